// Stand-in for Minecraft 1.20.1: the client's player; keeps its messages.
package net.minecraft.client.player;

import java.util.*;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
	public final List<Component> messages = new ArrayList<>();
	public LocalPlayer(ClientLevel l) { super(l); }
	/**
	 * Only records the message; actionBar is ignored, unlike Minecraft.
	 */
	public void m_5661_(Component c, boolean actionBar) { messages.add(c); }
}
