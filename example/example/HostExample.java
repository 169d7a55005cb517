/*
 * Runs every CatoGui and CatoMessageUtils job once for the Fabric build and once for the NeoForge
 * build on the same input line, then prints what the graphics, client, server and mesh objects
 * recorded. Each half builds its own objects. The static lastMesh holders keep only the latest
 * mesh, so printMesh runs straight after each textured draw. Within a half the pose calls go push,
 * scale, draw, pop, so that only the first texture is scaled.
 */
package example;

import java.util.List;

import architectury_inject_CatoAPI_common_0d4e624d22474e14b40da279bfe87289_bf241f3145810ffaeeb794db89b206ca5f944957a6dae46d36a315239cff1542CatoAPICommon121210betadevjar.PlatformMethods;
import architectury_inject_CatoAPI_common_0d4e624d22474e14b40da279bfe87289_bf241f3145810ffaeeb794db89b206ca5f944957a6dae46d36a315239cff1542CatoAPICommon121210betadevjar.PlatformMethods_neoforge;
import com.mojang.blaze3d.vertex.BufferUploader;
import me.telnero.catoapi.gui.CatoGui;
import me.telnero.catoapi.gui.CatoGui_neoforge;
import me.telnero.catoapi.utils.CatoMessageUtils;
import me.telnero.catoapi.utils.CatoMessageUtils_neoforge;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_2561;
import net.minecraft.class_286;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_4081;
import net.minecraft.class_746;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;

/**
 * Plays the host's part, which Minecraft does for real: runs every job of the Fabric build, then
 * of the NeoForge build, on the stand-ins in stubs/ and prints what they kept.
 */
public class HostExample {
    /**
     * Handed to drawScrollingText with a width of 60 as the printed too-wide case, while "fits"
     * takes the path that draws the text once.
     */
    private static final String WIDE = "a line far too wide for its box";

    public static void main(String[] args) {
        // With no argument the line has a hex tag, a colour, bold and a reset, so parsing,
        // stripping and broadcasting each meet every kind of tag.
        String line = args.length > 0 ? args[0] : "Cato says &#2CB67Dhello &l&cworld&r!";
        fabric(line);
        neoforge(line);
    }

    private static void fabric(String line) {
        System.out.println("== " + PlatformMethods.getCurrentTarget() + " ==");
        // Its drawn list logs fills, text and scissors in call order, and that log is printed once
        // all the drawing is done.
        class_332 graphics = new class_332();
        // Pushing first keeps a copy of the identity below the top, so popPose can drop the scale;
        // the 32 by 16 texture at (10, 10) ends up with corners from (20, 20) to (84, 52).
        CatoGui.pushPose(graphics);
        CatoGui.scale(graphics, 2);
        CatoGui.drawTexture(graphics, 1, 10, 10, 32, 16, "");
        printMesh("drawTexture, scaled by 2", class_286.lastMesh.vertices());
        CatoGui.popPose(graphics);
        // Unscaled after popPose: 100 by 20 at y 40, with 4-pixel caps taking u 0 to 0.125 and
        // 0.875 to 1 of the 32-wide texture, and the middle stretched from x 4 to 96.
        CatoGui.drawTexture3Slice(graphics, 1, 0, 40, 100, 20, 32, 32, 4, "");
        printMesh("drawTexture3Slice, after popPose", class_286.lastMesh.vertices());
        // Five fills make a 50 by 30 box that leaves a 3 by 3 notch empty at each corner.
        CatoGui.drawCutCorners(graphics, 0, 0, 50, 30, 3, 0xFF202020);
        CatoGui.drawScrollingText(graphics, new class_327(), "fits", 0, 70, 60, 0xFFFFFF);
        CatoGui.drawScrollingText(graphics, new class_327(), class_2561.method_43470(WIDE), 0, 80, 60, 0xFFFFFF);
        // The track covers x 110 to 114 and y 0 to 100; the thumb is 25 tall (100 × 100 / (100 +
        // 300)), and offset 150 is halfway through the range of 300.
        CatoGui.drawScrollbar(graphics, 110, 0, 4, 100, 150, 300, 0xFF333333, 0xFFAAAAAA);
        System.out.println("drawCutCorners, drawScrollingText (fits, too wide), drawScrollbar:");
        graphics.drawn.forEach(drawn -> System.out.println("  " + drawn));

        class_310 client = new class_310();
        // Three toasts at 35 each give a toast height of 105.
        List.of("a", "b", "c").forEach(client.method_1566()::addToast);
        client.field_1724 = new class_746();
        client.field_1724.method_6026().add(new class_1293(new class_1291(class_4081.field_18271)));
        client.field_1724.method_6026().add(new class_1293(new class_1291(class_4081.field_18272)));
        // The two effects fill two rows of 25, one for beneficial effects and one for the rest, so
        // the potion height printed is 50.
        printHeights(CatoGui.getToastHeight(client), CatoGui.getPotionHeight(client));

        System.out.println("parseColoredText: " + CatoMessageUtils.parseColoredText(line));
        System.out.println("stripColors: " + CatoMessageUtils.stripColors(line));
        MinecraftServer server = new MinecraftServer();
        List<class_3222> players = List.of(new class_3222(), new class_3222());
        // The players are listed before broadcasting so that both messages reach them, while the
        // console gets the text with its tags removed.
        server.method_3760().method_14571().addAll(players);
        CatoMessageUtils.sendBroadcastMessage(server, line);
        // The aqua of the prefix carries into the line until the line's own hex tag replaces it.
        CatoMessageUtils.sendBroadcastMessage(server, "&b[Cato] ", line);
        // Each player holds two parsed messages in call order: the bare line, then the prefixed
        // one.
        players.forEach(player -> System.out.println("a player received: " + player.messages));
        System.out.println("green, red, gray: " + CatoMessageUtils.getGreenMessage("done")
                + CatoMessageUtils.getRedMessage("failed") + CatoMessageUtils.getGrayMessage("idle"));
    }

