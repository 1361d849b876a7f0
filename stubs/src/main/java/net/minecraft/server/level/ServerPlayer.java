// Stand-in for Minecraft 1.20.1: the server player.
package net.minecraft.server.level;

import io.netty.buffer.*;
import java.util.*;
import net.fabricmc.fabric.api.screenhandler.v1.*;
import net.minecraft.network.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class ServerPlayer extends Player {
	public FriendlyByteBuf openingData;
	public ServerPlayer(Level l) { super(l); }
	/**
	 * Keeps extended opening data here rather than sending it.
	 */
	public OptionalInt m_5893_(MenuProvider p) {
		if (p instanceof ExtendedScreenHandlerFactory f)
			f.writeScreenOpeningData(this, openingData = new FriendlyByteBuf(Unpooled.buffer()));
		return super.m_5893_(p);
	}
}
