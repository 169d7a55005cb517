package net.minecraft;

/** Stand-in for Minecraft's class_1293 (MobEffectInstance), not Minecraft: holds its effect. */
public class class_1293 {
    private final class_6880<class_1291> effect;

    public class_1293(class_1291 effect) {
        this.effect = new class_6880<>(effect);
    }

    public class_6880<class_1291> method_5579() {
        return effect;
    }
}
