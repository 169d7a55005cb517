/*
 * Static GUI drawing helpers that draw textured quads and a three-slice horizontally stretched
 * texture vertex by vertex under RenderSystem, filled cut-corner panels and scrollbars, and text
 * clipped to a width that slides back and forth over time. Every method takes the drawing context
 * as its first argument and keeps no state between calls. What calls do share is the global
 * RenderSystem state they set (shader, texture, blending) and the matrix they read from the
 * context. The two methods at the end estimate vertical pixel space from counts read off the
 * client object, for callers placing overlays.
 */
package me.telnero.catoapi.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Map;

import net.minecraft.class_10142;
import net.minecraft.class_1293;
import net.minecraft.class_2561;
import net.minecraft.class_286;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_4081;
import net.minecraft.class_9801;

import org.joml.Matrix4f;

public class CatoGui {

    /**
     * Draws the full texture once over x..x+width by y..y+height, using the context's current top
     * matrix, so any earlier scale or translation applies. Blending is switched off at the end, so
     * a caller that needs it afterwards must enable it again.
     */
    public static void drawTexture(class_332 guiGraphics, int texture, int x, int y, int width, int height, String start) {
        RenderSystem.setShader(class_10142.field_53879);
        RenderSystem.setShaderTexture(0, texture);
        Matrix4f matrix4f = guiGraphics.method_51448().method_23760().method_23761();
        class_287 bufferBuilder = class_289.method_1348().method_60827(class_293.class_5596.field_27382, class_290.field_1585);
        // Corners are added bottom-left, bottom-right, top-right, top-left, each paired with its
        // 0-or-1 corner coordinate, so the image is mapped exactly once across the rectangle.
        bufferBuilder.method_22918(matrix4f, x, y + height, 0).method_22913(0, 1);
        bufferBuilder.method_22918(matrix4f, x + width, y + height, 0).method_22913(1, 1);
        bufferBuilder.method_22918(matrix4f, x + width, y, 0).method_22913(1, 0);
        bufferBuilder.method_22918(matrix4f, x, y, 0).method_22913(0, 0);
        class_9801 mesh = bufferBuilder.method_60794();
        assert mesh != null;
        class_286.method_43433(mesh);
        RenderSystem.disableBlend();
    }

    /**
     * Keeps the left and right border-wide columns of the texture at their pixel size and
     * stretches only the middle column across what remains of width. texWidth converts border from
     * pixels into a 0..1 fraction.
     */
    public static void drawTexture3Slice(class_332 guiGraphics, int texture, int x, int y, int width, int height, int texWidth, int texHeight, int border, String start) {
        // Middle width with both borders removed, floored at 0. For example, width 100 and border
        // 4 give 92. When width is under 2*border, the middle quad collapses and the right cap
        // begins at x+border.
        int centerWidth = Math.max(0, width - (border * 2));
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.setShader(class_10142.field_53879);
        RenderSystem.setShaderTexture(0, texture);
        Matrix4f matrix4f = guiGraphics.method_51448().method_23760().method_23761();
        float u0 = 0;
        // Horizontal cut points as texture fractions: texWidth 32 and border 4 give u1 = 0.125 and
        // u2 = 0.875. Vertically the whole 0..1 range is always used, so height is stretched
        // rather than sliced.
        float u1 = (float) border / texWidth;
        float u2 = (float) (texWidth - border) / texWidth;
        float u3 = 1;
        float v0 = 0;
        float v1 = 1;
        // Twelve vertices form three quads in drawTexture's corner order: the left cap (u0..u1),
        // the middle (u1..u2) spread over centerWidth, and the right cap (u2..u3) ending at
        // x+width.
        class_287 bufferBuilder = class_289.method_1348().method_60827(class_293.class_5596.field_27382, class_290.field_1585);
        bufferBuilder.method_22918(matrix4f, x, y + height, 0).method_22913(u0, v1);
        bufferBuilder.method_22918(matrix4f, x + border, y + height, 0).method_22913(u1, v1);
        bufferBuilder.method_22918(matrix4f, x + border, y, 0).method_22913(u1, v0);
        bufferBuilder.method_22918(matrix4f, x, y, 0).method_22913(u0, v0);
        bufferBuilder.method_22918(matrix4f, x + border, y + height, 0).method_22913(u1, v1);
        bufferBuilder.method_22918(matrix4f, x + border + centerWidth, y + height, 0).method_22913(u2, v1);
        bufferBuilder.method_22918(matrix4f, x + border + centerWidth, y, 0).method_22913(u2, v0);
        bufferBuilder.method_22918(matrix4f, x + border, y, 0).method_22913(u1, v0);
        bufferBuilder.method_22918(matrix4f, x + border + centerWidth, y + height, 0).method_22913(u2, v1);
        bufferBuilder.method_22918(matrix4f, x + width, y + height, 0).method_22913(u3, v1);
        bufferBuilder.method_22918(matrix4f, x + width, y, 0).method_22913(u3, v0);
        bufferBuilder.method_22918(matrix4f, x + border + centerWidth, y, 0).method_22913(u2, v0);
        class_9801 mesh = bufferBuilder.method_60794();
        assert mesh != null;
        class_286.method_43433(mesh);
        RenderSystem.disableBlend();
    }

