package net.minecraft.network.chat;

/** Stand-in for Minecraft's TextColor, not Minecraft: keeps the value it was given whole. */
public final class TextColor {
    final int value;

    private TextColor(int value) {
        this.value = value;
    }

    /**
     * Minecraft drops the alpha byte here.
     */
    public static TextColor fromRgb(int rgb) {
        return new TextColor(rgb);
    }
}
