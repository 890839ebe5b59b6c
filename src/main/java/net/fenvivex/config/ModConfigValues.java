/*
 * Holds 36 slot rules, one per inventory index; each starts empty, which sort skips.
 */
package net.fenvivex.config;

public class ModConfigValues {
    public String[] itemStrings;

    public ModConfigValues() {
        itemStrings = new String[36];

        // initialize defaults
        for (int i = 0; i < itemStrings.length; i++) {
            itemStrings[i] = "";
        }
    }
}