    public static void pushPose(class_332 guiGraphics) {
        guiGraphics.method_51448().method_22903();
    }

    public static void popPose(class_332 guiGraphics) {
        guiGraphics.method_51448().method_22909();
    }

    /**
     * The factor is an int, so only whole-number scaling is possible, and the third axis is left
     * at 1.
     */
    public static void scale(class_332 guiGraphics, int scale) {
        guiGraphics.method_51448().method_22905(scale, scale, 1);
    }

    /**
     * Fills the rectangle but leaves each cornerCut-by-cornerCut corner empty, using five fills
     * that do not overlap, so a translucent color is never applied twice. For 0,0 to 20,10 with
     * cut 2, the top strip is 2..18 by 0..2, the left strip is 0..2 by 2..8, and the centre is
     * 2..18 by 2..8.
     */
    public static void drawCutCorners(class_332 guiGraphics, int startX, int startY, int endX, int endY, int cornerCut, int color) {
        guiGraphics.method_25294(startX + cornerCut, startY,                      endX - cornerCut, startY + cornerCut, color);
        guiGraphics.method_25294(startX + cornerCut, endY - cornerCut,            endX - cornerCut,endY, color);

        guiGraphics.method_25294(startX, startY + cornerCut,                      startX + cornerCut, endY - cornerCut, color);
        guiGraphics.method_25294(endX - cornerCut, startY + cornerCut,            endX, endY - cornerCut, color);

        guiGraphics.method_25294(startX + cornerCut, startY + cornerCut,          endX - cornerCut, endY - cornerCut, color);
    }

    /**
     * Text that fits within maxWidth is drawn once. Longer text slides left and back in a cycle
     * timed by the wall clock, so no state is kept between frames.
     */
    public static void drawScrollingText(class_332 guiGraphics, class_327 font, class_2561 text, int x, int y, int maxWidth, int color) {
        int textWidth = font.method_27525(text);

        if (textWidth <= maxWidth) {
            guiGraphics.method_27535(font, text, x, y, color);
            return;
        }

        float speed = 15.0f;
        // Pixels hidden past maxWidth, at least 1 on this path. For textWidth 130 and maxWidth 100
        // this is 30, so scrollMs = 30 / 15 * 1000 = 2000 and the cycle is 3000 + 2000 + 3000 +
        // 2000 = 10000 ms.
        int maxOverflow = textWidth - maxWidth;

        long pauseMs = 3000;
        // The division is float because speed is float, so even 1 pixel of overflow yields 66 ms,
        // and scrollMs is never zero when it is used as a divisor below.
        long scrollMs = (long) ((maxOverflow / speed) * 1000.0f);
        long totalCycleMs = pauseMs + scrollMs + pauseMs + scrollMs;

        long now = System.currentTimeMillis();
        long cycleTime = now % totalCycleMs;

        float offset;

        // Four phases: hold at the start, slide out, hold at the end, slide back. With the numbers
        // above, cycleTime 4000 gives progress (4000-3000)/2000 = 0.5 and offset 15.
        if (cycleTime < pauseMs) {
            offset = 0;
        }
        else if (cycleTime < pauseMs + scrollMs) {
            float progress = (float)(cycleTime - pauseMs) / scrollMs;
            offset = progress * maxOverflow;
        }
        else if (cycleTime < pauseMs + scrollMs + pauseMs) {
            offset = maxOverflow;
        }
        else {
            float progress = (float)(cycleTime - (pauseMs + scrollMs + pauseMs)) / scrollMs;
            offset = maxOverflow - (progress * maxOverflow);
        }

        // The text moves left by offset while the clip box stays at x..x+maxWidth and one line
        // tall, so only the visible slice shows. Clipping is turned off right after the draw so
        // later drawing is not cut.
        int renderX = Math.round(x - offset);
        guiGraphics.method_44379(x, y, x + maxWidth, y + font.field_2000);
        guiGraphics.method_27535(font, text, renderX, y, color);
        guiGraphics.method_44380();
    }

