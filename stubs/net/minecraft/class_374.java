package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's class_374 (ToastManager), not Minecraft: holds its toasts in a list field. */
public class class_374 {
    private final List<Object> toasts = new ArrayList<>();

    public void addToast(Object toast) {
        toasts.add(toast);
    }
}
