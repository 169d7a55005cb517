package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

/**
 * Stand-in for Minecraft's Font, not Minecraft: 6 pixels a character of the plain text, where the
 * real font measures glyphs.
 */
public class Font {
    public final int lineHeight = 9;

    public int width(Component text) {
        return 6 * text.getString().length();
    }
}
