// Stand-in for Fabric API: a menu provider with opening data.
package net.fabricmc.fabric.api.screenhandler.v1;

import net.minecraft.network.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;

public interface ExtendedScreenHandlerFactory extends MenuProvider {
	void writeScreenOpeningData(ServerPlayer p, FriendlyByteBuf b);
}
