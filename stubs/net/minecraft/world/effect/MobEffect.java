package net.minecraft.world.effect;

/** Stand-in for Minecraft's MobEffect, not Minecraft: only its category. */
public class MobEffect {
    private final MobEffectCategory category;

    public MobEffect(MobEffectCategory category) {
        this.category = category;
    }

    public MobEffectCategory getCategory() {
        return category;
    }
}
