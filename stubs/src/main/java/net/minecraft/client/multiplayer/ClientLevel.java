// Stand-in for Minecraft 1.20.1: the client's level.
package net.minecraft.client.multiplayer;

public class ClientLevel extends net.minecraft.world.level.Level {}
