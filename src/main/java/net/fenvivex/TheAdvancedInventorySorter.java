/*
 * Common entry point that only logs on load; MOD_ID also names the key category and the logger.
 */
package net.fenvivex;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TheAdvancedInventorySorter implements ModInitializer {

    public static final String MOD_ID = "the-advanced-inventory-sorter";

    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {

        LOGGER.info("Inventory Sorter Loaded!");
    }
}
