package com.mojang.blaze3d.vertex;

/** Stand-in for Minecraft's VertexFormat, not Minecraft. */
public class VertexFormat {
    public enum Mode { QUADS }
}
