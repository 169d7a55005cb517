/*
 * Builds styled chat Components from strings with '&' colour and format codes and "&#RRGGBB" hex
 * tags, and strips those tags for plain output. parseColoredText scans once, carrying a Style that
 * recognised tags change and that each appended literal takes. The broadcast methods send the
 * stripped copy to the server and the parsed copy to each player in the player list. The colour
 * getters return one literal Component in a fixed colour.
 */
package me.telnero.catoapi.utils;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

/** Class to handle color and message text parsing in Minecraft
 * <p>Can parse a text with &amp; format codes (like &amp;c) into colored minecraft text
 * <p>Supports Hex format (&amp;#RRGGBB)
 */

public class CatoMessageUtils_neoforge {
    /**
     * These values are public and mutable, so reassigning them alters the colour of every later
     * getter result.
     */
    public static int GREEN = 0xFF2CB67D;
    public static int RED = 0xFFEF4565;
    public static int GRAY = 0xFF27272A;

    public static Component parseColoredText(String text) {
        MutableComponent result = Component.empty();
        int index = 0;
        Integer currentColor = 0xFFFFFF;
        Style currentStyle = Style.EMPTY.withColor(currentColor);
        // Each pass emits any plain run before the next '&'. It then either consumes a recognised
        // tag and restyles, or emits the '&' itself and moves on by one character.
        while (index < text.length()) {
            int hexIndex = text.indexOf("&#", index);
            int ampIndex = text.indexOf('&', index);
            int nextIndex;
            if (hexIndex == -1) {
                nextIndex = ampIndex;
            } else if (ampIndex == -1) {
                nextIndex = hexIndex;
            } else {
                nextIndex = Math.min(hexIndex, ampIndex);
            }
            if (nextIndex == -1) {
                result = result.append(Component.literal(text.substring(index)).withStyle(currentStyle));
                break;
            }
            if (nextIndex > index) {
                result = result.append(Component.literal(text.substring(index, nextIndex)).withStyle(currentStyle));
            }
            // For "&#ff8800Go" the digits parse case-insensitively to 0xFF8800, and "Go" takes
            // that colour; flags such as bold set earlier stay on.
            if (text.startsWith("&#", nextIndex) && nextIndex + 8 <= text.length()) {
                String hex = text.substring(nextIndex + 2, nextIndex + 8);
                if (hex.matches("[a-fA-F0-9]{6}")) {
                    currentColor = Integer.parseInt(hex, 16);
                    currentStyle = currentStyle.withColor(currentColor);
                    index = nextIndex + 8;
                    continue;
                }
            }
            if (text.charAt(nextIndex) == '&' && nextIndex + 1 < text.length()) {
                char code = Character.toLowerCase(text.charAt(nextIndex + 1));
                // getByCode yields null for characters that are not chat codes, and the lowercase
                // step lets "&L" work like "&l".
                ChatFormatting format = ChatFormatting.getByCode(code);
                if (format != null) {
                    // RESET rebuilds the style from Style.EMPTY in white, dropping the colour and
                    // every flag.
                    if (format == ChatFormatting.RESET) {
                        currentColor = 0xFFFFFF;
                        currentStyle = Style.EMPTY.withColor(currentColor);
                    } else if (format.isColor()) {
                        currentColor = format.getColor();
                        currentStyle = currentStyle.withColor(currentColor);
                    } else {
                        // Non-colour codes such as BOLD (&l) are layered onto the style, so
                        // "&c&lX" gives X both red and bold.
                        currentStyle = currentStyle.applyFormat(format);
                    }
                    index = nextIndex + 2;
                    continue;
                }
            }
            // This is reached for a lone trailing '&' or an unknown code. Only the '&' is emitted,
            // so the next character is printed as ordinary text on the following pass.
            result = result.append(Component.literal(String.valueOf(text.charAt(nextIndex))).withStyle(currentStyle));
            index = nextIndex + 1;
        }
        return result;
    }

    public static String stripColors(String text) {
        text = text.replaceAll("&#[a-fA-F0-9]{6}", "");
        // (?i) makes "&A" and "&a" both match, while "&z" is not matched and survives.
        text = text.replaceAll("(?i)&[0-9a-fk-or]", "");
        return text;
    }

    public static void sendBroadcastMessage(MinecraftServer server, String message)
    {
        // The server gets the stripped copy, so no raw tags appear in its output.
        server.sendSystemMessage(Component.literal(stripColors(message)));
        for(ServerPlayer serverPlayer : server.getPlayerList().getPlayers())
        {
            // false sends the message to the chat rather than the overlay above the hotbar.
            serverPlayer.sendSystemMessage(parseColoredText(message), false);
        }
    }

    public static void sendBroadcastMessage(MinecraftServer server, String prefix, String message)
    {
        // Concatenating first lets codes in the prefix keep styling the message text.
        server.sendSystemMessage(Component.literal(stripColors(prefix+message)));
        for(ServerPlayer serverPlayer : server.getPlayerList().getPlayers())
        {
            serverPlayer.sendSystemMessage(parseColoredText(prefix+message), false);
        }
    }

    public static Component getGreenMessage(String string)
    {
        // The style starts from Style.EMPTY, so colour is the only property set.
        return Component.literal(string).withStyle(Style.EMPTY.withColor(TextColor.fromRgb(GREEN)));
    }
    public static Component getRedMessage(String string)
    {
        return Component.literal(string).withStyle(Style.EMPTY.withColor(TextColor.fromRgb(RED)));
    }
    public static Component getGrayMessage(String string)
    {
        return Component.literal(string).withStyle(Style.EMPTY.withColor(TextColor.fromRgb(GRAY)));
    }
}
