/*
 * Exposes a fixed set of integer, double, boolean and string settings (turret damage, delay,
 * range, armor and health, per-player limits, projectile speed, owner handling and ammo choices)
 * as typed accessors over an owo-lib ConfigWrapper built from the Configuration class. Instances
 * come only from the createAndLoad factories, which construct the wrapper and call load() before
 * handing it out. During instance initialization each private Option field is resolved once by
 * passing the matching key from the Keys holder to optionForKey. Each public accessor pair then
 * reads with value() or writes with set() on that cached Option.
 */
package dev.buildtool.kurretsfabric;

import blue.endless.jankson.Jankson;

import io.wispforest.owo.config.ConfigWrapper;
import io.wispforest.owo.config.Option;

import java.util.function.Consumer;

/**
 * Silences unused-member warnings for the public accessors, none of which this class calls itself.
 */
@SuppressWarnings("unused")
public class Config extends ConfigWrapper<Configuration> {
    /**
     * This field must stay above every Option field. Java runs instance initializers in textual
     * order, so if it were moved below them it would still be null when optionForKey(this.keys.x)
     * runs, and every such call would throw NullPointerException.
     */
    public final Keys keys = new Keys();

    /**
     * Java runs the ConfigWrapper constructor before these initializers, so whatever the wrapper
     * sets up from Configuration.class is already in place when optionForKey is called. Each type
     * argument has to agree with the option's real type, because the getters unbox value() and a
     * mismatch would surface there as a ClassCastException.
     */
    private final Option<Integer> arrowTurretDamage = optionForKey(this.keys.arrowTurretDamage);
    private final Option<Integer> arrowTurretDelay = optionForKey(this.keys.arrowTurretDelay);
    /**
     * This range is a Double, unlike the Integer ranges of every other turret group, so its getter
     * and setter use double.
     */
    private final Option<Double> arrowTurretRange = optionForKey(this.keys.arrowTurretRange);
    private final Option<Integer> arrowTurretArmor = optionForKey(this.keys.arrowTurretArmor);
    private final Option<Integer> arrowTurretHealth = optionForKey(this.keys.arrowTurretHealth);

    private final Option<Integer> brickTurretDelay = optionForKey(this.keys.brickTurretDelay);
    private final Option<Integer> brickDamage = optionForKey(this.keys.brickDamage);
    private final Option<Integer> brickTurretHealth = optionForKey(this.keys.brickTurretHealth);
    private final Option<Integer> brickTurretArmor = optionForKey(this.keys.brickTurretArmor);
    private final Option<Integer> brickTurretRange = optionForKey(this.keys.brickTurretRange);
    private final Option<Integer> netherBrickDamage = optionForKey(this.keys.netherBrickDamage);

    private final Option<Integer> goldBulletDamage = optionForKey(this.keys.goldBulletDamage);
    private final Option<Integer> ironBulletDamage = optionForKey(this.keys.ironBulletDamage);
    private final Option<Integer> bulletTurretDelay = optionForKey(this.keys.bulletTurretDelay);
    private final Option<Integer> bulletTurretHealth = optionForKey(this.keys.bulletTurretHealth);
    private final Option<Integer> bulletTurretArmor = optionForKey(this.keys.bulletTurretArmor);
    private final Option<Integer> bulletTurretRange = optionForKey(this.keys.bulletTurretRange);

    private final Option<Integer> cobbleTurretDelay = optionForKey(this.keys.cobbleTurretDelay);
    private final Option<Integer> cobbleTurretHealth = optionForKey(this.keys.cobbleTurretHealth);
    private final Option<Integer> cobbleTurretArmor = optionForKey(this.keys.cobbleTurretArmor);
    private final Option<Integer> cobbleTurretRange = optionForKey(this.keys.cobbleTurretRange);
    private final Option<Integer> cobbleTurretDamage = optionForKey(this.keys.cobbleTurretDamage);

