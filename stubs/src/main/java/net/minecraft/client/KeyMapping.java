// Stand-in for Minecraft 1.20.1: a key binding; m_7249_ presses it.
package net.minecraft.client;

public class KeyMapping {
	private boolean down;
	public KeyMapping(String name, int key, String category) {}
	public boolean m_90857_() { return down; }
	public void m_7249_(boolean d) { down = d; }
}
