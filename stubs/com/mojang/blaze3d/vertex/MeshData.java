package com.mojang.blaze3d.vertex;

import java.util.List;

/** Stand-in for Minecraft's MeshData, not Minecraft: the built vertices, each x, y, z, u, v. */
public record MeshData(List<float[]> vertices) {
}
