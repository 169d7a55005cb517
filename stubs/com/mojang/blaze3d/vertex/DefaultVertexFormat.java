package com.mojang.blaze3d.vertex;

/** Stand-in for Minecraft's DefaultVertexFormat, not Minecraft. */
public class DefaultVertexFormat {
    public static final VertexFormat POSITION_TEX = new VertexFormat();
}
