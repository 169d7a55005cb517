package net.minecraft;

/**
 * Stand-in for Minecraft's class_327 (Font), not Minecraft: 6 pixels a character of the plain
 * text, where the real font measures glyphs.
 */
public class class_327 {
    public final int field_2000 = 9;

    public int method_27525(class_2561 text) {
        return 6 * text.getString().length();
    }
}
