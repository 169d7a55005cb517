package net.minecraft;

/** Stand-in for Minecraft's class_293 (VertexFormat), not Minecraft; class_5596 is its Mode. */
public class class_293 {
    public enum class_5596 { field_27382 }
}
