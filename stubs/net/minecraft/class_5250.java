package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Minecraft's class_5250 (MutableComponent), not Minecraft: its text, its style and
 * what was appended. The readable form shows each part with its style, as "Hi "{#ff5555 bold}.
 */
public class class_5250 implements class_2561 {
    private final String text;
    private class_2583 style = class_2583.field_24360;
    private final List<class_2561> siblings = new ArrayList<>();

    class_5250(String text) {
        this.text = text;
    }

    public class_5250 method_10852(class_2561 sibling) {
        siblings.add(sibling);
        return this;
    }

    /**
     * Replaces the whole style; Minecraft merges it over the style already set.
     */
    public class_5250 method_27696(class_2583 style) {
        this.style = style;
        return this;
    }

    @Override
    public String getString() {
        StringBuilder plain = new StringBuilder(text);
        siblings.forEach(sibling -> plain.append(sibling.getString()));
        return plain.toString();
    }

    @Override
    public String toString() {
        StringBuilder parts = new StringBuilder(text.isEmpty() ? "" : "\"" + text + "\"" + style);
        siblings.forEach(parts::append);
        return parts.toString();
    }
}
