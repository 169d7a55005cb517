/*
 * Checks that both message builds parse tags, strip them, broadcast and colour text in the same
 * way. It compares the readable forms of the components and what the console and the players
 * recorded.
 */
package me.telnero.catoapi.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import org.junit.jupiter.api.Test;

/**
 * Each test runs a job through CatoMessageUtils (Fabric) and CatoMessageUtils_neoforge alike; a
 * component's readable form shows each part as "text"{#rrggbb formats}.
 */
class CatoMessageUtilsTest {

    private static void assertParsed(String expected, String text) {
        assertEquals(expected, CatoMessageUtils.parseColoredText(text).toString());
        assertEquals(expected, CatoMessageUtils_neoforge.parseColoredText(text).toString());
    }

    @Test
    void parseColoredTextAppliesColoursFormatsResetAndHex() {
        // Untagged text is still white, #ffffff.
        assertParsed("\"plain\"{#ffffff}", "plain");
        // Formats add up, and a new colour keeps them: bold stays on when &9 switches to blue.
        assertParsed("\"Red \"{#ff5555}\"bold \"{#ff5555 bold}\"blue\"{#5555ff bold}", "&cRed &lbold &9blue");
        // Italic set before &c survives the colour change, while &r goes back to white with no
        // formats.
        assertParsed("\"A\"{#ff5555 italic}\"B\"{#ffffff}", "&o&cA&rB");
        // Hex digits of either case come out lower-case, and &C still means red.
        assertParsed("\"go \"{#2cb67d}\"up\"{#ff5555}", "&#2CB67Dgo &Cup");
    }

    @Test
    void parseColoredTextKeepsUnknownAndCutOffTagsAsText() {
        // An unknown code, a non-hex tag, a tag cut short and a lone & at the end all stay as
        // text, so getString gives back the input.
        String text = "a&zb&#GGGGGGc&#12d&";
        assertEquals(text, CatoMessageUtils.parseColoredText(text).getString());
        assertEquals(text, CatoMessageUtils_neoforge.parseColoredText(text).getString());
        // Each & that is kept becomes its own white part, and the text after it becomes another.
        assertParsed("\"a\"{#ffffff}\"&\"{#ffffff}\"zb\"{#ffffff}\"&\"{#ffffff}\"#GGGGGGc\"{#ffffff}"
                + "\"&\"{#ffffff}\"#12d\"{#ffffff}\"&\"{#ffffff}", text);
    }

    @Test
    void stripColorsRemovesHexAndCodesOfEitherCase() {
        String text = "&#2CB67Dgo &cred &LBold &zkeep #2CB67D";
        assertEquals("go red Bold &zkeep #2CB67D", CatoMessageUtils.stripColors(text));
        assertEquals("go red Bold &zkeep #2CB67D", CatoMessageUtils_neoforge.stripColors(text));
    }

    @Test
    void sendBroadcastMessageGivesTheConsolePlainTextAndPlayersColour() {
        MinecraftServer server = new MinecraftServer();
        List<class_3222> fabricPlayers = List.of(new class_3222(), new class_3222());
        List<ServerPlayer> neoforgePlayers = List.of(new ServerPlayer(), new ServerPlayer());
        server.method_3760().method_14571().addAll(fabricPlayers);
        server.getPlayerList().getPlayers().addAll(neoforgePlayers);

        CatoMessageUtils.sendBroadcastMessage(server, "&cHi");
        CatoMessageUtils.sendBroadcastMessage(server, "&b[P] ", "msg &lnow");
        CatoMessageUtils_neoforge.sendBroadcastMessage(server, "&cHi");
        CatoMessageUtils_neoforge.sendBroadcastMessage(server, "&b[P] ", "msg &lnow");

        // Both builds write to this one server's console, in call order and with the tags removed.
        assertEquals(List.of("Hi", "[P] msg now", "Hi", "[P] msg now"), server.console);
        String received = "[\"Hi\"{#ff5555}, \"[P] msg \"{#55ffff}\"now\"{#55ffff bold}]";
        fabricPlayers.forEach(player -> assertEquals(received, player.messages.toString()));
        neoforgePlayers.forEach(player -> assertEquals(received, player.messages.toString()));
    }

    @Test
    void colouredMessagesCarryTheirColourConstants() {
        for (String message : List.of(
                CatoMessageUtils.getGreenMessage("ok") + " " + CatoMessageUtils.getRedMessage("no") + " "
                        + CatoMessageUtils.getGrayMessage("so"),
                CatoMessageUtils_neoforge.getGreenMessage("ok") + " " + CatoMessageUtils_neoforge.getRedMessage("no")
                        + " " + CatoMessageUtils_neoforge.getGrayMessage("so"))) {
            // %08x shows each constant with its alpha byte, just as the style's readable form
            // does.
            assertEquals(String.format("\"ok\"{#%08x} \"no\"{#%08x} \"so\"{#%08x}", CatoMessageUtils.GREEN,
                    CatoMessageUtils.RED, CatoMessageUtils.GRAY), message);
        }
    }
}
