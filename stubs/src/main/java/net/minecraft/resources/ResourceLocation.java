// Stand-in for Minecraft 1.20.1: an id.
package net.minecraft.resources;

public record ResourceLocation(String m_135827_, String m_135815_) {
	/**
	 * Accepts any characters, unlike Minecraft.
	 */
	public ResourceLocation(String s) {
		this(s.contains(":") ? s.substring(0, s.indexOf(':')) : "minecraft", s.substring(s.indexOf(':') + 1));
	}
	public String toString() { return m_135827_ + ":" + m_135815_; }
}
