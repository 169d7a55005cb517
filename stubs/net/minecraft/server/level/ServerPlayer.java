package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

/** Stand-in for Minecraft's ServerPlayer, not Minecraft: keeps each message it was sent. */
public class ServerPlayer {
    public final List<Component> messages = new ArrayList<>();

    /**
     * Overlay is ignored; Minecraft puts overlay messages on the action bar.
     */
    public void sendSystemMessage(Component message, boolean overlay) {
        messages.add(message);
    }
}
