package net.fenvivex.inventory_sorter.config;

public class ModConfigValues {

    /**
     * Each inventory slot rule.
     * Can be:
     *  - item id (minecraft:stone)
     *  - tag ("#minecraft:logs")
     *  - empty ("")
     */
    public String[] itemStrings = new String[36];

    public ModConfigValues() {
        // Filling with "" keeps every element non-null for List.of in the client.
        for (int i = 0; i < itemStrings.length; i++) {
            itemStrings[i] = "";
        }
    }
}
