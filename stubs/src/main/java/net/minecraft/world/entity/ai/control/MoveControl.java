// Stand-in for Minecraft 1.20.1: movement.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.*;

public class MoveControl {
	protected final Mob f_24974_;
	protected double f_24975_, f_24976_, f_24977_, f_24978_;
	protected float f_24979_, f_24980_;
	protected Operation f_24981_ = Operation.WAIT;
	public MoveControl(Mob m) { f_24974_ = m; }
	public void m_6849_(double x, double y, double z, double s) {
		f_24975_ = x;
		f_24976_ = y;
		f_24977_ = z;
		f_24978_ = s;
		f_24981_ = Operation.MOVE_TO;
	}
	public void m_24988_(float f, float r) { f_24979_ = f; f_24980_ = r; f_24981_ = Operation.STRAFE; }
	/**
	 * Does nothing here; Minecraft's handles move, strafe and jump requests.
	 */
	public void m_8126_() {}
	public enum Operation {
		WAIT, MOVE_TO, STRAFE, JUMPING
	}
}
