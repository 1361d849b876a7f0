package dev.buildtool.kurretsfabric.example;

import blue.endless.jankson.JsonArray;
import blue.endless.jankson.JsonObject;
import blue.endless.jankson.Jankson;

import dev.buildtool.kurretsfabric.KTurrets;
import dev.buildtool.kurretsfabric.projectiles.Brick;
import dev.buildtool.kurretsfabric.turrets.BrickTurret;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

/**
 * The host's part of a start: loads the mod's entrypoints from fabric.mod.json as Fabric Loader
 * would, then plays one scene with a brick turret in a stand-in level.
 */
public class Start {
    private static boolean started;

    public static synchronized void loadEntrypoints() throws Exception {
        if (started) return;
        started = true;
        try (InputStream in = Start.class.getResourceAsStream("/fabric.mod.json")) {
            JsonObject entrypoints = Jankson.builder().build().load(in).getObject("entrypoints");
            for (String kind : new String[]{"main", "client"}) {
                for (Object name : (JsonArray) entrypoints.get(kind)) {
                    Object entrypoint = Class.forName(((blue.endless.jankson.JsonPrimitive) name).asString()).getDeclaredConstructor().newInstance();
                    if (entrypoint instanceof net.fabricmc.api.ModInitializer init) init.onInitialize();
                    else ((net.fabricmc.api.ClientModInitializer) entrypoint).onInitializeClient();
                }
            }
        }
    }

    public static void main(String[] args) throws Exception {
        loadEntrypoints();
        Level level = new Level();
        ServerPlayer player = new ServerPlayer(level);
        level.m_7967_(player);
        BrickTurret turret = KTurrets.BRICK_TURRET.m_20615_(level);
        turret.m_6034_(0, 64, 0);
        turret.setOwner(player.m_20148_());
        level.m_7967_(turret);
        player.m_150109_().m_36054_(new ItemStack(Items.f_42460_, 5));
        turret.m_6096_(player, InteractionHand.MAIN_HAND);
        player.f_36096_.m_7648_(player, 27);
        System.out.println("Bricks moved into the turret: " + turret.bricks.getItems().get(0).m_41613_());

        Zombie zombie = EntityType.f_20501_.m_20615_(level);
        zombie.m_6034_(6, 64, 0);
        level.m_7967_(zombie);
        float before = zombie.m_21223_();
        List<Brick> shots = new ArrayList<>();
        for (int tick = 0; tick < 200 && zombie.m_21223_() == before; tick++) {
            level.tick();
            for (Brick brick : level.m_45976_(Brick.class, zombie.m_20191_().m_82400_(32)))
                if (!shots.contains(brick)) shots.add(brick);
        }
        System.out.println("Shots fired: " + shots.size());
        for (Brick brick : shots)
            System.out.println("  brick damage " + brick.getDamage() + (brick.m_213877_() ? ", hit" : ", in flight"));
        System.out.println("Zombie health: " + before + " before, " + zombie.m_21223_() + " after");
        System.out.println("Bricks left in the turret: " + turret.bricks.getItems().stream().mapToInt(ItemStack::m_41613_).sum());
    }
}
