/*
 * Walks the board's side menu in one running game. Each step taps a listener-named actor through
 * MenuRun, checks the confirm dialog's text against the game's strings, answers it and waits for
 * the result. The steps depend on their order: resign leads into a new deal, new game resets the
 * match, and leaderboard and exit go back to the main menu, so playAsGuest re-enters the board.
 * Quit ends the activity. The board stage is read once and reused after each re-entry.
 */
package app.zalnovio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.Stage;

import com.landato.games.hepyek.GameRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class GameMenuTest {
    @Test
    public void theSideMenuAndItsConfirmDialogs() {
        GameRun run = GameRun.start();
        run.playAsGuest();
        GameViewPresenter presenter = run.presenter();
        Stage board = run.call(GameRun::boardStage);
        // The menu button opens the side menu, a tap on the board closes it.
        MenuRun.tap(run, board, "MenuButtonListener");
        MenuRun.tap(run, board, "NewGameButtonListener");
        // "No" closes the confirm without starting a new game, and the side menu stays open.
        MenuRun.answer(run, "No");
        // A touch at screen point 300,300 lands on the board outside the menu. The hidden new-game
        // button then shows the menu closed.
        run.touch(300, 300);
        run.waitFor("the side menu to close", () -> !GameRun.find(board, "NewGameButtonListener").isVisible());

        // Resign with nothing borne off loses a gammon: twice the stake, to the opponent.
        MenuRun.tap(run, board, "MenuButtonListener");
        MenuRun.tap(run, board, "ResignButtonListener");
        // The text is formatted with 2, the gammon stake.
        assertEquals(run.call(() -> GameViewPresenter.getStrings(presenter).format("ResignConfirmation", 2)), MenuRun.dialog(run));
        MenuRun.answer(run, "Yes");
        String lost = MenuRun.text(run, "DealEndedYouLost");
        run.waitFor("the deal lost", () -> lost.equals(GameViewPresenter.getGame(presenter).getLabel()));
        // The opponent holds the 2 points of the gammon.
        assertEquals(2, (int) run.call(() -> GameViewPresenter.getGameListener(presenter).getPlayer().getPointsInGame()));
        // The label changing away from the lost text marks the start of the next deal.
        run.waitFor("the next deal", () -> !lost.equals(GameViewPresenter.getGame(presenter).getLabel()));

        // New game starts the match again from the starter roll.
        MenuRun.tap(run, board, "NewGameButtonListener");
        assertEquals(MenuRun.text(run, "NewGameConfirmation"), MenuRun.dialog(run));
        MenuRun.answer(run, "Yes");
        run.call(() -> {
            assertEquals(0, GameViewPresenter.getGameListener(presenter).getPlayer().getPointsInGame());
            // Stage 2 is the starter-roll stage, matching the label checked next.
            assertEquals(2, GameViewPresenter.getGame(presenter).getDice().getStage());
            assertEquals(MenuRun.text(run, "RollDiceForStarterPlayer"), GameViewPresenter.getGame(presenter).getLabel());
            return null;
        });

        // Leaderboard, signed out: the sign-in confirm, Yes goes back to the main menu.
        MenuRun.tap(run, board, "BoardLeaderboardListener");
        assertEquals(MenuRun.text(run, "SignInForLeaderboardsConfirmation"), MenuRun.dialog(run));
        MenuRun.answer(run, "Yes");
        run.waitForMainMenu();

        // Exit to main menu, after a confirm.
        run.playAsGuest();
        MenuRun.tap(run, board, "MenuButtonListener");
        MenuRun.tap(run, board, "ExitButtonListener");
        assertEquals(MenuRun.text(run, "ExitToMainMenuConfirmation"), MenuRun.dialog(run));
        MenuRun.answer(run, "Yes");
        run.waitForMainMenu();

        // Quit asks first; so does Android BACK on the board, and Yes ends the game.
        run.playAsGuest();
        MenuRun.tap(run, board, "MenuButtonListener");
        MenuRun.tap(run, board, "QuitButtonListener");
        assertEquals(MenuRun.text(run, "QuitConfirmation"), MenuRun.dialog(run));
        MenuRun.answer(run, "No");
        // BACK is sent straight to the board's input processor on the render thread.
        run.call(() -> Gdx.input.getInputProcessor().keyDown(Input.Keys.BACK));
        assertEquals(MenuRun.text(run, "QuitConfirmation"), MenuRun.dialog(run));
        // The activity must still be running after "No" and before "Yes".
        assertFalse(run.activity.isFinishing());
        // "Yes" is tapped by its text through MenuRun.tap, not through answer.
        MenuRun.tap(run, board, MenuRun.text(run, "Yes"));
        // Up to 3000 idle steps give the activity time to finish, so the test fails rather than
        // hangs if it never does.
        for (int i = 0; i < 3000 && !run.activity.isFinishing(); i++) {
            run.idle();
        }
        assertTrue(run.activity.isFinishing());
    }
}
