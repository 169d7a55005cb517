package net.minecraft.client.player;

import java.util.ArrayList;
import java.util.Collection;

import net.minecraft.world.effect.MobEffectInstance;

/** Stand-in for Minecraft's LocalPlayer, not Minecraft: a collection of active effects, empty at first. */
public class LocalPlayer {
    private final Collection<MobEffectInstance> activeEffects = new ArrayList<>();

    public Collection<MobEffectInstance> getActiveEffects() {
        return activeEffects;
    }
}