    private final Option<Integer> fireChargeTurretDelay = optionForKey(this.keys.fireChargeTurretDelay);
    private final Option<Integer> fireChargeTurretHealth = optionForKey(this.keys.fireChargeTurretHealth);
    private final Option<Integer> fireChargeTurretArmor = optionForKey(this.keys.fireChargeTurretArmor);
    private final Option<Integer> fireChargeTurretRange = optionForKey(this.keys.fireChargeTurretRange);
    private final Option<Integer> fireChargeTurretDamage = optionForKey(this.keys.fireChargeTurretDamage);

    private final Option<Integer> gaussTurretDelay = optionForKey(this.keys.gaussTurretDelay);
    private final Option<Integer> gaussTurretHealth = optionForKey(this.keys.gaussTurretHealth);
    private final Option<Integer> gaussTurretArmor = optionForKey(this.keys.gaussTurretArmor);
    private final Option<Integer> gaussTurretRange = optionForKey(this.keys.gaussTurretRange);
    private final Option<Integer> gaussTurretDamage = optionForKey(this.keys.gaussTurretDamage);

    /**
     * These options carry no turret prefix, so one value covers all turret types rather than one
     * value per type.
     */
    private final Option<Integer> turretLimitPerPlayer = optionForKey(this.keys.turretLimitPerPlayer);
    private final Option<Integer> droneLimitPerPlayer = optionForKey(this.keys.droneLimitPerPlayer);
    private final Option<Integer> projectileSpeed = optionForKey(this.keys.projectileSpeed);
    private final Option<Boolean> setOwnerAuto = optionForKey(this.keys.setOwnerAuto);
    private final Option<String> fireballTurretAmmo = optionForKey(this.keys.fireballTurretAmmo);

    /**
     * Ammo settings come in pairs: a Boolean toggle and a String value. This class stores both
     * independently and never links them, so any check of the toggle before using the string
     * happens in the callers.
     */
    private final Option<Boolean> useCustomBrickUnitAmmo = optionForKey(this.keys.useCustomBrickUnitAmmo);
    private final Option<String> customBrickUnitAmmo = optionForKey(this.keys.customBrickUnitAmmo);

    private final Option<Boolean> useCustomBulletUnitAmmo = optionForKey(this.keys.useCustomBulletUnitAmmo);
    private final Option<String> customBulletUnitAmmo = optionForKey(this.keys.customBulletUnitAmmo);

    private final Option<Boolean> useCustomArrowUnitAmmo = optionForKey(this.keys.useCustomArrowUnitAmmo);
    private final Option<String> customArrowUnitAmmo = optionForKey(this.keys.customArrowUnitAmmo);

    /**
     * Unlike the brick, bullet, arrow and cobble ammo settings, this one and fireballTurretAmmo
     * have no use-custom toggle beside them.
     */
    private final Option<String> gaussUnitAmmo = optionForKey(this.keys.gaussUnitAmmo);

    private final Option<Boolean> useCustomCobbleUnitAmmo = optionForKey(this.keys.useCustomCobbleUnitAmmo);
    private final Option<String> customCobbleUnitAmmo = optionForKey(this.keys.customCobbleUnitAmmo);

    /**
     * Private, and called only from the createAndLoad factories, so no instance escapes before
     * load() has run.
     */
    private Config() {
        super(Configuration.class);
    }

    /**
     * Hands the Jankson builder callback to the superclass constructor, letting a caller adjust
     * the serializer the wrapper uses for reading and writing the config.
     */
    private Config(Consumer<Jankson.Builder> janksonBuilder) {
        super(Configuration.class, janksonBuilder);
    }

    /**
     * Calls load() before returning, so the first getter call already sees the stored values
     * rather than what the options hold right after construction.
     */
    public static Config createAndLoad() {
        var wrapper = new Config();
        wrapper.load();
        return wrapper;
    }

    /**
     * Same steps as the no-argument factory. The callback reaches the superclass through the
     * constructor, so it is applied before load() reads anything.
     */
    public static Config createAndLoad(Consumer<Jankson.Builder> janksonBuilder) {
        var wrapper = new Config(janksonBuilder);
        wrapper.load();
        return wrapper;
    }

