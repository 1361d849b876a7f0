/*
 * Movement control for a drone that, when the operation is STRAFE, applies the strafe values from
 * f_24979_ and f_24980_ and a speed from the mob's attribute once, then drops back to WAIT; other
 * operations use FlyingMoveControl unchanged.
 */
package dev.buildtool.kurretsfabric;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;

public class DroneMovementControl extends FlyingMoveControl {

    public DroneMovementControl(Mob entity, int maxPitchChange, boolean noGravity) {
        super(entity, maxPitchChange, noGravity);
    }

    @Override
    public void m_8126_() {
        if (f_24981_ == Operation.STRAFE) {
            this.f_24974_.m_7910_((float) this.f_24974_.m_21133_(Attributes.f_22280_));
            this.f_24974_.m_21564_(f_24979_);
            this.f_24974_.m_21570_(f_24980_);
            // Resetting to WAIT makes each strafe request last for one call, so a new strafe has
            // to be requested each time it is wanted.
            this.f_24981_ = Operation.WAIT;
        } else {
            super.m_8126_();
        }
    }
}
