// Stand-in for Minecraft 1.20.1: a packet buffer.
package net.minecraft.network;

import io.netty.buffer.*;

public class FriendlyByteBuf extends DuplicatedByteBuf {
	public FriendlyByteBuf(ByteBuf b) { super(b); }
}
