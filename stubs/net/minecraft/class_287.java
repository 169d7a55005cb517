package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;
import org.joml.Vector3f;

/**
 * Stand-in for Minecraft's class_287 (BufferBuilder), not Minecraft: keeps each vertex as x, y, z,
 * u, v, its point moved by the matrix handed in.
 */
public class class_287 {
    private final List<float[]> vertices = new ArrayList<>();

    /** Gives this builder back; method_22913 then sets the u, v of the vertex just added. */
    public class_287 method_22918(Matrix4f pose, float x, float y, float z) {
        Vector3f point = pose.transformPosition(x, y, z, new Vector3f());
        vertices.add(new float[] {point.x, point.y, point.z, 0, 0});
        return this;
    }

    public class_287 method_22913(float u, float v) {
        float[] vertex = vertices.get(vertices.size() - 1);
        vertex[3] = u;
        vertex[4] = v;
        return this;
    }

    /** Null when no vertex was added. */
    public class_9801 method_60794() {
        return vertices.isEmpty() ? null : new class_9801(List.copyOf(vertices));
    }
}
