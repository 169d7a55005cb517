package net.minecraft;

import java.util.EnumSet;
import java.util.StringJoiner;

/** Stand-in for Minecraft's class_2583 (Style), not Minecraft: a colour, null for none, and formats. */
public final class class_2583 {
    public static final class_2583 field_24360 = new class_2583(null, EnumSet.noneOf(class_124.class));

    private final Integer color;
    private final EnumSet<class_124> formats;

    private class_2583(Integer color, EnumSet<class_124> formats) {
        this.color = color;
        this.formats = formats;
    }

    public class_2583 method_36139(int rgb) {
        return new class_2583(rgb, formats);
    }

    public class_2583 method_27703(class_5251 color) {
        return new class_2583(color.value, formats);
    }

    public class_2583 method_27706(class_124 format) {
        EnumSet<class_124> more = formats.clone();
        more.add(format);
        return new class_2583(color, more);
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
