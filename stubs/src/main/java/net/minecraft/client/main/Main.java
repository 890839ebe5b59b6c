/*
 * Replaces the game's launcher, which starts the real client, with a command harness. The start
 * method points the loader at the game folder, reads fabric.mod.json and the English lang file
 * from the classpath, and runs the main and then the client entrypoints. It also keeps the modmenu
 * entrypoints, prints the key mappings and makes a client with a player. The run method then
 * drives that client one command at a time.
 */
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ModMenuApi;
import me.shedaniel.clothconfig2.api.ClothConfigScreen;
import me.shedaniel.clothconfig2.api.StringListEntry;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * Stand-in for the game's client start, doing Fabric Loader's part too: it loads the mod of fabric.mod.json, puts a
 * player in a world and runs the commands read from standard input, one a line (see the README).
 */
public class Main {
    static final List<ModMenuApi> MOD_MENUS = new ArrayList<>();
    static JsonObject lang;
    static Minecraft client;
    static Screen screen;

    public static void main(String[] args) throws Exception {
        start(Path.of("run"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
            try {
                if (!line.isBlank()) run(line);
            } catch (RuntimeException e) {
                System.out.println("error: " + e.getMessage());
            }
        }
    }

    /**
     * Creates the mod's entrypoints and runs them as Fabric Loader does, prints the key mappings as the Controls
     * screen shows them, and puts a player in a world.
     */
    public static Minecraft start(Path gameDir) throws Exception {
        FabricLoader.getInstance().setGameDir(gameDir);
        JsonObject mod = JsonParser.parseString(resource("fabric.mod.json")).getAsJsonObject();
        lang = JsonParser.parseString(resource("assets/" + mod.get("id").getAsString() + "/lang/en_us.json"))
                .getAsJsonObject();
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        create(entrypoints, "main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        create(entrypoints, "client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        MOD_MENUS.addAll(create(entrypoints, "modmenu", ModMenuApi.class));
        for (KeyMapping key : KeyMapping.ALL) {
            Identifier category = key.getCategory().id();
            System.out.println("Key mapping: " + translate(key.getName()) + " ("
                    + translate("key.category." + category.namespace() + "." + category.path()) + ") on "
                    + (char) key.getKeyCode());
        }
        client = new Minecraft();
        client.player = new Player();
        client.gameMode = new MultiPlayerGameMode();
        return client;
    }

    /**
     * Runs one command: set, press, release, tick, inv, config, edit or save.
     */
    public static void run(String line) {
        String[] args = line.trim().split("\\s+");
        Inventory inventory = client.player.getInventory();
        switch (args[0]) {
            case "set" -> inventory.setItem(Integer.parseInt(args[1]), stack(args[2], Integer.parseInt(args[3])));
            case "press", "release" -> {
                if (args[1].length() != 1) throw new IllegalArgumentException("not a key: " + args[1]);
                // The key code is the uppercase character, which matches GLFW's codes for letters
                // and digits, so "press u" also reaches the mapping on U.
                int keyCode = Character.toUpperCase(args[1].charAt(0));
                KeyMapping.ALL.stream().filter(key -> key.getKeyCode() == keyCode)
                        .forEach(key -> key.setDown(args[0].equals("press")));
            }
            case "tick" -> {
                // A tick only calls the END_CLIENT_TICK handlers, the given number of times or
                // once by default.
                for (int i = args.length > 1 ? Integer.parseInt(args[1]) : 1; i > 0; i--) {
                    ClientTickEvents.END_CLIENT_TICK.handlers().forEach(handler -> handler.onEndTick(client));
                }
            }
            case "inv" -> {
                for (int slot = 0; slot < inventory.getContainerSize(); slot++) {
                    ItemStack stack = inventory.getItem(slot);
                    if (!stack.isEmpty()) System.out.println(slot + ": " + stack.getItem() + " x" + stack.getCount());
                }
            }
            case "config" -> {
                screen = MOD_MENUS.get(0).getModConfigScreenFactory().create(screen);
                System.out.println(screen.getTitle().getString());
                List<StringListEntry> entries = configScreen().getEntries();
                for (int i = 0; i < entries.size(); i++) {
                    StringListEntry entry = entries.get(i);
                    System.out.println((i + 1) + ". " + entry.getFieldName().getString() + " = " + entry.getValue());
                }
            }
            case "edit" -> configScreen().getEntries().get(Integer.parseInt(args[1]) - 1)
                    .setValue(args.length > 2 ? args[2] : "");
            case "save" -> screen = configScreen().save();
            default -> throw new IllegalArgumentException("unknown command: " + args[0]);
        }
    }

    private static ItemStack stack(String id, int count) {
        Identifier identifier = Identifier.tryParse(id);
        if (identifier == null || !BuiltInRegistries.ITEM.containsKey(identifier)) {
            throw new IllegalArgumentException("unknown item: " + id);
        }
        return new ItemStack(BuiltInRegistries.ITEM.getValue(identifier), count);
    }

    private static ClothConfigScreen configScreen() {
        if (screen instanceof ClothConfigScreen config) return config;
        throw new IllegalStateException("no config screen is open");
    }

    private static <T> List<T> create(JsonObject entrypoints, String name, Class<T> type) throws Exception {
        List<T> created = new ArrayList<>();
        if (entrypoints.has(name)) {
            for (JsonElement entrypoint : entrypoints.getAsJsonArray(name)) {
                created.add(type.cast(Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance()));
            }
        }
        return created;
    }

    private static String translate(String key) {
        return lang.has(key) ? lang.get(key).getAsString() : key;
    }

    private static String resource(String name) throws IOException {
        try (InputStream in = Main.class.getClassLoader().getResourceAsStream(name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
