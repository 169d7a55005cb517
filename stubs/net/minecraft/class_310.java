package net.minecraft;

/** Stand-in for Minecraft's class_310 (the client), not Minecraft: a toast manager and a player, null at first. */
public class class_310 {
    public class_746 field_1724;
    private final class_374 toastManager = new class_374();

    public class_374 method_1566() {
        return toastManager;
    }
}
