// Stand-in for Fabric API: registers key bindings.
package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.client.KeyMapping;

public class KeyBindingHelper {
	public static KeyMapping registerKeyBinding(KeyMapping k) { return k; }
}
