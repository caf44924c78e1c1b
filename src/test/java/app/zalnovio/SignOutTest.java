/*
 * Covers a signed-in player's single-player game: signing in, reaching the leaderboard and signing
 * out after a confirmation. It then checks a guest game, whose side menu must hide sign-out.
 * Everything goes through GameRun taps on the stages of the game's input and MenuRun helpers. The
 * signInPreference value in the GameState preferences is read after each step to pin what was
 * stored.
 */
package app.zalnovio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.google.android.gms.games.PlayGames;

import com.landato.games.hepyek.GameRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import screens.ModeSelectScreen;
import ui.menu.GameMenuScreen;

@RunWith(RobolectricTestRunner.class)
public class SignOutTest {
    @Test
    public void aSignedInPlayerSignsOutAfterAConfirmAndPlaysOnAsGuest() {
        // The test account must be set before GameRun.start so the game finds a signed-in player
        // when it launches.
        PlayGames.signInForTest("p1", "Ann");
        GameRun run = GameRun.start();
        run.waitForMainMenu();
        Stage menu = run.call(() -> ((ModeSelectScreen) run.game().getScreen()).getStage());
        MenuRun.tap(run, menu, "SinglePlayerButtonListener");
        MenuRun.tap(run, menu, "SignInButtonListener");
        run.waitFor("the board", () -> run.game().getScreen() instanceof GameMenuScreen && GameRun.boardStage() != null);
        Stage board = run.call(GameRun::boardStage);
        // A signed-in choice leaves signInPreference at 3; after the sign-out below it must read
        // 2.
        assertEquals(3, (int) run.call(() -> Gdx.app.getPreferences("GameState").getInteger("signInPreference")));

        // Signed in, Leaderboard opens the leaderboard itself.
        MenuRun.tap(run, board, "MenuButtonListener");
        MenuRun.tap(run, board, "BoardLeaderboardListener");
        assertNotNull(shadowOf(run.activity).getNextStartedActivityForResult());
        // No dialog came up, so Leaderboard opened the leaderboard directly and did not first ask
        // the player to sign in.
        assertNull(MenuRun.dialog(run));
        MenuRun.tap(run, board, "SignOutButtonListener");
        // The confirmation text is the localized SignOutConfirmation string, looked up by key so
        // the check does not depend on the language.
        assertEquals(MenuRun.text(run, "SignOutConfirmation"), MenuRun.dialog(run));
        MenuRun.answer(run, "Yes");
        run.waitForMainMenu();
        assertEquals(2, (int) run.call(() -> Gdx.app.getPreferences("GameState").getInteger("signInPreference")));

        // The next game is a guest's: no sign-out in its menu.
        run.playAsGuest();
        // Taps on the stage captured in the first game, so the guest game's board has to be on
        // that same stage.
        MenuRun.tap(run, board, "MenuButtonListener");
        // The wait for Options makes sure the side menu has opened before the sign-out button's
        // visibility is read.
        run.waitFor("the side menu", () -> GameRun.find(board, "OptionsButtonListener").isVisible());
        assertFalse(run.call(() -> GameRun.find(board, "SignOutButtonListener").isVisible()));
        run.exit();
    }
}
