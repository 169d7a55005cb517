package com.mojang.blaze3d.systems;

/**
 * Stand-in for Minecraft's RenderSystem, not Minecraft: it draws nothing and keeps the shader,
 * textures and blend state last set. Both builds call it under this one name.
 */
public final class RenderSystem {
    public static Object shader;
    public static final int[] shaderTextures = new int[12];
    public static boolean blend;
    public static boolean defaultBlendFunc;

    public static void setShader(Object program) {
        shader = program;
    }

    public static void setShaderTexture(int unit, int texture) {
        shaderTextures[unit] = texture;
    }

    public static void enableBlend() {
        blend = true;
    }

    public static void defaultBlendFunc() {
        defaultBlendFunc = true;
    }

    public static void disableBlend() {
        blend = false;
    }
}
