package net.minecraft.world.effect;

/** Stand-in for Minecraft's MobEffectCategory, not Minecraft. */
public enum MobEffectCategory {
    BENEFICIAL, HARMFUL, NEUTRAL
}
