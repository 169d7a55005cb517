package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;

/** Stand-in for Minecraft's class_746 (LocalPlayer), not Minecraft: a collection of active effects, empty at first. */
public class class_746 {
    private final Collection<class_1293> activeEffects = new ArrayList<>();

    public Collection<class_1293> method_6026() {
        return activeEffects;
    }
}
