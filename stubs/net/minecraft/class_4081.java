package net.minecraft;

/** Stand-in for Minecraft's class_4081 (MobEffectCategory), not Minecraft: beneficial, harmful, neutral. */
public enum class_4081 {
    field_18271, field_18272, field_18273
}
