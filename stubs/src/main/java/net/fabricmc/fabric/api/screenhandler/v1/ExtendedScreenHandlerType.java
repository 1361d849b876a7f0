// Stand-in for Fabric API: a menu type built from opening data.
package net.fabricmc.fabric.api.screenhandler.v1;

import net.minecraft.network.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

public class ExtendedScreenHandlerType<T extends AbstractContainerMenu> extends MenuType<T> {
	ExtendedFactory<T> f;
	public ExtendedScreenHandlerType(ExtendedFactory<T> f) { this.f = f; }
	public T create(int i, Inventory v, FriendlyByteBuf b) { return f.create(i, v, b); }
	public interface ExtendedFactory<T extends AbstractContainerMenu> {
		T create(int i, Inventory v, FriendlyByteBuf b);
	}
}