    /**
     * Each getter unboxes the wrapper type returned by Option.value(). A null value would throw
     * NullPointerException here, so every numeric and boolean option needs a non-null value.
     */
    public int arrowTurretDamage() {
        return arrowTurretDamage.value();
    }

    /**
     * The getter and setter share one name and differ only in arity: arrowTurretDamage() reads,
     * while arrowTurretDamage(5) boxes 5 to Integer and passes it to Option.set.
     */
    public void arrowTurretDamage(int value) {
        arrowTurretDamage.set(value);
    }

    public int arrowTurretDelay() {
        return arrowTurretDelay.value();
    }

    public void arrowTurretDelay(int value) {
        arrowTurretDelay.set(value);
    }

    /**
     * Returns double because the option is Double. A caller storing the result in an int needs an
     * explicit cast, which truncates: 16.5 becomes 16.
     */
    public double arrowTurretRange() {
        return arrowTurretRange.value();
    }

    /**
     * An int argument such as 16 widens to 16.0 before it is boxed, so integer literals are
     * accepted here.
     */
    public void arrowTurretRange(double value) {
        arrowTurretRange.set(value);
    }

    public int arrowTurretArmor() {
        return arrowTurretArmor.value();
    }

    public void arrowTurretArmor(int value) {
        arrowTurretArmor.set(value);
    }

    public int arrowTurretHealth() {
        return arrowTurretHealth.value();
    }

    public void arrowTurretHealth(int value) {
        arrowTurretHealth.set(value);
    }

    public int brickTurretDelay() {
        return brickTurretDelay.value();
    }

    public void brickTurretDelay(int value) {
        brickTurretDelay.set(value);
    }

    /**
     * The accessor names mirror the key strings exactly, including brickDamage and
     * netherBrickDamage, which have no Turret in their names. Keep the accessor, field and key
     * names in step when renaming.
     */
    public int brickDamage() {
        return brickDamage.value();
    }

    public void brickDamage(int value) {
        brickDamage.set(value);
    }

    public int brickTurretHealth() {
        return brickTurretHealth.value();
    }

    public void brickTurretHealth(int value) {
        brickTurretHealth.set(value);
    }

    public int brickTurretArmor() {
        return brickTurretArmor.value();
    }

    public void brickTurretArmor(int value) {
        brickTurretArmor.set(value);
    }

    /**
     * Brick range is int while arrow range is double, so a value like 12.5 cannot be passed here
     * without a cast that drops the fraction.
     */
    public int brickTurretRange() {
        return brickTurretRange.value();
    }

    public void brickTurretRange(int value) {
        brickTurretRange.set(value);
    }

    public int netherBrickDamage() {
        return netherBrickDamage.value();
    }

    public void netherBrickDamage(int value) {
        netherBrickDamage.set(value);
    }

    /**
     * Gold and iron bullet damage are separate options, and neither is tied to bulletTurretRange
     * or bulletTurretDelay in this class.
     */
    public int goldBulletDamage() {
        return goldBulletDamage.value();
    }

    public void goldBulletDamage(int value) {
        goldBulletDamage.set(value);
    }

    public int ironBulletDamage() {
        return ironBulletDamage.value();
    }

    public void ironBulletDamage(int value) {
        ironBulletDamage.set(value);
    }

    public int bulletTurretDelay() {
        return bulletTurretDelay.value();
    }

    public void bulletTurretDelay(int value) {
        bulletTurretDelay.set(value);
    }

    public int bulletTurretHealth() {
        return bulletTurretHealth.value();
    }

    public void bulletTurretHealth(int value) {
        bulletTurretHealth.set(value);
    }

    public int bulletTurretArmor() {
        return bulletTurretArmor.value();
    }

    public void bulletTurretArmor(int value) {
        bulletTurretArmor.set(value);
    }

    public int bulletTurretRange() {
        return bulletTurretRange.value();
    }

    public void bulletTurretRange(int value) {
        bulletTurretRange.set(value);
    }

