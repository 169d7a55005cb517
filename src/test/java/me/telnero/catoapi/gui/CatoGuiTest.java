/*
 * Pins each CatoGui helper by making the same call on the Fabric objects and on the NeoForge
 * objects, and asserting that both give one expected result. Textured draws are checked through
 * each build's static lastMesh, read straight after the draw because the next draw replaces it.
 * Fills, text and scissors are checked as the ordered drawn log, so the order of entries is part
 * of every expectation.
 */
package me.telnero.catoapi.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import com.mojang.blaze3d.vertex.BufferUploader;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_2561;
import net.minecraft.class_286;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_4081;
import net.minecraft.class_746;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import org.junit.jupiter.api.Test;

/** Each test runs a job through CatoGui (Fabric) and CatoGui_neoforge alike. */
class CatoGuiTest {
    /**
     * drawTexture at (10, 10), 30 wide and 10 high: x runs from 10 to 40 and y from 10 to 20, in
     * the order bottom-left, bottom-right, top-right, top-left, with u and v spanning 0 to 1.
     */
    private static final String BOX = "10 20 0 1, 40 20 1 1, 40 10 1 0, 10 10 0 0";
    /**
     * BOX under a scale of 2: every position doubles, while u and v stay the same because the pose
     * moves only the points.
     */
    private static final String BOX_TWICE = "20 40 0 1, 80 40 1 1, 80 20 1 0, 20 20 0 0";

    /** Each vertex as "x y u v". */
    private static String vertices(List<float[]> vertices) {
        // Index 2, the z value, is skipped, so only position and texture coordinates are compared.
        return vertices.stream().map(v -> String.format("%.0f %.0f %s %s", v[0], v[1], trim(v[3]), trim(v[4])))
                .collect(Collectors.joining(", "));
    }

    private static String trim(float value) {
        // Whole values print without a fraction, so 1.0 becomes "1" and the expected strings can
        // write 1 and 0.125 alike.
        return value == (int) value ? String.valueOf((int) value) : String.valueOf(value);
    }

    @Test
    void drawTextureFollowsPushScaleAndPop() {
        class_332 fabric = new class_332();
        CatoGui.pushPose(fabric);
        CatoGui.scale(fabric, 2);
        CatoGui.drawTexture(fabric, 7, 10, 10, 30, 10, "");
        assertEquals(BOX_TWICE, vertices(class_286.lastMesh.vertices()));
        CatoGui.popPose(fabric);
        // After popPose the identity is back on top, so the same call gives BOX again.
        CatoGui.drawTexture(fabric, 7, 10, 10, 30, 10, "");
        assertEquals(BOX, vertices(class_286.lastMesh.vertices()));

        GuiGraphics neoforge = new GuiGraphics();
        CatoGui_neoforge.pushPose(neoforge);
        CatoGui_neoforge.scale(neoforge, 2);
        CatoGui_neoforge.drawTexture(neoforge, 7, 10, 10, 30, 10, "");
        assertEquals(BOX_TWICE, vertices(BufferUploader.lastMesh.vertices()));
        CatoGui_neoforge.popPose(neoforge);
        CatoGui_neoforge.drawTexture(neoforge, 7, 10, 10, 30, 10, "");
        assertEquals(BOX, vertices(BufferUploader.lastMesh.vertices()));
    }

    @Test
    void drawTexture3SliceKeepsCapsAndStretchesTheMiddle() {
        // 100 by 20 with a border of 4 on a 32-wide texture: each cap is 4 pixels with u 0 to
        // 0.125 (4 / 32) or 0.875 to 1, and the middle stretches from x 4 to 96 over u 0.125 to
        // 0.875.
        String wide = "0 20 0 1, 4 20 0.125 1, 4 0 0.125 0, 0 0 0 0, "
                + "4 20 0.125 1, 96 20 0.875 1, 96 0 0.875 0, 4 0 0.125 0, "
                + "96 20 0.875 1, 100 20 1 1, 100 0 1 0, 96 0 0.875 0";
        CatoGui.drawTexture3Slice(new class_332(), 7, 0, 0, 100, 20, 32, 32, 4, "");
        assertEquals(wide, vertices(class_286.lastMesh.vertices()));
        CatoGui_neoforge.drawTexture3Slice(new GuiGraphics(), 7, 0, 0, 100, 20, 32, 32, 4, "");
        assertEquals(wide, vertices(BufferUploader.lastMesh.vertices()));

        // Narrower than two borders: the middle has width 0 and the right cap still ends at x + width.
        String narrow = "0 20 0 1, 4 20 0.125 1, 4 0 0.125 0, 0 0 0 0, "
                + "4 20 0.125 1, 4 20 0.875 1, 4 0 0.875 0, 4 0 0.125 0, "
                + "4 20 0.875 1, 6 20 1 1, 6 0 1 0, 4 0 0.875 0";
        // A width of 6 leaves only 2 pixels for the right cap, yet the cap keeps its full u range
        // of 0.875 to 1.
        CatoGui.drawTexture3Slice(new class_332(), 7, 0, 0, 6, 20, 32, 32, 4, "");
        assertEquals(narrow, vertices(class_286.lastMesh.vertices()));
        CatoGui_neoforge.drawTexture3Slice(new GuiGraphics(), 7, 0, 0, 6, 20, 32, 32, 4, "");
        assertEquals(narrow, vertices(BufferUploader.lastMesh.vertices()));
    }

