// Stand-in for Fabric API: client tick end, fired by Minecraft.m_91398_.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.client.Minecraft;

public class ClientTickEvents {
	public static final Event<EndTick> END_CLIENT_TICK = new Event<>(ls -> mc -> ls.forEach(l -> l.onEndTick(mc)));
	public interface EndTick {
		void onEndTick(Minecraft client);
	}
}
