package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;
import org.joml.Vector3f;

/**
 * Stand-in for Minecraft's BufferBuilder, not Minecraft: keeps each vertex as x, y, z, u, v, its
 * point moved by the matrix handed in.
 */
public class BufferBuilder {
    private final List<float[]> vertices = new ArrayList<>();

    /** Gives this builder back; setUv then sets the texture coordinates of the vertex just added. */
    public BufferBuilder addVertex(Matrix4f pose, float x, float y, float z) {
        Vector3f point = pose.transformPosition(x, y, z, new Vector3f());
        vertices.add(new float[] {point.x, point.y, point.z, 0, 0});
        return this;
    }

    public BufferBuilder setUv(float u, float v) {
        float[] vertex = vertices.get(vertices.size() - 1);
        vertex[3] = u;
        vertex[4] = v;
        return this;
    }

    /** Null when no vertex was added. */
    public MeshData build() {
        return vertices.isEmpty() ? null : new MeshData(List.copyOf(vertices));
    }
}
