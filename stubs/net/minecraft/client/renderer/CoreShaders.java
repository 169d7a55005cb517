package net.minecraft.client.renderer;

/** Stand-in for Minecraft's CoreShaders, not Minecraft: the shader is only a name here. */
public class CoreShaders {
    public static final String POSITION_TEX = "position_tex";
}