    /**
     * The cobble group repeats the same five-setting layout as the fire-charge and gauss groups
     * (delay, health, armor, range, damage), each backed by an Integer option.
     */
    public int cobbleTurretDelay() {
        return cobbleTurretDelay.value();
    }

    public void cobbleTurretDelay(int value) {
        cobbleTurretDelay.set(value);
    }

    public int cobbleTurretHealth() {
        return cobbleTurretHealth.value();
    }

    public void cobbleTurretHealth(int value) {
        cobbleTurretHealth.set(value);
    }

    public int cobbleTurretArmor() {
        return cobbleTurretArmor.value();
    }

    public void cobbleTurretArmor(int value) {
        cobbleTurretArmor.set(value);
    }

    public int cobbleTurretRange() {
        return cobbleTurretRange.value();
    }

    public void cobbleTurretRange(int value) {
        cobbleTurretRange.set(value);
    }

    public int cobbleTurretDamage() {
        return cobbleTurretDamage.value();
    }

    public void cobbleTurretDamage(int value) {
        cobbleTurretDamage.set(value);
    }

    public int fireChargeTurretDelay() {
        return fireChargeTurretDelay.value();
    }

    public void fireChargeTurretDelay(int value) {
        fireChargeTurretDelay.set(value);
    }

    public int fireChargeTurretHealth() {
        return fireChargeTurretHealth.value();
    }

    public void fireChargeTurretHealth(int value) {
        fireChargeTurretHealth.set(value);
    }

    public int fireChargeTurretArmor() {
        return fireChargeTurretArmor.value();
    }

    public void fireChargeTurretArmor(int value) {
        fireChargeTurretArmor.set(value);
    }

    public int fireChargeTurretRange() {
        return fireChargeTurretRange.value();
    }

    public void fireChargeTurretRange(int value) {
        fireChargeTurretRange.set(value);
    }

    public int fireChargeTurretDamage() {
        return fireChargeTurretDamage.value();
    }

    public void fireChargeTurretDamage(int value) {
        fireChargeTurretDamage.set(value);
    }

    public int gaussTurretDelay() {
        return gaussTurretDelay.value();
    }

    public void gaussTurretDelay(int value) {
        gaussTurretDelay.set(value);
    }

    public int gaussTurretHealth() {
        return gaussTurretHealth.value();
    }

    public void gaussTurretHealth(int value) {
        gaussTurretHealth.set(value);
    }

    public int gaussTurretArmor() {
        return gaussTurretArmor.value();
    }

    public void gaussTurretArmor(int value) {
        gaussTurretArmor.set(value);
    }

    public int gaussTurretRange() {
        return gaussTurretRange.value();
    }

    public void gaussTurretRange(int value) {
        gaussTurretRange.set(value);
    }

    public int gaussTurretDamage() {
        return gaussTurretDamage.value();
    }

    public void gaussTurretDamage(int value) {
        gaussTurretDamage.set(value);
    }

    /**
     * The limits are plain integers. This class applies no lower or upper bound, so zero or
     * negative values pass through set unchanged.
     */
    public int turretLimitPerPlayer() {
        return turretLimitPerPlayer.value();
    }

    public void turretLimitPerPlayer(int value) {
        turretLimitPerPlayer.set(value);
    }

    public int droneLimitPerPlayer() {
        return droneLimitPerPlayer.value();
    }

    public void droneLimitPerPlayer(int value) {
        droneLimitPerPlayer.set(value);
    }

    /**
     * A single int speed option, with no per-turret split like delay or damage.
     */
    public int projectileSpeed() {
        return projectileSpeed.value();
    }

    public void projectileSpeed(int value) {
        projectileSpeed.set(value);
    }

    /**
     * Despite the set prefix, the no-argument setOwnerAuto() is a boolean getter. The one-argument
     * overload below is the setter.
     */
    public boolean setOwnerAuto() {
        return setOwnerAuto.value();
    }

    public void setOwnerAuto(boolean value) {
        setOwnerAuto.set(value);
    }

