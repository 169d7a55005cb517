package net.minecraft;

/** Stand-in for Minecraft's class_5251 (TextColor), not Minecraft: keeps the value it was given whole. */
public final class class_5251 {
    final int value;

    private class_5251(int value) {
        this.value = value;
    }

    /**
     * Minecraft drops the alpha byte here.
     */
    public static class_5251 method_27717(int rgb) {
        return new class_5251(rgb);
    }
}
