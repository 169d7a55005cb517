package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Minecraft's class_332 (GuiGraphics), not Minecraft: draws nothing and keeps, in
 * order, a line for each fill, string and scissor it was asked for.
 */
public class class_332 {
    public final List<String> drawn = new ArrayList<>();
    private final class_4587 pose = new class_4587();

    public class_4587 method_51448() {
        return pose;
    }

    /**
     * Corners are kept as given; Minecraft swaps reversed corners before filling.
     */
    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        drawn.add(String.format("fill %d %d %d %d %08x", x1, y1, x2, y2, color));
    }

    public void method_27535(class_327 font, class_2561 text, int x, int y, int color) {
        drawn.add(String.format("string \"%s\" %d %d %08x", text.getString(), x, y, color));
    }

    public void method_44379(int x1, int y1, int x2, int y2) {
        drawn.add(String.format("scissor %d %d %d %d", x1, y1, x2, y2));
    }

    public void method_44380() {
        drawn.add("scissor off");
    }
}
