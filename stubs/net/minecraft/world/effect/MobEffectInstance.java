package net.minecraft.world.effect;

import net.minecraft.core.Holder;

/** Stand-in for Minecraft's MobEffectInstance, not Minecraft: holds its effect. */
public class MobEffectInstance {
    private final Holder<MobEffect> effect;

    public MobEffectInstance(MobEffect effect) {
        this.effect = new Holder<>(effect);
    }

    public Holder<MobEffect> getEffect() {
        return effect;
    }
}
