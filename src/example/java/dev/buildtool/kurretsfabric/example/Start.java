/*
 * Runs the mod outside a game and prints what happens. loadEntrypoints reads the entrypoints
 * object of fabric.mod.json, then creates and initializes each listed class, main ones before
 * client ones. main then builds a level holding a player, a brick turret owned by that player, and
 * a zombie. It moves the player's bricks into the turret, ticks until the zombie is hurt or 200
 * ticks pass, and reports each brick seen near the zombie. showDrones then runs one client frame
 * through WorldRenderMixin.renderDroneLocations. main calls loadEntrypoints first because the
 * registrations, default attributes and the showDrones key mapping are all set up by those
 * initializers.
 */
package dev.buildtool.kurretsfabric.example;

import blue.endless.jankson.Jankson;
import blue.endless.jankson.JsonArray;
import blue.endless.jankson.JsonObject;
import blue.endless.jankson.JsonPrimitive;

import com.mojang.blaze3d.vertex.PoseStack;

import dev.buildtool.kurretsfabric.KTurrets;
import dev.buildtool.kurretsfabric.client.KTurretsClient;
import dev.buildtool.kurretsfabric.drones.BrickDrone;
import dev.buildtool.kurretsfabric.mixin.WorldRenderMixin;
import dev.buildtool.kurretsfabric.projectiles.Brick;
import dev.buildtool.kurretsfabric.turrets.BrickTurret;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.RenderType;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.joml.Matrix4f;
import org.joml.Vector3d;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * The host's part of a start: loads the mod's entrypoints from fabric.mod.json as Fabric Loader
 * would, then plays one scene with a brick turret in a stand-in level.
 */
public class Start {
    /**
     * Set before the file is read, so a second call returns at once even if the first load threw
     * partway through.
     */
    private static boolean started;

    /**
     * Synchronized so two threads can't both see started as false and run every initializer twice.
     */
    public static synchronized void loadEntrypoints() throws Exception {
        if (started) return;
        started = true;
        try (InputStream in = Start.class.getResourceAsStream("/fabric.mod.json")) {
            // Each kind's value is cast to JsonArray. If a kind is absent, get yields null and the
            // loop below throws.
            JsonObject entrypoints = Jankson.builder().build().load(in).getObject("entrypoints");
            // Main entrypoints run before client ones. The client initializer reads KTurrets'
            // handler and entity-type fields, which main initialization has registered by then.
            for (String kind : new String[]{"main", "client"}) {
                for (Object name : (JsonArray) entrypoints.get(kind)) {
                    // Each listed name must resolve to a class with a no-argument constructor.
                    Object entrypoint = Class.forName(((JsonPrimitive) name).asString()).getDeclaredConstructor().newInstance();
                    // Anything that is not a ModInitializer is cast to ClientModInitializer, so a
                    // class implementing neither throws ClassCastException here.
                    if (entrypoint instanceof ModInitializer init) init.onInitialize();
                    else ((ClientModInitializer) entrypoint).onInitializeClient();
                }
            }
        }
    }

    public static void main(String[] args) throws Exception {
        loadEntrypoints();
        Level level = new Level();
        ServerPlayer player = new ServerPlayer(level);
        // The player is added first, so the owner UUID given to the turret belongs to an entity
        // already in the level.
        level.m_7967_(player);
        BrickTurret turret = KTurrets.BRICK_TURRET.m_20615_(level);
        turret.m_6034_(0, 64, 0);
        // With this player as owner, the interaction below passes Turret's owner check and opens
        // the menu instead of returning PASS.
        turret.setOwner(player.m_20148_());
        level.m_7967_(turret);
        // The five items placed here are what the shift-click below should move, so the first
        // print is expected to report up to 5.
        player.m_150109_().m_36054_(new ItemStack(Items.f_42460_, 5));
        // Opening the turret's menu makes it the player's open menu, which the next step
        // shift-clicks in.
        turret.m_6096_(player, InteractionHand.MAIN_HAND);
        // Shift-clicks the player's first hotbar slot, which follows the turret's 27 slots in its menu.
        player.f_36096_.m_7648_(player, 27);
        // Reports only the first slot of bricks. The later sum covers every slot.
        System.out.println("Bricks moved into the turret: " + turret.bricks.getItems().get(0).m_41613_());

        Zombie zombie = EntityType.f_20501_.m_20615_(level);
        zombie.m_6034_(6, 64, 0);
        level.m_7967_(zombie);
        // Health is recorded before any tick, so the loop can stop on the first change.
        float before = zombie.m_21223_();
        List<Brick> shots = new ArrayList<>();
        // Stops at the first health change or after 200 ticks, so the run stays bounded if the
        // turret never hits.
        for (int tick = 0; tick < 200 && zombie.m_21223_() == before; tick++) {
            level.tick();
            // Searches the zombie's box grown by 32 on every tick. A brick that disappears after a
            // hit is therefore recorded while it still exists. The contains check keeps a brick
            // found on several ticks from being counted twice.
            for (Brick brick : level.m_45976_(Brick.class, zombie.m_20191_().m_82400_(32)))
                if (!shots.contains(brick)) shots.add(brick);
        }
        System.out.println("Shots fired: " + shots.size());
        for (Brick brick : shots)
            System.out.println("  brick damage " + brick.getDamage() + (brick.m_213877_() ? ", hit" : ", in flight"));
        System.out.println("Zombie health: " + before + " before, " + zombie.m_21223_() + " after");
        // Sums the counts across all slots of the turret's bricks inventory.
        System.out.println("Bricks left in the turret: " + turret.bricks.getItems().stream().mapToInt(ItemStack::m_41613_).sum());
        showDrones();
    }

