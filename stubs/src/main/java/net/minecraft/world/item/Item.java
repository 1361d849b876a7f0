// Stand-in for Minecraft 1.20.1: an item.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.tags.*;

public class Item {
	int m, md;
	List<TagKey<Item>> t = new ArrayList<>();
	public Item() { this(0); }
	public Item(int d) { md = d; m = md > 0 ? 1 : 64; }
	public Item(TagKey<Item> k) { this(); t.add(k); }
}
