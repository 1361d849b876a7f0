/*
 * Base for projectiles fired by a Turret. The turret constructor starts the projectile at the
 * turret's position and scales its push by the configured speed. Damage lives in synced entity
 * data, is set by the caller, and is written to and read from NBT under "Damage". m_5603_ decides
 * what may be hit using the turret's owner and target list. Hitting an entity deals the stored
 * damage with a source chosen by subclass, and hitting a block removes the projectile.
 */
package dev.buildtool.kurretsfabric;

import dev.buildtool.kurretsfabric.projectiles.Brick;
import dev.buildtool.kurretsfabric.projectiles.Bullet;
import dev.buildtool.kurretsfabric.projectiles.Cobblestone;
import dev.buildtool.kurretsfabric.projectiles.GaussBullet;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractHurtingProjectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

public abstract class PresetProjectile extends AbstractHurtingProjectile {

    /**
     * Set only by the turret constructor, so it stays null for projectiles built with the
     * two-argument constructor.
     */
    protected Turret turret;

    /**
     * Read once when the class loads, so a configuration change made after that does not affect
     * this value.
     */
    protected static double movementMultiplier = KTurrets.CONFIGURATION.projectileSpeed();

    private static final EntityDataAccessor<Integer> DAMAGE =
            SynchedEntityData.m_135353_(PresetProjectile.class, EntityDataSerializers.f_135028_);


    protected PresetProjectile(EntityType<? extends AbstractHurtingProjectile> entityType, Level world) {
        super(entityType, world);
    }

    /**
     * Scaling the three f_3681x_ components multiplies their magnitude; for example, a multiplier
     * of 2 doubles each of them.
     */
    public PresetProjectile(EntityType<? extends AbstractHurtingProjectile> type, Turret owner, double directionX, double directionY, double directionZ, Level world) {
        super(type, owner, directionX, directionY, directionZ, world);
        this.m_20343_(owner.m_20185_(), owner.m_20188_(), owner.m_20189_());
        turret = owner;
        this.f_36813_ *= movementMultiplier;
        this.f_36814_ *= movementMultiplier;
        this.f_36815_ *= movementMultiplier;
    }

    @Override
    protected boolean m_5931_(){
        return false;
    }

    @Override
    protected float m_6884_(){
        return 1.0f;
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_(){
        return super.m_5654_();
    }

    /**
     * Returns false whenever the shooter is not a Turret.
     */
    protected boolean m_5603_(Entity target) {
        Entity entity = this.m_19749_();
        if (entity instanceof Turret owner) {
            if (target instanceof Player player) {
                // The turret owner's own player is never a valid target, whether or not m_7307_
                // would allow it.
                if (owner.getOwner().isPresent() && player.m_20148_().equals(owner.getOwner().get())) {
                    return false;
                }
                return !target.m_7307_(owner);
            }
            if (target instanceof Turret turret) {
                if (owner.getOwner().isPresent()) {
                    if (turret.getOwner().isPresent()) {
                        // Turrets sharing the same owner UUID are not hit; if either side has no
                        // owner, the target turret is hit.
                        return !owner.getOwner().get().equals(turret.getOwner().get());
                    }

                    return true;
                }
                return true;
            }
            // For entities whose type category passes m_21609_, only the turret's current m_5448_
            // entity may be hit, not every entity of that kind.
            if (target.m_6095_().m_20674_().m_21609_()) {
                return target == owner.m_5448_();
            }
            // Any other entity is hit only if its type is among the turret's decoded target list.
            return Turret.decodeTargets(owner.getTargets()).contains(target.m_6095_());
        }
        return false;
    }

    public void setDamage(int damage) {
        this.f_19804_.m_135381_(DAMAGE, damage);
    }

    public int getDamage() {
        return this.f_19804_.m_135370_(DAMAGE);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Damage defaults to 0 until setDamage is called.
        this.f_19804_.m_135372_(DAMAGE, 0);
    }

    @Override
    protected void m_5790_(EntityHitResult entityHitResult) {
        Entity entity = entityHitResult.m_82443_();
        Entity turret = this.m_19749_();
        DamageSource damageSource;
        // The damage type follows the projectile's concrete subclass; any other subclass falls
        // back to m_269333_, which casts the shooter to LivingEntity.
        if (this instanceof Brick) {
            damageSource = this.m_9236_().m_269111_().m_269298_(KTDamageTypes.BRICK, turret);
        }
        else if (this instanceof Bullet) {
            damageSource = this.m_9236_().m_269111_().m_269298_(KTDamageTypes.BULLET, turret);
        } else if (this instanceof GaussBullet) {
                damageSource = this.m_9236_().m_269111_().m_269298_(KTDamageTypes.GAUSS_BULLET, turret);
        } else if (this instanceof Cobblestone) {
            damageSource = this.m_9236_().m_269111_().m_269298_(KTDamageTypes.COBBLESTONE, turret);
        } else {
            damageSource = this.m_9236_().m_269111_().m_269333_((LivingEntity) turret);
        }
        // The projectile is removed only when m_6469_ returns true; if the hit is refused, it
        // keeps flying.
        if (entity.m_6469_(damageSource, this.getDamage())) {
            this.m_146870_();
        }
    }

    @Override
    protected void m_8060_(BlockHitResult blockHitResult) {
        super.m_8060_(blockHitResult);
        this.m_146870_();
    }

    @Override
    public CompoundTag m_20240_(CompoundTag nbt) {
        // The damage is written before super runs, so it ends up in the same tag that super fills
        // and returns.
        nbt.m_128405_("Damage", this.getDamage());
        return super.m_20240_(nbt);
    }

    @Override
    public void m_20258_(CompoundTag nbt) {
        super.m_20258_(nbt);
        this.setDamage(nbt.m_128451_("Damage"));
    }
}