    @Test
    void drawCutCornersFillsFivePieces() {
        // Each fill reads x1 y1 x2 y2 then colour; for the box from (10, 20) to (50, 60) with a
        // cut of 3, the top and bottom strips span x 13 to 47 and the side strips span y 23 to 57.
        List<String> fills = List.of("fill 13 20 47 23 ff112233", "fill 13 57 47 60 ff112233",
                "fill 10 23 13 57 ff112233", "fill 47 23 50 57 ff112233", "fill 13 23 47 57 ff112233");
        class_332 fabric = new class_332();
        CatoGui.drawCutCorners(fabric, 10, 20, 50, 60, 3, 0xFF112233);
        assertEquals(fills, fabric.drawn);
        GuiGraphics neoforge = new GuiGraphics();
        CatoGui_neoforge.drawCutCorners(neoforge, 10, 20, 50, 60, 3, 0xFF112233);
        assertEquals(fills, neoforge.drawn);
    }

    @Test
    void drawScrollingTextDrawsFittingTextOnceAndClipsWideText() {
        // The colour is logged unchanged, so 0xFFFFFF shows a zero alpha byte; the Component form
        // and the String form log the same entry.
        String fits = "string \"short\" 5 8 00ffffff";
        class_332 fabric = new class_332();
        CatoGui.drawScrollingText(fabric, new class_327(), class_2561.method_43470("short"), 5, 8, 30, 0xFFFFFF);
        CatoGui.drawScrollingText(fabric, new class_327(), "short", 5, 8, 30, 0xFFFFFF);
        assertEquals(List.of(fits, fits), fabric.drawn);
        GuiGraphics neoforge = new GuiGraphics();
        CatoGui_neoforge.drawScrollingText(neoforge, new Font(), Component.literal("short"), 5, 8, 30, 0xFFFFFF);
        CatoGui_neoforge.drawScrollingText(neoforge, new Font(), "short", 5, 8, 30, 0xFFFFFF);
        assertEquals(List.of(fits, fits), neoforge.drawn);

        // 60 pixels of text in a box of 30: drawn between x and x - 30, inside a 30 by 9 scissor.
        fabric.drawn.clear();
        CatoGui.drawScrollingText(fabric, new class_327(), "0123456789", 5, 8, 30, 0xFFFFFF);
        assertClipped(fabric.drawn);
        neoforge.drawn.clear();
        CatoGui_neoforge.drawScrollingText(neoforge, new Font(), "0123456789", 5, 8, 30, 0xFFFFFF);
        assertClipped(neoforge.drawn);
    }

    private static void assertClipped(List<String> drawn) {
        // Wide text gives exactly three entries: a scissor over the box, the text at some x, and
        // then the scissor turned off.
        assertEquals(3, drawn.size());
        // The scissor runs from (5, 8) to (5 + 30, 8 + 9).
        assertEquals("scissor 5 8 35 17", drawn.get(0));
        assertTrue(drawn.get(1).matches("string \"0123456789\" -?\\d+ 8 00ffffff"), drawn.get(1));
        int x = Integer.parseInt(drawn.get(1).split(" ")[2]);
        // Only a range is checked because the test does not fix x; 60 pixels in a box of 30
        // overflow by 30, so x lies between 5 and -25.
        assertTrue(x <= 5 && x >= 5 - 30, "x " + x);
        assertEquals("scissor off", drawn.get(2));
    }

