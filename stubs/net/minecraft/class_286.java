package net.minecraft;

/** Stand-in for Minecraft's class_286 (BufferUploader), not Minecraft: keeps the mesh it was last handed. */
public class class_286 {
    public static class_9801 lastMesh;

    public static void method_43433(class_9801 mesh) {
        lastMesh = mesh;
    }
}