    public static void drawScrollingText(class_332 guiGraphics, class_327 font, String text, int x, int y, int maxWidth, int color) {
        drawScrollingText(guiGraphics, font, class_2561.method_43470(text), x, y, maxWidth, color);
    }

    /**
     * maxScroll is the largest scrollOffset. The thumb stays inside the track only while
     * scrollOffset lies in 0..maxScroll.
     */
    public static void drawScrollbar(class_332 guiGraphics, int x, int y, int barW,
                                     int visibleHeight, int scrollOffset, int maxScroll,
                                     int trackColor, int thumbColor) {
        if (maxScroll <= 0) return; // nothing to scroll, skip

        // Track
        guiGraphics.method_25294(x, y, x + barW, y + visibleHeight, trackColor);

        // Thumb size proportional to how much is visible
        int totalHeight = visibleHeight + maxScroll;
        // For visibleHeight 100 and maxScroll 300, the total is 400 and the thumb is 100/400*100 =
        // 25 tall. scrollOffset 150 then puts it 150/300*75 = 37 pixels down. The floor of 16
        // keeps the thumb visible when the content is very long.
        int thumbH = Math.max(16, (int)((float)visibleHeight / totalHeight * visibleHeight));

        // Thumb position proportional to scroll offset
        int thumbY = y + (int)((float)scrollOffset / maxScroll * (visibleHeight - thumbH));

        guiGraphics.method_25294(x, thumbY, x + barW, thumbY + thumbH, thumbColor);
    }

    /**
     * Adds up the sizes of every Collection and Map field on the object from method_1566, caps the
     * sum at 5 and multiplies by 35. Two entries give 70, and anything above 5 gives 175. Any
     * exception, reflection included, gives 0.
     */
    public static int getToastHeight(class_310 mc) {
        try {
            // Counts entries in every collection or map held by the toast manager
            int toastCount = 0;
            for (Field field : mc.method_1566().getClass().getDeclaredFields()) {
                // Declared fields include private ones, so access is forced. Null fields fail both
                // instanceof tests and add nothing.
                field.setAccessible(true);
                Object obj = field.get(mc.method_1566());
                if (obj instanceof Collection col) {
                    toastCount += col.size();
                } else if (obj instanceof Map map) {
                    toastCount += map.size();
                }
            }
            return Math.min(toastCount, 5) * 35;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Returns 0, 25 or 50: one row when any entry's category is field_18271, another when any
     * entry's category is anything else, and 0 when field_1724 is null or its list is empty.
     */
    public static int getPotionHeight(class_310 mc) {
        if (mc.field_1724 != null && !mc.field_1724.method_6026().isEmpty()) {
            boolean hasBeneficial = false;
            boolean hasNegative = false;
            for (class_1293 effectInstance : mc.field_1724.method_6026()) {
                if (effectInstance.method_5579().comp_349().method_18792() == class_4081.field_18271) {
                    hasBeneficial = true;
                    continue;
                }
                hasNegative = true;
            }
            // One row per effect category shown
            int rows = 0;
            if (hasBeneficial) {
                rows++;
            }
            if (hasNegative) {
                rows++;
            }
            return rows * 25;
        }
        return 0;
    }

}
