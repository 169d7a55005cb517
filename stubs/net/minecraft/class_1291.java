package net.minecraft;

/** Stand-in for Minecraft's class_1291 (MobEffect), not Minecraft: only its category. */
public class class_1291 {
    private final class_4081 category;

    public class_1291(class_4081 category) {
        this.category = category;
    }

    public class_4081 method_18792() {
        return category;
    }
}
