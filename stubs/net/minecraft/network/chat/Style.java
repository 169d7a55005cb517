package net.minecraft.network.chat;

import java.util.EnumSet;
import java.util.StringJoiner;

import net.minecraft.ChatFormatting;

/** Stand-in for Minecraft's Style, not Minecraft: a colour, null for none, and formats. */
public final class Style {
    public static final Style EMPTY = new Style(null, EnumSet.noneOf(ChatFormatting.class));

    private final Integer color;
    private final EnumSet<ChatFormatting> formats;

    private Style(Integer color, EnumSet<ChatFormatting> formats) {
        this.color = color;
        this.formats = formats;
    }

    /**
     * Kept whole, alpha too; Minecraft keeps only the low 24 bits.
     */
    public Style withColor(int rgb) {
        return new Style(rgb, formats);
    }

    public Style withColor(TextColor color) {
        return new Style(color.value, formats);
    }

    public Style applyFormat(ChatFormatting format) {
        EnumSet<ChatFormatting> more = formats.clone();
        more.add(format);
        return new Style(color, more);
    }

    /** As {#rrggbb bold}, the colour's alpha byte shown where it has one. */
    @Override
    public String toString() {
        StringJoiner parts = new StringJoiner(" ", "{", "}");
        if (color != null) {
            parts.add(String.format("#%06x", color));
        }
        formats.forEach(format -> parts.add(format.name().toLowerCase()));
        return parts.toString();
    }
}
