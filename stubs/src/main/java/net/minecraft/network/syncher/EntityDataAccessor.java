// Stand-in for Minecraft 1.20.1: a data key.
package net.minecraft.network.syncher;

public class EntityDataAccessor<T> {}
