/*
 * Plays six online matches in a row against an OnlinePeer and checks each way one ends: the game
 * bearing off first, the peer leaving, the game's player exiting, the turn clock running out, the
 * server process stopping and the app exiting. Each scenario starts with peer.match, which clears
 * the peer's events and message queue. All but the last end back at the main menu, so the next
 * match can begin from there. The server is started again on the same port after it has been
 * stopped.
 */
package app.zalnovio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.utils.I18NBundle;
import com.landato.games.hepyek.GameRun;
import com.landato.games.hepyek.messages.ExchangePlayerPropertiesMessageProto.ExchangePlayerPropertiesMessage;
import com.landato.games.hepyek.messages.PieceMovedMessageProto.PieceMovedMessage;
import com.landato.games.hepyek.messages.RollDiceMessageProto.RollDiceMessage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import game.zalnovio.GameState;

/**
 * The ways an online match ends, with the game-server stand-in and a second client: the player who
 * bears off first wins; the one who leaves, quits or runs out of time loses; a lost server ends the
 * match for both.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlineLeaveTest {
    @Rule
    public TemporaryFolder storage = new TemporaryFolder();

    @Test
    public void theMatchEndsByWinningLeavingTimeOrALostServer() throws Exception {
        OnlinePeer.startServer(storage.getRoot());
        GameRun run = GameRun.start();
        run.waitForMainMenu();
        OnlinePeer peer = new OnlinePeer(run);
        GameViewPresenter presenter = run.presenter();
        GameState game = GameViewPresenter.getGame(presenter);
        I18NBundle strings = GameViewPresenter.getStrings(presenter);

        // The game bears off its last checker: it has won, the other gets the move, and after its
        // stats the game goes back to the menu.
        peer.match(run);
        peer.next(ExchangePlayerPropertiesMessage.class);
        run.call(() -> {
            // Colour 3 has all 15 on slot 12, and colour 2 has 14 borne off on 24 and one on slot
            // 0, so one legal move ends the game.
            OnlinePeer.place(game, 3, 12, 15);
            OnlinePeer.place(game, 2, 24, 14, 0, 1);
            // The game's 6 against the peer's 1 sent below gives the game the first turn.
            presenter.startDiceRoll(6, 0, true);
            return null;
        });
        peer.send(RollDiceMessage.newBuilder().setDice1(1).build());
        // Dice stage 3 with the turn controller selected is taken as the game's turn to move.
        run.waitFor("the game's turn", () -> game.getDice().getStage() == 3 && GameViewPresenter.getTurnController(presenter).isSelected());
        run.call(() -> {
            presenter.startDiceRoll(2, 1, true);
            return null;
        });
        // Two rolls are drained, the start-up 6 and the 2-1, before the move message can be read.
        peer.next(RollDiceMessage.class);
        peer.next(RollDiceMessage.class);
        // Slot 0 to 24 bears off the last checker with the 1.
        OnlinePeer.drag(run, 0, 24);
        PieceMovedMessage off = peer.next(PieceMovedMessage.class);
        assertEquals(24, off.getToSlotID());
        run.waitFor("the win", () -> strings.get("GameOverYouWon").equals(game.getLabel()));
        run.tap("OK");
        run.waitForMainMenu();

        // The other leaves: the game has won, and after its stats goes back to the menu.
        peer.match(run);
        peer.leave();
        run.waitFor("the win", () -> strings.get("OpponentLeftYouWon").equals(game.getLabel()));
        run.tap("OK");
        run.waitForMainMenu();

        // The game's player exits through the menu: the other sees the leave.
        peer.match(run);
        run.tap("MenuButtonListener");
        run.tap("ExitButtonListener");
        run.tap(strings.get("Yes"));
        peer.waitFor(run, "peerLeft");
        run.waitForMainMenu();

        // The game's turn clock (shortened here) runs out: it has lost, and the other sees the leave.
        peer.match(run);
        run.call(() -> {
            // One second instead of the 40 a match sets, so the wait for the loss stays short.
            game.setTurnSeconds(1);
            presenter.startDiceRoll(6, 0, true);
            return null;
        });
        peer.send(RollDiceMessage.newBuilder().setDice1(1).build());
        run.waitFor("the loss", () -> strings.get("TimerExpiredYouLost").equals(game.getLabel()));
        peer.waitFor(run, "peerLeft");
        run.waitForMainMenu();

        // The server stops: both lose the connection, and the game says so and goes back to the menu.
        peer.match(run);
        OnlinePeer.stopServer();
        // The peer does nothing here: the game notices the lost server by itself and returns to
        // the menu.
        run.waitFor("the lost connection", () -> strings.get("ConnectionLostToServer").equals(game.getLabel()));
        run.waitForMainMenu();
        peer.waitFor(run, "disconnected");

        // With the server back, they are matched again; the game's player quits: the other sees the leave.
        OnlinePeer.startServer();
        peer.match(run);
        run.exit();
        // Plain polling with Thread.sleep, at most 100 rounds of 100 ms, since the game run has
        // just exited.
        for (int i = 0; i < 100 && !peer.events.contains("left"); i++) {
            Thread.sleep(100);
        }
        assertTrue(peer.events.contains("left"));
        // Stops the restarted process here; otherwise only the shutdown hook would end it, at JVM
        // exit.
        OnlinePeer.stopServer();
    }
}
