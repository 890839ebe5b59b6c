/*
 * Checks the mod's sorts against fixed layouts in the stub inventory. The first test applies a
 * saved rule set through the sort key, and the others call the two client sorts and the server
 * sort directly with rule lists. The expected layouts show that the rule at index i swaps the
 * first matching stack not yet placed into slot i, so slot i's old stack lands where the match
 * was.
 */
package net.fenvivex;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

import com.google.gson.Gson;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SortTest {
    @TempDir
    static Path gameDir;
    static Minecraft client;

    @BeforeAll
    static void start() throws Exception {
        // There is one rule per hotbar and main slot, 0 to 35, and unused rules are empty strings
        // rather than null.
        String[] rules = new String[36];
        Arrays.fill(rules, "");
        rules[0] = "#minecraft:logs";
        rules[1] = "minecraft:coal";
        rules[2] = "Minecraft:Coal";
        rules[3] = "minecraft:diamond";
        rules[4] = "#minecraft:logs";
        rules[9] = "minecraft:iron_boots";
        Files.createDirectories(gameDir.resolve("config"));
        Files.writeString(gameDir.resolve("config/the-advanced-inventory-sorter.json"),
                new Gson().toJson(Map.of("itemStrings", rules)));
        // The client is started only after the file is written, so the file is already on disk
        // when the mod's entrypoints run.
        client = Main.start(gameDir);
    }

    @BeforeEach
    void emptyInventory() {
        // All tests share one client, so each test first clears all 41 slots, armour and offhand
        // included.
        for (int slot = 0; slot < 41; slot++) Main.run("set " + slot + " air 0");
    }

    @Test
    void holdingTheSortKeyAppliesTheSavedRules() {
        Main.run("set 30 minecraft:birch_log 3");
        Main.run("set 20 minecraft:coal 5");
        Main.run("set 33 minecraft:oak_log 2");
        Main.run("set 2 minecraft:dirt 1");
        Main.run("set 4 minecraft:cobblestone 1");
        Main.run("set 36 minecraft:iron_boots 1");
        Main.run("set 39 minecraft:iron_helmet 1");
        Main.run("press U");
        Main.run("tick");
        Main.run("release U");

        // Birch at 30 fills slot 0 before oak at 33, and coal comes to 1. Rule 2 moves nothing, so
        // dirt stays. The repeated log rule takes oak and swaps cobblestone out to 33, and the
        // boots leave slot 36 for 9.
        assertSlots(client.player.getInventory(), "0 minecraft:birch_log 3", "1 minecraft:coal 5",
                "2 minecraft:dirt 1", "4 minecraft:oak_log 2", "9 minecraft:iron_boots 1",
                "33 minecraft:cobblestone 1", "39 minecraft:iron_helmet 1");
    }

    /** Both versions' client sorts, the registered one and the inventory_sorter copy. */
    @Test
    void stacksComeFromTheArmourAndOffhandSlots() {
        List<BiConsumer<Minecraft, List<String>>> sorts = List.of(
                TheAdvancedInventorySorterClient::sort,
                net.fenvivex.inventory_sorter.TheAdvancedInventorySorterClient::sort);
        for (BiConsumer<Minecraft, List<String>> sort : sorts) {
            // The inventory is reset for each sort, so both sorts start from the same layout.
            emptyInventory();
            Main.run("set 38 minecraft:iron_helmet 1");
            Main.run("set 40 minecraft:torch 16");
            Main.run("set 1 minecraft:dirt 7");
            Main.run("set 9 minecraft:torch 4");
            sort.accept(client,
                    List.of("minecraft:torch", "minecraft:iron_helmet", "minecraft:torch"));

            // Torch 4 at slot 9 fills slot 0 before the offhand torch. The helmet swaps with dirt,
            // sending the dirt into armour slot 38, and the offhand torches take slot 2 without
            // merging.
            assertSlots(client.player.getInventory(), "0 minecraft:torch 4",
                    "1 minecraft:iron_helmet 1", "2 minecraft:torch 16", "38 minecraft:dirt 7");
        }
    }

    @Test
    void theServerSortSwapsAServerPlayersSlots() {
        ServerPlayer player = new ServerPlayer();
        Inventory inventory = player.getInventory();
        inventory.setItem(0, stack("minecraft:charcoal", 3));
        inventory.setItem(30, stack("minecraft:spruce_log", 2));
        inventory.setItem(31, stack("minecraft:oak_log", 1));
        InventorySorterServer.sort(player,
                List.of("#minecraft:logs", "", "#minecraft:coals", "#minecraft:logs"));

        // Spruce at 30 swaps with charcoal, and the empty rule leaves slot 1 alone. Charcoal, now
        // at 30, then fills slot 2, and oak at 31 takes slot 3.
        assertSlots(inventory, "0 minecraft:spruce_log 2", "2 minecraft:charcoal 3",
                "3 minecraft:oak_log 1");
    }

    private static ItemStack stack(String id, int count) {
        // Unlike Main's set, this does no check, so an unknown id gives the stub registry's
        // default, air.
        return new ItemStack(BuiltInRegistries.ITEM.getValue(Identifier.tryParse(id)), count);
    }

    /** Checks that the inventory holds just these stacks, each written slot, item id and count. */
    private static void assertSlots(Inventory inventory, String... expected) {
        StringBuilder held = new StringBuilder();
        for (int slot = 0; slot < inventory.getContainerSize(); slot++) {
            if (!inventory.getItem(slot).isEmpty()) {
                held.append(slot).append(' ').append(inventory.getItem(slot).getItem()).append(' ')
                        .append(inventory.getItem(slot).getCount()).append('\n');
            }
        }
        // Slots are read upward, so the expected entries must be in ascending slot order and must
        // name every non-empty slot.
        assertEquals(String.join("\n", expected) + "\n", held.toString());
    }
}
