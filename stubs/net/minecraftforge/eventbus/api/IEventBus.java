// Stand-in for Forge's IEventBus (the host).
package net.minecraftforge.eventbus.api;

public interface IEventBus {

    /** Subscribes the object's @SubscribeEvent methods. */
    void register(Object target);

    /** Calls each subscribed method whose parameter type accepts the event. */
    void post(Event event);
}
