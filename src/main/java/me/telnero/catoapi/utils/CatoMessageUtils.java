/*
 * Turns strings carrying '&' colour and format codes into styled text and plain strings, and
 * broadcasts them. parseColoredText walks the string once. It keeps a running style that each
 * recognised code changes, and every literal piece it appends takes that style. stripColors
 * removes the same codes by regex to give plain text. Each broadcast method sends one raw string
 * down both paths: the plain copy goes to the server and the styled copy to every listed player.
 */
package me.telnero.catoapi.utils;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_3222;
import net.minecraft.class_5250;
import net.minecraft.class_5251;
import net.minecraft.server.MinecraftServer;

public class CatoMessageUtils {
    /**
     * These colours carry 0xFF in the top byte. The fields are public and not final, so assigning
     * to them changes what later getter calls produce.
     */
    public static int GREEN = 0xFF2CB67D;
    public static int RED = 0xFFEF4565;
    public static int GRAY = 0xFF27272A;

    /**
     * For "ab&#2CB67Dcd" the result gets "ab" in white, then "cd" in 0x2CB67D. An empty string
     * returns an empty result with no pieces appended.
     */
    public static class_2561 parseColoredText(String text) {
        class_5250 result = class_2561.method_43473();
        int index = 0;
        Integer currentColor = 0xFFFFFF;
        // The running style starts as white on the empty base style; every literal piece appended
        // below copies whatever this holds at that moment.
        class_2583 currentStyle = class_2583.field_24360.method_36139(currentColor);

        while (index < text.length()) {
            // Find the next formatting tag
            int hexIndex = text.indexOf("&#", index);
            // Every "&#" begins with '&', so ampIndex is never past hexIndex and the chosen
            // position is in effect the next '&'.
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
                // No more formatting tags; append the rest of the text with the current style
                result = result.method_10852(class_2561.method_43470(text.substring(index)).method_27696(currentStyle));
                break;
            }

            // Append text before the formatting tag with the current style
            if (nextIndex > index) {
                result = result.method_10852(class_2561.method_43470(text.substring(index, nextIndex)).method_27696(currentStyle));
            }
            // Check for hexadecimal color code
            if (text.startsWith("&#", nextIndex) && nextIndex + 8 <= text.length()) {
                String hex = text.substring(nextIndex + 2, nextIndex + 8);
                if (hex.matches("[a-fA-F0-9]{6}")) {
                    // For example "&#2CB67D" gives 0x2CB67D; the colour is replaced but bold or
                    // italic already applied stay on.
                    currentColor = Integer.parseInt(hex, 16);
                    currentStyle = currentStyle.method_36139(currentColor);
                    // Skips the whole eight-character tag so its digits are not printed as text.
                    index = nextIndex + 8;
                    continue;
                }
            }
            // Check for Minecraft color or format code
            if (text.charAt(nextIndex) == '&' && nextIndex + 1 < text.length()) {
                // Lowercasing makes "&C" and "&c" look up the same code.
                char code = Character.toLowerCase(text.charAt(nextIndex + 1));
                class_124 format = class_124.method_544(code);
                if (format != null) {
                    if (format == class_124.field_1070) {
                        // Reset formatting
                        currentColor = 0xFFFFFF;
                        // The style is rebuilt from the empty base rather than recoloured, so bold
                        // and similar flags are dropped as well.
                        currentStyle = class_2583.field_24360.method_36139(currentColor);
                    } else if (format.method_543()) {
                        currentColor = format.method_532();
                        currentStyle = currentStyle.method_36139(currentColor);
                    } else {
                        // Apply the formatting (e.g., bold, italic)
                        currentStyle = currentStyle.method_27706(format);
                    }
                    // Consumes the '&' and its code character together.
                    index = nextIndex + 2;
                    continue;
                }
            }
            // If tag is invalid, append the '&' character literally
            result = result.method_10852(class_2561.method_43470(String.valueOf(text.charAt(nextIndex))).method_27696(currentStyle));
            // Advancing one character means only the '&' is used up; with a lone trailing '&', for
            // example, nothing else remains and the loop ends.
            index = nextIndex + 1;
        }
        return result;
    }

    /**
     * Hex tags go first, then any '&' followed by a digit, a-f, k-o or r in either case, so
     * "&#2CB67D&LWin" becomes "Win". Pairs such as "&z" and hex tags with bad digits stay in the
     * text.
     */
    public static String stripColors(String text) {
        // Remove hexadecimal color codes
        text = text.replaceAll("&#[a-fA-F0-9]{6}", "");
        // Remove Minecraft color codes
        text = text.replaceAll("(?i)&[0-9a-fk-or]", "");
        return text;
    }

    public static void sendBroadcastMessage(MinecraftServer server, String message)
    {
        // The server itself receives the stripped text through method_43496, while each player
        // below gets the parsed, coloured version.
        server.method_43496(class_2561.method_43470(stripColors(message)));
        for(class_3222 serverPlayer : server.method_3760().method_14571())
        {
            serverPlayer.method_43502(parseColoredText(message), false);
        }
    }

    public static void sendBroadcastMessage(MinecraftServer server, String prefix, String message)
    {
        // Prefix and message are joined before parsing, so a colour or format set in the prefix
        // carries on into the message unless the message changes or resets it.
        server.method_43496(class_2561.method_43470(stripColors(prefix+message)));
        for(class_3222 serverPlayer : server.method_3760().method_14571())
        {
            serverPlayer.method_43502(parseColoredText(prefix+message), false);
        }
    }

    public static class_2561 getGreenMessage(String string)
    {
        // Each getter builds a fresh style from the empty base with one fixed colour, so the
        // returned piece has no bold or other flags.
        return class_2561.method_43470(string).method_27696(class_2583.field_24360.method_27703(class_5251.method_27717(GREEN)));
    }
    public static class_2561 getRedMessage(String string)
    {
        return class_2561.method_43470(string).method_27696(class_2583.field_24360.method_27703(class_5251.method_27717(RED)));
    }
    public static class_2561 getGrayMessage(String string)
    {
        return class_2561.method_43470(string).method_27696(class_2583.field_24360.method_27703(class_5251.method_27717(GRAY)));
    }
}
