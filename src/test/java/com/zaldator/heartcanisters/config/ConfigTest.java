/*
 * Checks the config round trip on a scratch file: a missing file is created with the [common]
 * table and every option's default and comment, edited values are read back, and an out-of-range
 * value is clamped and written back.
 */
package com.zaldator.heartcanisters.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;

class ConfigTest {
    @Test
    void loadConfigMakesTheFileReadsEditsAndBringsValuesIntoRange() throws Exception {
        Path file = Path.of("config-test.toml");
        // Deleting first makes loadConfig build the file from defaults.
        Files.deleteIfExists(file);
        Config.loadConfig(Config.configcommon, file.toString());
        String made = Files.readString(file);
        assertTrue(made.startsWith("[common]"), made);
        for (String line : List.of("#Enables or disables canister use limits.", "limitUses = false", "canisterMaxUses = 50", "canisterIncreaseValue = 2.0",
                "heartHealValue = 1.0", "goldenHeartTicksDuration = 2400", "dropNormalOnlyMissingHP = true", "dropGoldenOnlyFullyHP = true",
                "normalDropChance = 25", "goldenDropChance = 5")) {
            assertTrue(made.contains(line), line);
        }
        // Each pattern matches one line only, turning canisterMaxUses into 7 and normalDropChance
        // into 150.
        Files.writeString(file, made.replace("= 50", "= 7").replace("= 25", "= 150"));
        Config.loadConfig(Config.configcommon, file.toString());
        assertEquals(7, Common.canisterMaxUses.get());
        // 150 is above the allowed range, so it is clamped down to its upper end, 100.
        assertEquals(100, Common.normalDropChance.get());
        assertTrue(Files.readString(file).contains("normalDropChance = 100"));
    }
}
