/*
 * Walks the single-player path as a guest: the sign-in panel and BACK, a refused sign-in, then a
 * game started with play as guest. It leaves the game through its exit dialog and ends by pressing
 * BACK on the main menu, which finishes the activity. The input multiplexer's processor list is
 * recorded before the game and compared afterwards, so the game's stages must be taken out again
 * when the menu returns.
 */
package com.landato.games.hepyek;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import screens.ModeSelectScreen;
import ui.menu.GameMenuScreen;

/**
 * Single player from the main menu as a guest, the refused sign-in, a game and the way back, and
 * BACK on the panel and on the main menu.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuSinglePlayerTest {
    @Test
    public void singlePlayerAsGuestSignInRefusedAndBack() {
        GameRun run = GameRun.start();
        run.waitForMainMenu();
        ModeSelectScreen menu = (ModeSelectScreen) run.game().getScreen();
        Stage stage = menu.getStage();
        InputMultiplexer input = run.call(() -> (InputMultiplexer) Gdx.input.getInputProcessor());
        // Recording the list as a string keeps the order and identity of each processor for the
        // later comparison.
        String processors = run.call(() -> Arrays.toString(input.getProcessors().toArray()));

        // A guest gets the sign-in panel; BACK slides it out to the main menu.
        run.tap(run.shown(stage, "SinglePlayerButtonListener"));
        run.shown(stage, "SignInButtonListener");
        run.back();
        run.shown(stage, "SinglePlayerButtonListener");

        // The stand-in refuses the sign-in: the failure message, the panel again, still a guest.
        run.tap(run.shown(stage, "SinglePlayerButtonListener"));
        run.tap(run.shown(stage, "SignInButtonListener"));
        // The wait compares the latest toast's text, not a count, so any earlier toast does not
        // matter here.
        run.waitFor("the failure message", () -> "Could not connect to the server.".equals(ShadowToast.getTextOfLatestToast()));
        run.shown(stage, "SignInButtonListener");
        // A refused sign-in leaves the stored preference at 2, the guest value that
        // MenuSignedInTest also expects.
        assertEquals(2, (int) run.call(() -> Gdx.app.getPreferences("GameState").getInteger("signInPreference")));

        // Play as guest starts the single-player game.
        run.tap(run.shown(stage, "PlayAsGuestAltButtonListener"));
        run.waitFor("the board", () -> run.game().getScreen() instanceof GameMenuScreen);

        // Back to the main menu: the menu takes its input once again, as before the game.
        run.call(() -> {
            ((GameMenuScreen) run.game().getScreen()).showExitDialog();
            return null;
        });
        // The dialog's Yes button is not on the menu stage, so every Stage in the multiplexer is
        // searched and the first one holding a "Yes" actor is used; null means none holds one.
        Actor yes = run.call(() -> {
            for (InputProcessor processor : input.getProcessors()) {
                if (processor instanceof Stage && GameRun.find((Stage) processor, "Yes") != null) {
                    return GameRun.find((Stage) processor, "Yes");
                }
            }
            return null;
        });
        run.tap(yes);
        run.waitFor("the main menu again", () -> run.game().getScreen() == menu);
        run.shown(stage, "SinglePlayerButtonListener");
        // An equal string means the game's input processors were removed and the menu's were put
        // back in the same order.
        assertEquals(processors, run.call(() -> Arrays.toString(input.getProcessors().toArray())));

        // BACK on the main menu ends the game.
        run.back();
        // No run.exit here: BACK itself finishes the activity, and idling until then lets the
        // finish run through.
        while (!run.activity.isFinishing()) {
            run.idle();
        }
    }
}
