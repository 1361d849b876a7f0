// Stand-in for Minecraft 1.20.1: sounds.
package net.minecraft.sounds;

public interface SoundEvents {
	SoundEvent f_12553_ = new SoundEvent(), f_12382_ = new SoundEvent(), f_11874_ = new SoundEvent();
}
