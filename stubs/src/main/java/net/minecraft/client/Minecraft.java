// Stand-in for Minecraft 1.20.1: the client; the host sets player and level.
package net.minecraft.client;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.*;

public class Minecraft {
	private static final Minecraft instance = new Minecraft();
	public LocalPlayer f_91074_;
	public ClientLevel f_91073_;
	public Screen f_91080_;
	public final GameRenderer f_91063_ = new GameRenderer();
	private final RenderBuffers buffers = new RenderBuffers();
	public static Minecraft m_91087_() { return instance; }
	public RenderBuffers m_91269_() { return buffers; }
	/**
	 * Just stores the screen; Minecraft's setScreen also removes the old one and inits this one.
	 */
	public void m_91152_(Screen s) { f_91080_ = s; }
	public void m_91398_() { ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this); }
}
