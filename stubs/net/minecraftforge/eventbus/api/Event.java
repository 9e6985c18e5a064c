// Stand-in for Forge 47 (see README): an event posted on a bus.
package net.minecraftforge.eventbus.api;

public class Event {
}
