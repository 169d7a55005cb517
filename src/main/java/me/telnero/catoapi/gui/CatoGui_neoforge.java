/*
 * NeoForge-named GUI helpers that draw whole and three-slice textured quads through Tesselator and
 * BufferUploader, cut-corner panels, scrollbars, and clipped text that scrolls back and forth over
 * time. Each static method receives a GuiGraphics and keeps nothing between calls. What calls do
 * share is the global RenderSystem state they change (shader, texture, blending) and the pose
 * matrix they read. The height helpers measure rows of toasts and active mob effects so callers
 * can shift overlays out of their way.
 */
package me.telnero.catoapi.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.BufferUploader;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.MeshData;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.CoreShaders;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;

import org.joml.Matrix4f;

public class CatoGui_neoforge {

    /**
     * Emits one POSITION_TEX quad covering x..x+width by y..y+height with UVs spanning 0..1,
     * transformed by the top of the pose stack. It ends by disabling blend, which later draws must
     * re-enable if they need it.
     */
    public static void drawTexture(GuiGraphics guiGraphics, int texture, int x, int y, int width, int height, String start) {
        RenderSystem.setShader(CoreShaders.POSITION_TEX);
        RenderSystem.setShaderTexture(0, texture);
        Matrix4f matrix4f = guiGraphics.pose().last().pose();
        BufferBuilder bufferBuilder = Tesselator.getInstance().begin(VertexFormat.Mode.QUADS, DefaultVertexFormat.POSITION_TEX);
        // Vertices run bottom-left, bottom-right, top-right, top-left, matching the QUADS mode
        // opened just above.
        bufferBuilder.addVertex(matrix4f, x, y + height, 0).setUv(0, 1);
        bufferBuilder.addVertex(matrix4f, x + width, y + height, 0).setUv(1, 1);
        bufferBuilder.addVertex(matrix4f, x + width, y, 0).setUv(1, 0);
        bufferBuilder.addVertex(matrix4f, x, y, 0).setUv(0, 0);
        MeshData mesh = bufferBuilder.build();
        assert mesh != null;
        BufferUploader.drawWithShader(mesh);
        RenderSystem.disableBlend();
    }

    /**
     * Three-slice draw: the border-wide left and right texture columns keep their pixel width and
     * only the middle column is stretched to fill width. Blend is enabled with the default
     * function first, so transparent texels show what lies behind them.
     */
    public static void drawTexture3Slice(GuiGraphics guiGraphics, int texture, int x, int y, int width, int height, int texWidth, int texHeight, int border, String start) {
        // Space left for the middle once both borders are removed, clamped at 0. Width 60 with
        // border 6 gives 48. Below 2*border the middle quad has zero width.
        int centerWidth = Math.max(0, width - (border * 2));
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.setShader(CoreShaders.POSITION_TEX);
        RenderSystem.setShaderTexture(0, texture);
        Matrix4f matrix4f = guiGraphics.pose().last().pose();
        float u0 = 0;
        // Border converted to texture fractions. texWidth 64 and border 8 give u1 = 0.125 and u2 =
        // 0.875. V always spans 0..1, so the texture is stretched vertically rather than sliced.
        float u1 = (float) border / texWidth;
        float u2 = (float) (texWidth - border) / texWidth;
        float u3 = 1;
        float v0 = 0;
        float v1 = 1;
        // Three quads of four vertices each, side by side: the left cap ends at x+border, the
        // middle ends at x+border+centerWidth, and the right cap reaches x+width.
        BufferBuilder bufferBuilder = Tesselator.getInstance().begin(VertexFormat.Mode.QUADS, DefaultVertexFormat.POSITION_TEX);
        bufferBuilder.addVertex(matrix4f, x, y + height, 0).setUv(u0, v1);
        bufferBuilder.addVertex(matrix4f, x + border, y + height, 0).setUv(u1, v1);
        bufferBuilder.addVertex(matrix4f, x + border, y, 0).setUv(u1, v0);
        bufferBuilder.addVertex(matrix4f, x, y, 0).setUv(u0, v0);
        bufferBuilder.addVertex(matrix4f, x + border, y + height, 0).setUv(u1, v1);
        bufferBuilder.addVertex(matrix4f, x + border + centerWidth, y + height, 0).setUv(u2, v1);
        bufferBuilder.addVertex(matrix4f, x + border + centerWidth, y, 0).setUv(u2, v0);
        bufferBuilder.addVertex(matrix4f, x + border, y, 0).setUv(u1, v0);
        bufferBuilder.addVertex(matrix4f, x + border + centerWidth, y + height, 0).setUv(u2, v1);
        bufferBuilder.addVertex(matrix4f, x + width, y + height, 0).setUv(u3, v1);
        bufferBuilder.addVertex(matrix4f, x + width, y, 0).setUv(u3, v0);
        bufferBuilder.addVertex(matrix4f, x + border + centerWidth, y, 0).setUv(u2, v0);
        MeshData mesh = bufferBuilder.build();
        assert mesh != null;
        BufferUploader.drawWithShader(mesh);
        RenderSystem.disableBlend();
    }

