package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's class_3222 (ServerPlayer), not Minecraft: keeps each message it was sent. */
public class class_3222 {
    public final List<class_2561> messages = new ArrayList<>();

    /**
     * Overlay is ignored; Minecraft puts overlay messages on the action bar.
     */
    public void method_43502(class_2561 message, boolean overlay) {
        messages.add(message);
    }
}