    /**
     * Returns the stored string unchanged. No parsing or validation happens here, so any
     * interpretation of the text is left to callers.
     */
    public String fireballTurretAmmo() {
        return fireballTurretAmmo.value();
    }

    public void fireballTurretAmmo(String value) {
        fireballTurretAmmo.set(value);
    }

    /**
     * The toggle and the string below are independent options, so flipping this flag leaves
     * customBrickUnitAmmo untouched and the other way round.
     */
    public boolean useCustomBrickUnitAmmo() {
        return useCustomBrickUnitAmmo.value();
    }

    public void useCustomBrickUnitAmmo(boolean value) {
        useCustomBrickUnitAmmo.set(value);
    }

    public String customBrickUnitAmmo() {
        return customBrickUnitAmmo.value();
    }

    public void customBrickUnitAmmo(String value) {
        customBrickUnitAmmo.set(value);
    }

    /**
     * This works like the brick pair: the toggle and customBulletUnitAmmo are separate options,
     * and neither setter changes the other.
     */
    public boolean useCustomBulletUnitAmmo() {
        return useCustomBulletUnitAmmo.value();
    }

    public void useCustomBulletUnitAmmo(boolean value) {
        useCustomBulletUnitAmmo.set(value);
    }

    public String customBulletUnitAmmo() {
        return customBulletUnitAmmo.value();
    }

    public void customBulletUnitAmmo(String value) {
        customBulletUnitAmmo.set(value);
    }

    /**
     * The arrow ammo pair follows the same rule: reading or writing this flag has no effect on
     * customArrowUnitAmmo.
     */
    public boolean useCustomArrowUnitAmmo() {
        return useCustomArrowUnitAmmo.value();
    }

    public void useCustomArrowUnitAmmo(boolean value) {
        useCustomArrowUnitAmmo.set(value);
    }

    public String customArrowUnitAmmo() {
        return customArrowUnitAmmo.value();
    }

    public void customArrowUnitAmmo(String value) {
        customArrowUnitAmmo.set(value);
    }

    /**
     * No toggle guards this string, so every read returns the stored value directly.
     */
    public String gaussUnitAmmo() {
        return gaussUnitAmmo.value();
    }

    public void gaussUnitAmmo(String value) {
        gaussUnitAmmo.set(value);
    }

    /**
     * This is the last toggle and string pair; like the others, the two are stored and changed
     * separately.
     */
    public boolean useCustomCobbleUnitAmmo() {
        return useCustomCobbleUnitAmmo.value();
    }

    public void useCustomCobbleUnitAmmo(boolean value) {
        useCustomCobbleUnitAmmo.set(value);
    }

    public String customCobbleUnitAmmo() {
        return customCobbleUnitAmmo.value();
    }

    public void customCobbleUnitAmmo(String value) {
        customCobbleUnitAmmo.set(value);
    }

    /**
     * Holds one Option.Key per setting, each built from a string identical to its field name. A
     * Config creates a single Keys object and feeds its fields to optionForKey. Adding a setting
     * means adding a key here plus a matching Option field and accessor pair above.
     */
    public static class Keys {
        /**
         * The string, not the Java field name, is what optionForKey receives, so it has to match
         * the option's name exactly, including case.
         */
        public final Option.Key arrowTurretDamage = new Option.Key("arrowTurretDamage");
        public final Option.Key arrowTurretDelay = new Option.Key("arrowTurretDelay");
        public final Option.Key arrowTurretRange = new Option.Key("arrowTurretRange");
        public final Option.Key arrowTurretArmor = new Option.Key("arrowTurretArmor");
        public final Option.Key arrowTurretHealth = new Option.Key("arrowTurretHealth");

        public final Option.Key brickTurretDelay = new Option.Key("brickTurretDelay");
        public final Option.Key brickDamage = new Option.Key("brickDamage");
        public final Option.Key brickTurretHealth = new Option.Key("brickTurretHealth");
        public final Option.Key brickTurretArmor = new Option.Key("brickTurretArmor");
        public final Option.Key brickTurretRange = new Option.Key("brickTurretRange");
        public final Option.Key netherBrickDamage = new Option.Key("netherBrickDamage");

