package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.network.chat.Component;

/**
 * Stand-in for Minecraft's GuiGraphics, not Minecraft: draws nothing and keeps, in order, a line
 * for each fill, string and scissor it was asked for.
 */
public class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();
    private final PoseStack pose = new PoseStack();

    public PoseStack pose() {
        return pose;
    }

    /**
     * Corners are kept as given; Minecraft swaps reversed corners before filling.
     */
    public void fill(int x1, int y1, int x2, int y2, int color) {
        drawn.add(String.format("fill %d %d %d %d %08x", x1, y1, x2, y2, color));
    }

    public void drawString(Font font, Component text, int x, int y, int color) {
        drawn.add(String.format("string \"%s\" %d %d %08x", text.getString(), x, y, color));
    }

    public void enableScissor(int x1, int y1, int x2, int y2) {
        drawn.add(String.format("scissor %d %d %d %d", x1, y1, x2, y2));
    }

    public void disableScissor() {
        drawn.add("scissor off");
    }
}
