/*
 * Marks this class as the mod entry point under MOD_ID and holds a shared logger; constructing it
 * only logs that the compatibility mod initialized.
 */
package com.aldeto.alexcavecompat;

import net.minecraftforge.fml.common.Mod;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(AldetoAlexCaveCompat.MOD_ID)
public class AldetoAlexCaveCompat {
    public static final String MOD_ID = "aldeto_alexcaves_compat";
    public static final Logger LOGGER = LogManager.getLogger();

    public AldetoAlexCaveCompat() {
        LOGGER.info("[Aldeto Alex's Caves Compat] Initialized compatibility mod");
    }
}
