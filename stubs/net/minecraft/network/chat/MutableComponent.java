package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Minecraft's MutableComponent, not Minecraft: its text, its style and what was
 * appended. The readable form shows each part with its style, as "Hi "{#ff5555 bold}.
 */
public class MutableComponent implements Component {
    private final String text;
    private Style style = Style.EMPTY;
    private final List<Component> siblings = new ArrayList<>();

    MutableComponent(String text) {
        this.text = text;
    }

    public MutableComponent append(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    /**
     * Replaces the whole style; Minecraft merges it over the style already set.
     */
    public MutableComponent withStyle(Style style) {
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
