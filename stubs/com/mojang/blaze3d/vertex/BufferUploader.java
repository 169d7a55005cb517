package com.mojang.blaze3d.vertex;

/** Stand-in for Minecraft's BufferUploader, not Minecraft: keeps the mesh it was last handed. */
public class BufferUploader {
    public static MeshData lastMesh;

    public static void drawWithShader(MeshData mesh) {
        lastMesh = mesh;
    }
}
