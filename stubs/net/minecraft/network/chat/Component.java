package net.minecraft.network.chat;

/** Stand-in for Minecraft's Component, not Minecraft. */
public interface Component {
    static MutableComponent empty() {
        return new MutableComponent("");
    }

    static MutableComponent literal(String text) {
        return new MutableComponent(text);
    }

    /** The plain text of this component and of what was appended to it. */
    String getString();
}
