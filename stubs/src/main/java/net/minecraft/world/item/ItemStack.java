package net.minecraft.world.item;

import net.minecraft.tags.TagKey;

/**
 * Stand-in for the game's item stack: an item and a count, 64 at most in a slot.
 */
public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);

    private final Item item;
    private int count;

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public Item getItem() {
        return item;
    }

    public int getCount() {
        return count;
    }

    /**
     * Always 64 in this stub, unlike the game, where each item sets its limit.
     */
    public int getMaxStackSize() {
        return 64;
    }

    public void grow(int amount) {
        count += amount;
    }

    public boolean isEmpty() {
        return item == Items.AIR || count <= 0;
    }

    public boolean is(Item item) {
        return !isEmpty() && this.item == item;
    }

    public boolean is(TagKey<Item> tag) {
        return !isEmpty() && item.tags().contains(tag.location());
    }
}