    /**
     * Repeats each step of fabric under the NeoForge names; the tests expect both builds to give
     * the same results.
     */
    private static void neoforge(String line) {
        System.out.println("== " + PlatformMethods_neoforge.getCurrentTarget() + " ==");
        GuiGraphics graphics = new GuiGraphics();
        CatoGui_neoforge.pushPose(graphics);
        CatoGui_neoforge.scale(graphics, 2);
        CatoGui_neoforge.drawTexture(graphics, 1, 10, 10, 32, 16, "");
        printMesh("drawTexture, scaled by 2", BufferUploader.lastMesh.vertices());
        CatoGui_neoforge.popPose(graphics);
        CatoGui_neoforge.drawTexture3Slice(graphics, 1, 0, 40, 100, 20, 32, 32, 4, "");
        printMesh("drawTexture3Slice, after popPose", BufferUploader.lastMesh.vertices());
        CatoGui_neoforge.drawCutCorners(graphics, 0, 0, 50, 30, 3, 0xFF202020);
        CatoGui_neoforge.drawScrollingText(graphics, new Font(), "fits", 0, 70, 60, 0xFFFFFF);
        CatoGui_neoforge.drawScrollingText(graphics, new Font(), Component.literal(WIDE), 0, 80, 60, 0xFFFFFF);
        CatoGui_neoforge.drawScrollbar(graphics, 110, 0, 4, 100, 150, 300, 0xFF333333, 0xFFAAAAAA);
        System.out.println("drawCutCorners, drawScrollingText (fits, too wide), drawScrollbar:");
        graphics.drawn.forEach(drawn -> System.out.println("  " + drawn));

        Minecraft client = new Minecraft();
        List.of("a", "b", "c").forEach(client.getToastManager()::addToast);
        client.player = new LocalPlayer();
        client.player.getActiveEffects().add(new MobEffectInstance(new MobEffect(MobEffectCategory.BENEFICIAL)));
        client.player.getActiveEffects().add(new MobEffectInstance(new MobEffect(MobEffectCategory.HARMFUL)));
        printHeights(CatoGui_neoforge.getToastHeight(client), CatoGui_neoforge.getPotionHeight(client));

        System.out.println("parseColoredText: " + CatoMessageUtils_neoforge.parseColoredText(line));
        System.out.println("stripColors: " + CatoMessageUtils_neoforge.stripColors(line));
        MinecraftServer server = new MinecraftServer();
        List<ServerPlayer> players = List.of(new ServerPlayer(), new ServerPlayer());
        server.getPlayerList().getPlayers().addAll(players);
        CatoMessageUtils_neoforge.sendBroadcastMessage(server, line);
        CatoMessageUtils_neoforge.sendBroadcastMessage(server, "&b[Cato] ", line);
        players.forEach(player -> System.out.println("a player received: " + player.messages));
        System.out.println("green, red, gray: " + CatoMessageUtils_neoforge.getGreenMessage("done")
                + CatoMessageUtils_neoforge.getRedMessage("failed") + CatoMessageUtils_neoforge.getGrayMessage("idle"));
    }

    /**
     * Index 2, the z value, is not printed.
     */
    private static void printMesh(String title, List<float[]> vertices) {
        System.out.println(title + ":");
        for (float[] v : vertices) {
            System.out.printf("  vertex (%.0f, %.0f) uv (%.3f, %.3f)%n", v[0], v[1], v[3], v[4]);
        }
    }

    /**
     * The labels name the three toasts and two effects that both halves build, so they must change
     * along with those inputs.
     */
    private static void printHeights(int toastHeight, int potionHeight) {
        System.out.println("getToastHeight with 3 toasts: " + toastHeight);
        System.out.println("getPotionHeight with a beneficial and a harmful effect: " + potionHeight);
    }
}
