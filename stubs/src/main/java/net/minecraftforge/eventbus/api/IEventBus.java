// Stand-in for Forge's IEventBus.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
    /** Subscribes the object's @SubscribeEvent methods. */
    void register(Object target);

    /** Calls each subscriber whose parameter takes the event; true when it was cancelled. */
    boolean post(Event event);
}
