package net.minecraft.client.gui.components.toasts;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's ToastManager, not Minecraft: holds its toasts in a list field. */
public class ToastManager {
    private final List<Object> toasts = new ArrayList<>();

    public void addToast(Object toast) {
        toasts.add(toast);
    }
}