    public static void pushPose(GuiGraphics guiGraphics) {
        guiGraphics.pose().pushPose();
    }

    public static void popPose(GuiGraphics guiGraphics) {
        guiGraphics.pose().popPose();
    }

    /**
     * Only whole-number factors fit the int parameter, and z is left unscaled.
     */
    public static void scale(GuiGraphics guiGraphics, int scale) {
        guiGraphics.pose().scale(scale, scale, 1);
    }

    /**
     * Fills the rectangle with square notches of size cornerCut at each corner, built from five
     * fills that do not touch, so a semi-transparent color is never blended twice. For 10,10 to
     * 50,30 with cut 3, the top strip covers 13..47 by 10..13 and the centre covers 13..47 by
     * 13..27.
     */
    public static void drawCutCorners(GuiGraphics guiGraphics, int startX, int startY, int endX, int endY, int cornerCut, int color) {
        guiGraphics.fill(startX + cornerCut, startY,                      endX - cornerCut, startY + cornerCut, color);
        guiGraphics.fill(startX + cornerCut, endY - cornerCut,            endX - cornerCut,endY, color);

        guiGraphics.fill(startX, startY + cornerCut,                      startX + cornerCut, endY - cornerCut, color);
        guiGraphics.fill(endX - cornerCut, startY + cornerCut,            endX, endY - cornerCut, color);

        guiGraphics.fill(startX + cornerCut, startY + cornerCut,          endX - cornerCut, endY - cornerCut, color);
    }

    /**
     * Draws text limited to maxWidth. When the text is wider, it slides left and back on a cycle
     * derived from System.currentTimeMillis, so the animation needs no stored state.
     */
    public static void drawScrollingText(GuiGraphics guiGraphics, Font font, net.minecraft.network.chat.Component text, int x, int y, int maxWidth, int color) {
        int textWidth = font.width(text);

        // 1. Manejo de textos cortos (No scroll)
        if (textWidth <= maxWidth) {
            guiGraphics.drawString(font, text, x, y, color);
            return;
        }

        // 2. CONFIGURACIÓN DE VELOCIDAD
        float speed = 15.0f; // Píxeles por segundo

        // 3. Cálculos del desplazamiento
        int maxOverflow = textWidth - maxWidth;

        // Tiempos fijos en milisegundos
        long pauseMs = 3000;
        // The float speed makes the division fractional, so 1 pixel of overflow still gives 66 ms,
        // and the progress divisions below never divide by zero.
        long scrollMs = (long)((maxOverflow / speed) * 1000f); // Cuánto dura el scroll
        long totalCycleMs = pauseMs + scrollMs + pauseMs + scrollMs;

        long now = System.currentTimeMillis();
        // Position within the cycle. In the example above, cycleTime 12000 falls in the return
        // phase: progress (12000-10000)/4000 = 0.5, so offset = 60 - 30 = 30.
        long cycleTime = now % totalCycleMs;

        float offset;

        // Lógica de animación (0 a maxOverflow)
        if (cycleTime < pauseMs) {
            offset = 0; // Pausa inicial
        }
        else if (cycleTime < pauseMs + scrollMs) {
            // Scrolleando
            float progress = (float)(cycleTime - pauseMs) / scrollMs;
            offset = progress * maxOverflow;
        }
        else if (cycleTime < pauseMs + scrollMs + pauseMs) {
            offset = maxOverflow; // Pausa final
        }
        else {
            // Volviendo atrás
            float progress = (float)(cycleTime - (pauseMs + scrollMs + pauseMs)) / scrollMs;
            offset = maxOverflow - (progress * maxOverflow);
        }

        // Redondear a píxeles enteros
        int renderX = Math.round(x - offset);

        // Recorte (Scissor)
        guiGraphics.enableScissor(x, y, x + maxWidth, y + font.lineHeight);
        guiGraphics.drawString(font, text, renderX, y, color);
        guiGraphics.disableScissor();
    }

