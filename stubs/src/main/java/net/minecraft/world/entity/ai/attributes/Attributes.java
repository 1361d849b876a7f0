// Stand-in for Minecraft 1.20.1: attributes.
package net.minecraft.world.entity.ai.attributes;

public interface Attributes {
	Attribute f_22276_ = new Attribute(20), f_22277_ = new Attribute(32), f_22279_ = new Attribute(.7),
			f_22280_ = new Attribute(.4), f_22284_ = new Attribute(0);
}
