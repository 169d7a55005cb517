package net.minecraft;

import java.util.List;

/** Stand-in for Minecraft's class_9801 (MeshData), not Minecraft: the built vertices, each x, y, z, u, v. */
public record class_9801(List<float[]> vertices) {
}
