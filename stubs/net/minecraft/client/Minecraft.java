package net.minecraft.client;

import net.minecraft.client.gui.components.toasts.ToastManager;
import net.minecraft.client.player.LocalPlayer;

/** Stand-in for Minecraft's client, not Minecraft: a toast manager and a player, null at first. */
public class Minecraft {
    public LocalPlayer player;
    private final ToastManager toastManager = new ToastManager();

    public ToastManager getToastManager() {
        return toastManager;
    }
}