    @Test
    void drawScrollbarSizesAndPlacesTheThumb() {
        // Each pair holds a scroll offset and the thumb's top; a view of 100 with a range of 300
        // gives a thumb of 25 (100 × 100 / 400), at 0 at the start and at 100 − 25 = 75 at the
        // end.
        for (int[] offsetAndThumb : new int[][] {{0, 0}, {300, 75}}) {
            List<String> bar = List.of("fill 0 0 4 100 ff333333",
                    String.format("fill 0 %d 4 %d ffaaaaaa", offsetAndThumb[1], offsetAndThumb[1] + 25));
            class_332 fabric = new class_332();
            CatoGui.drawScrollbar(fabric, 0, 0, 4, 100, offsetAndThumb[0], 300, 0xFF333333, 0xFFAAAAAA);
            assertEquals(bar, fabric.drawn);
            GuiGraphics neoforge = new GuiGraphics();
            CatoGui_neoforge.drawScrollbar(neoforge, 0, 0, 4, 100, offsetAndThumb[0], 300, 0xFF333333, 0xFFAAAAAA);
            assertEquals(bar, neoforge.drawn);
        }

        // No scroll range draws nothing; a tiny ratio still gives a thumb of 16.
        class_332 fabric = new class_332();
        CatoGui.drawScrollbar(fabric, 0, 0, 4, 100, 0, 0, 1, 2);
        CatoGui.drawScrollbar(fabric, 0, 0, 4, 40, 0, 1000, 1, 2);
        // A range of 0 logs nothing, so both entries come from the second call: 40 × 40 / 1040 is
        // under 2, yet the thumb is 16 tall.
        assertEquals(List.of("fill 0 0 4 40 00000001", "fill 0 0 4 16 00000002"), fabric.drawn);
        GuiGraphics neoforge = new GuiGraphics();
        CatoGui_neoforge.drawScrollbar(neoforge, 0, 0, 4, 100, 0, 0, 1, 2);
        CatoGui_neoforge.drawScrollbar(neoforge, 0, 0, 4, 40, 0, 1000, 1, 2);
        assertEquals(fabric.drawn, neoforge.drawn);
    }

    @Test
    void getToastHeightCountsToastsUpToFive() {
        class_310 fabric = new class_310();
        Minecraft neoforge = new Minecraft();
        assertEquals(0, CatoGui.getToastHeight(fabric));
        assertEquals(0, CatoGui_neoforge.getToastHeight(neoforge));
        fabric.method_1566().addToast("a");
        neoforge.getToastManager().addToast("a");
        // One toast is 35 high.
        assertEquals(35, CatoGui.getToastHeight(fabric));
        assertEquals(35, CatoGui_neoforge.getToastHeight(neoforge));
        for (int i = 0; i < 6; i++) {
            fabric.method_1566().addToast(i);
            neoforge.getToastManager().addToast(i);
        }
        // Seven toasts still give only five rows: 5 × 35 = 175.
        assertEquals(175, CatoGui.getToastHeight(fabric));
        assertEquals(175, CatoGui_neoforge.getToastHeight(neoforge));
    }

    @Test
    void getPotionHeightGivesARowForBeneficialAndOneForTheRest() {
        class_310 fabric = new class_310();
        Minecraft neoforge = new Minecraft();
        // With no player set the height is 0.
        assertEquals(0, CatoGui.getPotionHeight(fabric));
        assertEquals(0, CatoGui_neoforge.getPotionHeight(neoforge));

        fabric.field_1724 = new class_746();
        neoforge.player = new LocalPlayer();
        fabric.field_1724.method_6026().add(new class_1293(new class_1291(class_4081.field_18272)));
        fabric.field_1724.method_6026().add(new class_1293(new class_1291(class_4081.field_18273)));
        neoforge.player.getActiveEffects().add(new MobEffectInstance(new MobEffect(MobEffectCategory.HARMFUL)));
        neoforge.player.getActiveEffects().add(new MobEffectInstance(new MobEffect(MobEffectCategory.NEUTRAL)));
        // A harmful effect and a neutral effect share one row of 25.
        assertEquals(25, CatoGui.getPotionHeight(fabric));
        assertEquals(25, CatoGui_neoforge.getPotionHeight(neoforge));

        fabric.field_1724.method_6026().add(new class_1293(new class_1291(class_4081.field_18271)));
        neoforge.player.getActiveEffects().add(new MobEffectInstance(new MobEffect(MobEffectCategory.BENEFICIAL)));
        // A beneficial effect adds the second row: 2 × 25 = 50.
        assertEquals(50, CatoGui.getPotionHeight(fabric));
        assertEquals(50, CatoGui_neoforge.getPotionHeight(neoforge));
    }
}
