/*
 * Drives the mod through the stub Game the way a player would, checking registration, the creative
 * tab, canister use and its limit, tooltips, per-tick healing and absorption counters, kill drops
 * and respawn. One Game serves the whole class, so its registries and listeners are shared, while
 * each test gets a fresh Player and a config reset to defaults. Tests change settings through
 * config, act through play and read the mod's saved numbers through data.
 */
package com.zaldator.heartcanisters;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zaldator.heartcanisters.config.Config;
import com.zaldator.heartcanisters.items.ItemsList;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.Game;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class GameTest {
    /**
     * Shared by every test, so whatever one test leaves in items or tabs is seen by the next.
     */
    static Game game;
    @BeforeAll
    static void load() throws Exception {
        game = Game.load(Main.class.getName());
    }
    @BeforeEach
    void newPlayer() throws Exception {
        // Resets every option before the new player is made, so no test inherits another's
        // settings.
        config();
        // A fresh Player has empty persistent data, health 20 and a max of 20, so counters such as
        // canisterUsed start at 0.
        game.player = new Player(game.level);
    }
    // Loads the config file with these lines in its [common] table, the rest at their defaults.
    static void config(String... lines) throws Exception {
        // Files.writeString creates no folders, so a config folder must already exist in the
        // working directory.
        Path file = Files.writeString(Path.of("config", "heartcanisters-common.toml"), "[common]\n" + String.join("\n", lines));
        Config.loadConfig(Config.configcommon, file.toString());
    }
    // Plays the actions as a player types them, and returns what the game printed.
    static String play(String... actions) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Catches the status line act prints after each known action as well as messages sent to
        // the player.
        System.setOut(new PrintStream(printed));
        Stream.of(actions).forEach(game::act);
        System.setOut(out);
        return printed.toString();
    }
    static float data(String key) {
        // A missing key reads as 0, and int values come back as floats.
        return game.player.getPersistentData().m_128457_(Main.MOD_ID + key);
    }
    @Test
    void loadRegistersTheSixItemsAndTheTab() {
        // The registry map keeps registration order; the tab lists the same items in its own
        // order, hearts first.
        assertEquals("[heartcanisters:heart, heartcanisters:cut_diamond, heartcanisters:canister_base, heartcanisters:empty_canister, "
                + "heartcanisters:heart_canister, heartcanisters:golden_heart]", game.items.keySet().toString());
        assertTrue(play("tab").startsWith("Health Canisters, icon heartcanisters:cut_diamond: [heartcanisters:heart, heartcanisters:golden_heart, "
                + "heartcanisters:cut_diamond, heartcanisters:canister_base, heartcanisters:empty_canister, heartcanisters:heart_canister]\n"));
    }
    @Test
    void heartCanistersAreTakenUpToTheLimitAndEmptyOnesChangeNothing() throws Exception {
        assertTrue(play("use heart_canister").contains("Your maximum health has been increased."));
        // Using a canister consumes it, leaving the held stack at 0.
        assertEquals(0, game.player.mainHand.count);
        play("use empty_canister");
        // An empty canister leaves the count of taken canisters at 1.
        assertEquals(1, data("canisterUsed"));
        config("limitUses = true", "canisterMaxUses = 2");
        // The player keeps its count of 1, so with a limit of 2 the first use reaches 2 and the
        // second is refused without consuming the stack.
        assertTrue(play("use heart_canister", "use heart_canister").contains("You cannot use canisters anymore."));
        assertEquals(2, data("canisterUsed"));
        assertEquals(1, game.player.mainHand.count);
    }
    @Test
    void tooltipShowsTheIncreaseOnHeartCanistersOnly() {
        // 2.0 is the default canisterIncreaseValue.
        assertTrue(game.tooltip(ItemsList.heart_canister).get(0).text().contains("2.0"));
        assertEquals(List.of(), game.tooltip(ItemsList.empty_canister));
    }
    @Test
    void tickSetsMaxHealthAndClearsTheAbsorptionCounterAtZeroOrWithoutAbsorption() throws Exception {
        config("goldenHeartTicksDuration = 3");
        play("use heart_canister", "use heart_canister", "give golden_heart", "tick");
        // Once a tick has run, two canisters give a max of 20 + 2 * 2 = 24.
        assertEquals(24, game.player.m_21233_());
        // With a duration of 3, the counter reads 2 after the first tick and falls by one each
        // tick after.
        assertEquals(2, data("absorptionTick"));
        play("tick");
        assertEquals(1, data("absorptionTick"));
        play("tick 2");
        assertEquals(0, data("absorptionTick") + data("absorptionAmplifier"));
        play("give golden_heart", "tick");
        // Removing absorption by hand checks that the counters are cleared even before the counter
        // runs out.
        game.player.effects.clear();
        play("tick");
        assertEquals(0, data("absorptionTick") + data("absorptionAmplifier"));
    }
    @Test
    void heartsHealAHurtPlayerOneATickAndStayAtFullHealth() throws Exception {
        config("heartHealValue = 3.0");
        play("health 10", "give heart 3", "tick 2");
        // Each heart heals 3.0 but only one is used per tick: 10 + 3 + 3 = 16 after two ticks.
        assertEquals(16, game.player.m_21223_());
        play("health 20", "tick");
        // At full health no heart is used, so the third one stays.
        assertEquals(1, game.player.inventory.get(0).count);
    }
    @Test
    void goldenHeartsGiveAbsorptionAndRaiseTheAmplifierAtFullHealth() {
        // Each golden heart at full health gives absorption for the default 2400 ticks, first at
        // amplifier 0, then at 1, after which the saved amplifier reads 2.
        assertTrue(play("give golden_heart 2", "tick").contains("absorption 0 for 2400"));
        assertTrue(play("tick").contains("absorption 1 for 2400"));
        assertEquals(2, data("absorptionAmplifier"));
        assertEquals(List.of(), game.player.inventory);
    }
    @Test
    void dropsFollowTheKillersHealthAndNeedALivingKiller() throws Exception {
        config("normalDropChance = 100", "goldenDropChance = 100");
        // With both chances at 100, a killer at full health drops only a golden heart and one at
        // 10 health only a normal heart; with both only-flags off, a kill drops both.
        assertTrue(play("kill").startsWith("drop: heartcanisters:golden_heart\nhealth"));
        assertTrue(play("health 10", "kill").contains("\ndrop: heartcanisters:heart\nhealth"));
        config("normalDropChance = 100", "goldenDropChance = 100", "dropNormalOnlyMissingHP = false", "dropGoldenOnlyFullyHP = false");
        assertEquals(2, game.kill().size());
        // A damage source with no entity behind it yields no drops.
        LivingDropsEvent noKiller = new LivingDropsEvent(game.player, new DamageSource(null), new ArrayList<>());
        MinecraftForge.EVENT_BUS.post(noKiller);
        assertEquals(List.of(), noKiller.getDrops());
    }
    @Test
    void respawnKeepsCanistersAndHealthAboveTwenty() {
        // Three canisters and a tick give a max of 26; respawning at 26 health carries
        // canisterUsed over and saves 26 - 20 = 6 as toBeHealed.
        play("use heart_canister", "use heart_canister", "use heart_canister", "tick", "health 26", "respawn");
        assertEquals(3, data("canisterUsed"));
        assertEquals(6, data("toBeHealed"));
        play("tick");
        // The next tick raises the new player's max to 26 and heals the saved 6.
        assertEquals(26, game.player.m_21223_());
        assertEquals(0, data("toBeHealed"));
        // At 15 health, below the default 20, nothing is saved to heal.
        play("health 15", "respawn");
        assertEquals(0, data("toBeHealed"));
    }
}
