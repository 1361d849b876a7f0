// Stand-in for Minecraft 1.20.1: a text.
package net.minecraft.network.chat;

public interface Component {
	String getString();
	static Component m_237113_(String s) { return new Text(s); }
	record Text(String getString) implements Component {}
}
