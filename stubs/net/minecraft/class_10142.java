package net.minecraft;

/** Stand-in for Minecraft's class_10142 (CoreShaders), not Minecraft: the shader is only a name here. */
public class class_10142 {
    public static final String field_53879 = "position_tex";
}