    public static void drawScrollingText(GuiGraphics guiGraphics, Font font, String text, int x, int y, int maxWidth, int color) {
        drawScrollingText(guiGraphics, font, net.minecraft.network.chat.Component.literal(text), x, y, maxWidth, color);
    }

    /**
     * maxScroll is the largest scrollOffset. The thumb stays on the track only for scrollOffset in
     * 0..maxScroll.
     */
    public static void drawScrollbar(GuiGraphics guiGraphics, int x, int y, int barW,
                                     int visibleHeight, int scrollOffset, int maxScroll,
                                     int trackColor, int thumbColor) {
        if (maxScroll <= 0) return; // nothing to scroll, skip

        // Track
        guiGraphics.fill(x, y, x + barW, y + visibleHeight, trackColor);

        // Thumb size proportional to how much is visible
        int totalHeight = visibleHeight + maxScroll;
        // For visibleHeight 200 and maxScroll 600, the thumb is 200/800*200 = 50 tall.
        // scrollOffset 300 puts it 300/600*150 = 75 pixels below y. The 16-pixel floor keeps the
        // thumb visible for very long content.
        int thumbH = Math.max(16, (int)((float)visibleHeight / totalHeight * visibleHeight));

        // Thumb position proportional to scroll offset
        int thumbY = y + (int)((float)scrollOffset / maxScroll * (visibleHeight - thumbH));

        guiGraphics.fill(x, thumbY, x + barW, thumbY + thumbH, thumbColor);
    }

    /**
     * Sums the sizes of every Collection and Map field on the toast manager, caps the count at 5,
     * and reserves 35 pixels per entry. Three entries give 105, and the maximum is 175. Any
     * exception returns 0.
     */
    public static int getToastHeight(Minecraft mc) {
        try {
            // Counts entries in every collection or map held by the toast manager
            int toastCount = 0;
            for (Field field : mc.getToastManager().getClass().getDeclaredFields()) {
                // getDeclaredFields includes private fields, so access must be forced before
                // reading. Null fields match neither instanceof test and add nothing.
                field.setAccessible(true);
                Object obj = field.get(mc.getToastManager());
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
     * Returns 0, 25 or 50 pixels: one row if any active effect is BENEFICIAL and one if any is in
     * another category. It returns 0 when there is no player or no active effect.
     */
    public static int getPotionHeight(Minecraft mc) {
        if (mc.player != null && !mc.player.getActiveEffects().isEmpty()) {
            boolean hasBeneficial = false;
            boolean hasNegative = false;
            for (MobEffectInstance effectInstance : mc.player.getActiveEffects()) {
                // Every non-BENEFICIAL category, neutral included, sets hasNegative, so a player
                // with only neutral effects still gets one row.
                if (effectInstance.getEffect().value().getCategory() == MobEffectCategory.BENEFICIAL) {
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
