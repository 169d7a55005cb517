package net.minecraft;

/** Stand-in for Minecraft's class_6880 (Holder), not Minecraft: holds one value. */
public record class_6880<T>(T comp_349) {
}