    /** One client frame with the show-drones key held, running WorldRenderMixin where the host would. */
    private static void showDrones() throws Exception {
        Minecraft minecraft = Minecraft.m_91087_();
        // The client level and local player are attached to the Minecraft instance because the
        // mixin reads them from there. The player is added to the level so the drone's owner UUID
        // resolves.
        minecraft.f_91073_ = new ClientLevel();
        minecraft.f_91074_ = new LocalPlayer(minecraft.f_91073_);
        minecraft.f_91073_.m_7967_(minecraft.f_91074_);
        BrickDrone drone = KTurrets.BRICK_DRONE.m_20615_(minecraft.f_91073_);
        // The camera sits at (0, 65.6, 0), so a camera-relative corner near this point is offset
        // by about (10.3, -1.6, -2.7).
        drone.m_6034_(10.3, 64, -2.7);
        drone.setOwner(minecraft.f_91074_.m_20148_());
        minecraft.f_91073_.m_7967_(drone);
        Camera camera = minecraft.f_91063_.m_109153_();
        camera.setPosition(new Vec3(0, 65.6, 0));
        // Marks the key as held. The mixin only draws highlights while it is down.
        KTurretsClient.showDrones.m_7249_(true);
        // Reflection reaches the mixin's handler method. The parameter types must match its
        // declaration exactly or getDeclaredMethod throws NoSuchMethodException.
        Method frame = WorldRenderMixin.class.getDeclaredMethod("renderDroneLocations", PoseStack.class, float.class, long.class,
                boolean.class, Camera.class, GameRenderer.class, LightTexture.class, Matrix4f.class, CallbackInfo.class);
        frame.setAccessible(true);
        // An empty anonymous subclass supplies an instance to invoke on. The CallbackInfo is built
        // as not cancellable, and null is passed for the LightTexture.
        frame.invoke(new WorldRenderMixin() {}, new PoseStack(), 0f, 0L, false, camera, minecraft.f_91063_, null, new Matrix4f(), new CallbackInfo("render", false));
        List<Vector3d> drawn = minecraft.m_91269_().m_110108_().drawn(RenderType.m_110502_());
        // Takes the componentwise minimum over all vertices. Vector3d.min changes its receiver, so
        // the identity is a copy and drawn's first vertex is left unchanged. An empty drawn list
        // throws at get(0).
        Vector3d low = drawn.stream().reduce(new Vector3d(drawn.get(0)), Vector3d::min);
        Vec3 eye = camera.m_90583_();
        // The printed low corner is in the camera-relative coordinates the vertices were drawn in,
        // not world coordinates.
        System.out.printf("Drone at (%.1f, %.1f, %.1f), camera at (%.1f, %.1f, %.1f): the highlight drew %d vertices,"
                + " its box's low corner at (%.1f, %.1f, %.1f) from the camera%n", drone.m_20185_(), drone.m_20186_(), drone.m_20189_(),
                eye.f_82479_, eye.f_82480_, eye.f_82481_, drawn.size(), low.x, low.y, low.z);
    }
}
