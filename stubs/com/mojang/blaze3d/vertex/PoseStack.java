package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;

/**
 * Stand-in for Minecraft's PoseStack, not Minecraft: starts at the identity; push copies the top,
 * pop drops it, scale multiplies the top.
 */
public class PoseStack {
    private final Deque<Pose> poses = new ArrayDeque<>();

    public PoseStack() {
        poses.push(new Pose(new Matrix4f()));
    }

    public Pose last() {
        return poses.peek();
    }

    public void pushPose() {
        poses.push(new Pose(new Matrix4f(last().pose())));
    }

    public void popPose() {
        poses.pop();
    }

    public void scale(float x, float y, float z) {
        last().pose().scale(x, y, z);
    }

    public record Pose(Matrix4f pose) {
    }
}
