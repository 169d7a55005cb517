package net.minecraft;

/** Stand-in for Minecraft's class_2561 (Component), not Minecraft. */
public interface class_2561 {
    static class_5250 method_43473() {
        return new class_5250("");
    }

    static class_5250 method_43470(String text) {
        return new class_5250(text);
    }

    /** The plain text of this component and of what was appended to it. */
    String getString();
}
