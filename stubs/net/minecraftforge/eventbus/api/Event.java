// Stand-in for Forge's Event (the host): the base class of the events posted on the bus.
package net.minecraftforge.eventbus.api;

public class Event {}
