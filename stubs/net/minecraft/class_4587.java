package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;

/**
 * Stand-in for Minecraft's class_4587 (PoseStack), not Minecraft: starts at the identity; push
 * copies the top, pop drops it, scale multiplies the top.
 */
public class class_4587 {
    private final Deque<class_4665> poses = new ArrayDeque<>();

    public class_4587() {
        poses.push(new class_4665(new Matrix4f()));
    }

    public class_4665 method_23760() {
        return poses.peek();
    }

    public void method_22903() {
        poses.push(new class_4665(new Matrix4f(method_23760().method_23761())));
    }

    public void method_22909() {
        poses.pop();
    }

    /**
     * Only the matrix is scaled; Minecraft also scales the normal matrix.
     */
    public void method_22905(float x, float y, float z) {
        method_23760().method_23761().scale(x, y, z);
    }

    /** The entry; method_23761 gives its matrix. */
    public record class_4665(Matrix4f method_23761) {
    }
}
