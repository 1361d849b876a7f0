// Stand-in for Minecraft 1.20.1: a sound.
package net.minecraft.sounds;

import net.minecraft.resources.*;

public class SoundEvent {
	SoundEvent() {}
	public static SoundEvent m_262824_(ResourceLocation l) { return new SoundEvent(); }
}
