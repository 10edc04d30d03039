// Stand-in for Forge's Event; none of the stand-ins' events can be cancelled.
package net.minecraftforge.eventbus.api;

public class Event {
}
