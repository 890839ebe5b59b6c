package net.minecraft.core.registries;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

/**
 * Stand-in for the game's built-in registries: the items of net/minecraft/items.txt, one a line, each with the item
 * tags that hold it. Air is the default item.
 */
public class BuiltInRegistries {
    public static final Registry<Item> ITEM = new Registry<>(Items.AIR.id(), Items.AIR);

    static {
        try (InputStream in = BuiltInRegistries.class.getResourceAsStream("/net/minecraft/items.txt")) {
            for (String line : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\n")) {
                if (line.isBlank() || line.startsWith("#")) continue;
                List<Identifier> ids = Arrays.stream(line.trim().split(" +")).map(Identifier::tryParse).toList();
                ITEM.register(ids.get(0), new Item(ids.get(0), Set.copyOf(ids.subList(1, ids.size()))));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
