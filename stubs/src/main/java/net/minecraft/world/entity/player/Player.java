// Stand-in for Minecraft's Player: keeps the chat lines it is sent.
package net.minecraft.world.entity.player;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.network.chat.Component;

public abstract class Player {
    private final List<Component> messages = new CopyOnWriteArrayList<>();

    public void m_213846_(Component message) {
        messages.add(message);
    }

    /** The stand-in's own: every chat line so far. */
    public List<Component> messages() {
        return messages;
    }
}
