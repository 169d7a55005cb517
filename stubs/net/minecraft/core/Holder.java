package net.minecraft.core;

/** Stand-in for Minecraft's Holder, not Minecraft: holds one value. */
public record Holder<T>(T value) {
}