        public final Option.Key goldBulletDamage = new Option.Key("goldBulletDamage");
        public final Option.Key ironBulletDamage = new Option.Key("ironBulletDamage");
        public final Option.Key bulletTurretDelay = new Option.Key("bulletTurretDelay");
        public final Option.Key bulletTurretHealth = new Option.Key("bulletTurretHealth");
        public final Option.Key bulletTurretArmor = new Option.Key("bulletTurretArmor");
        public final Option.Key bulletTurretRange = new Option.Key("bulletTurretRange");

        public final Option.Key cobbleTurretDelay = new Option.Key("cobbleTurretDelay");
        public final Option.Key cobbleTurretHealth = new Option.Key("cobbleTurretHealth");
        public final Option.Key cobbleTurretArmor = new Option.Key("cobbleTurretArmor");
        public final Option.Key cobbleTurretRange = new Option.Key("cobbleTurretRange");
        public final Option.Key cobbleTurretDamage = new Option.Key("cobbleTurretDamage");

        public final Option.Key fireChargeTurretDelay = new Option.Key("fireChargeTurretDelay");
        public final Option.Key fireChargeTurretHealth = new Option.Key("fireChargeTurretHealth");
        public final Option.Key fireChargeTurretArmor = new Option.Key("fireChargeTurretArmor");
        public final Option.Key fireChargeTurretRange = new Option.Key("fireChargeTurretRange");
        public final Option.Key fireChargeTurretDamage = new Option.Key("fireChargeTurretDamage");

        public final Option.Key gaussTurretDelay = new Option.Key("gaussTurretDelay");
        public final Option.Key gaussTurretHealth = new Option.Key("gaussTurretHealth");
        public final Option.Key gaussTurretArmor = new Option.Key("gaussTurretArmor");
        public final Option.Key gaussTurretRange = new Option.Key("gaussTurretRange");
        public final Option.Key gaussTurretDamage = new Option.Key("gaussTurretDamage");

        /**
         * These keys have no turret prefix and correspond to the shared options for limits, speed,
         * owner handling and fireball ammo.
         */
        public final Option.Key turretLimitPerPlayer = new Option.Key("turretLimitPerPlayer");
        public final Option.Key droneLimitPerPlayer = new Option.Key("droneLimitPerPlayer");
        public final Option.Key projectileSpeed = new Option.Key("projectileSpeed");
        public final Option.Key setOwnerAuto = new Option.Key("setOwnerAuto");
        public final Option.Key fireballTurretAmmo = new Option.Key("fireballTurretAmmo");

        /**
         * Each ammo key pair pairs a use-custom flag with its string. Both keys are needed because
         * the two options are resolved separately.
         */
        public final Option.Key useCustomBrickUnitAmmo = new Option.Key("useCustomBrickUnitAmmo");
        public final Option.Key customBrickUnitAmmo = new Option.Key("customBrickUnitAmmo");

        public final Option.Key useCustomBulletUnitAmmo = new Option.Key("useCustomBulletUnitAmmo");
        public final Option.Key customBulletUnitAmmo = new Option.Key("customBulletUnitAmmo");

        public final Option.Key useCustomArrowUnitAmmo = new Option.Key("useCustomArrowUnitAmmo");
        public final Option.Key customArrowUnitAmmo = new Option.Key("customArrowUnitAmmo");

        /**
         * This is the only unit ammo key without a companion use-custom key, matching the single
         * gaussUnitAmmo option above.
         */
        public final Option.Key gaussUnitAmmo = new Option.Key("gaussUnitAmmo");

        public final Option.Key useCustomCobbleUnitAmmo = new Option.Key("useCustomCobbleUnitAmmo");
        /**
         * The last key. Its string, like every other one here, has to stay equal to the option
         * name used for customCobbleUnitAmmo.
         */
        public final Option.Key customCobbleUnitAmmo = new Option.Key("customCobbleUnitAmmo");
    }
}
