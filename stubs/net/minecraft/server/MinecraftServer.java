package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_3324;
import net.minecraft.network.chat.Component;
import net.minecraft.server.players.PlayerList;

/**
 * Stand-in for Minecraft's server, not Minecraft, under both sets of member names: prints each
 * console message's plain text and keeps it; holds a player list for each build.
 */
public class MinecraftServer {
    public final List<String> console = new ArrayList<>();
    private final PlayerList playerList = new PlayerList();
    private final class_3324 intermediaryPlayerList = new class_3324();

    public void sendSystemMessage(Component message) {
        log(message.getString());
    }

    public void method_43496(class_2561 message) {
        log(message.getString());
    }

    private void log(String text) {
        System.out.println("[console] " + text);
        console.add(text);
    }

    public PlayerList getPlayerList() {
        return playerList;
    }

    public class_3324 method_3760() {
        return intermediaryPlayerList;
    }
}
