/*
 * Uses a config whose required version is 17 while 16 is installed, and checks that both
 * multiplayer entries ask for an update before going on. "Not now" returns to the main menu
 * without starting any activity. "Update" starts a VIEW intent for the game's store page, built
 * from the running package name.
 */
package com.landato.games.hepyek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.badlogic.gdx.scenes.scene2d.Stage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import screens.ModeSelectScreen;

/**
 * A config that requires version 17 (16 is installed): multiplayer asks for the update first.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuUpdateTest {
    @Rule
    public TemporaryFolder storage = new TemporaryFolder();

    @Test
    public void aRequiredUpdateIsOfferedBeforeMultiplayer() throws Exception {
        // The replacement edits the config text before the game starts, so the game reads the
        // requirement of 17 from its first fetch.
        GameRun.useConfig(storage.getRoot(), text -> text.replace(">16<", ">17<"));
        GameRun run = GameRun.start();
        run.waitForMainMenu();
        Stage stage = ((ModeSelectScreen) run.game().getScreen()).getStage();

        // "Not now" returns to the main menu.
        run.tap(run.shown(stage, "MultiPlayerButtonListener"));
        run.tap(run.shown(stage, "PlayAsGuestButtonListener"));
        // Dialog buttons are found by their text, not by a listener name.
        run.tap(run.shown(stage, "Not now"));
        run.shown(stage, "SinglePlayerButtonListener");
        // The dialog stays on the stage for a moment after the main menu shows, so the test waits
        // until it is gone.
        run.waitFor("the dialog to close", () -> GameRun.find(stage, "Not now") == null);
        // Nothing was started, so a wrongly opened store page would show up as a non-null intent
        // here.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // "Update" opens the game's store page and returns to the main menu.
        run.tap(run.shown(stage, "MultiPlayerButtonListener"));
        // The second attempt goes through quick play, so both multiplayer entries are checked for
        // the update prompt.
        run.tap(run.shown(stage, "QuickPlayButtonListener"));
        run.tap(run.shown(stage, "Update"));
        run.shown(stage, "SinglePlayerButtonListener");
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + run.activity.getPackageName(), store.getDataString());
        run.exit();
    }
}
