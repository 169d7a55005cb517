package net.minecraft;

/**
 * Stand-in for Minecraft's class_124 (ChatFormatting), not Minecraft: the codes, with each
 * colour's rgb. Only the reset constant, which the code calls, takes its intermediary name.
 */
public enum class_124 {
    BLACK('0', 0x000000), DARK_BLUE('1', 0x0000AA), DARK_GREEN('2', 0x00AA00), DARK_AQUA('3', 0x00AAAA),
    DARK_RED('4', 0xAA0000), DARK_PURPLE('5', 0xAA00AA), GOLD('6', 0xFFAA00), GRAY('7', 0xAAAAAA),
    DARK_GRAY('8', 0x555555), BLUE('9', 0x5555FF), GREEN('a', 0x55FF55), AQUA('b', 0x55FFFF),
    RED('c', 0xFF5555), LIGHT_PURPLE('d', 0xFF55FF), YELLOW('e', 0xFFFF55), WHITE('f', 0xFFFFFF),
    OBFUSCATED('k', null), BOLD('l', null), STRIKETHROUGH('m', null), UNDERLINE('n', null),
    ITALIC('o', null), field_1070('r', null);

    private final char code;
    private final Integer color;

    class_124(char code, Integer color) {
        this.code = code;
        this.color = color;
    }

    /** Null for an unknown code. */
    public static class_124 method_544(char code) {
        for (class_124 format : values()) {
            if (format.code == code) {
                return format;
            }
        }
        return null;
    }

    public boolean method_543() {
        return color != null;
    }

    /** The rgb of a colour; null for a format or reset. */
    public Integer method_532() {
        return color;
    }
}
