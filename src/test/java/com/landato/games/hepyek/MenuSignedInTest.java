/*
 * Checks a player whose stored signInPreference is 3 as the test sets it. The check goes through
 * the single-player and leaderboard buttons: while PlayGames refuses, the preference drops to 2
 * and the sign-in panel appears. After PlayGames.signInForTest, single player goes on to the board
 * and the preference stays 3.
 */
package com.landato.games.hepyek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.google.android.gms.games.PlayGames;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import screens.ModeSelectScreen;
import ui.menu.GameMenuScreen;

/**
 * A player who chose to sign in: the leaderboard and single player try the sign-in, which the
 * stand-in refuses (the player is a guest again); once the sign-in succeeds, single player starts.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuSignedInTest {
    @Test
    public void signedInPreferenceSignsInFirst() {
        GameRun run = GameRun.start();
        run.waitForMainMenu();
        Stage stage = ((ModeSelectScreen) run.game().getScreen()).getStage();
        // The value must be written and flushed before any button is tapped, since the menu reads
        // the preference when a button is pressed.
        run.call(() -> Gdx.app.getPreferences("GameState").putInteger("signInPreference", 3)).flush();

        // Single player signs in first; refused, the player is a guest and gets the sign-in panel.
        run.tap(run.shown(stage, "SinglePlayerButtonListener"));
        run.waitFor("the failure message", () -> ShadowToast.shownToastCount() == 1);
        assertEquals("Could not connect to the server.", ShadowToast.getTextOfLatestToast());
        run.shown(stage, "SignInButtonListener");
        // A refused sign-in rewrites the stored preference from 3 to 2.
        assertEquals(2, (int) run.call(() -> Gdx.app.getPreferences("GameState").getInteger("signInPreference")));
        run.back();

        // Not signed in, the leaderboard tries the sign-in: the failure message.
        run.tap(run.shown(stage, "LeaderboardButtonListener"));
        // The toast count is cumulative, so the second failure is the one awaited here.
        run.waitFor("the failure message", () -> ShadowToast.shownToastCount() == 2);

        // Once the sign-in succeeds, single player starts (no leaderboard) and the choice is kept.
        PlayGames.signInForTest("player-1", "Player One");
        run.tap(run.shown(stage, "SinglePlayerButtonListener"));
        run.tap(run.shown(stage, "SignInButtonListener"));
        run.waitFor("the board", () -> run.game().getScreen() instanceof GameMenuScreen);
        assertEquals(3, (int) run.call(() -> Gdx.app.getPreferences("GameState").getInteger("signInPreference")));
        // No activity was started for a result, so reaching the board did not open a leaderboard
        // screen.
        assertNull(shadowOf(run.activity).getNextStartedActivityForResult());
        run.exit();
    }
}
