// Stand-in for Minecraft 1.20.1: the screens' base.
package net.minecraft.client.gui.screens;

import net.minecraft.network.chat.Component;

public abstract class Screen {
	protected Screen(Component title) {}
}
