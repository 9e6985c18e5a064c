// Stand-in for Forge 47 (see README): an event bus.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
    /** A Class registers its static @SubscribeEvent methods, any other object its instance ones. */
    void register(Object target);

    /** Calls every listener whose event type the event is; false, as no event here is cancelled. */
    boolean post(Event event);
}
