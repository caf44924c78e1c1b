/*
 * Plays one complete online match between the game and an OnlinePeer. The game is driven by taps,
 * drags and presenter calls, and the peer by the messages it sends and reads back. The test first
 * checks that BACK during matchmaking withdraws the game, then that a match starts with the
 * expected settings and exchanged player data. A hand-made end game then covers the start-up roll,
 * a hit, an undo on each side, entering from the bar and the peer bearing off. Peer messages use
 * the peer's own slot numbering, which the game mirrors as 23 - i.
 */
package app.zalnovio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.landato.games.hepyek.GameRun;
import com.landato.games.hepyek.messages.ChangeTurnMessageProto.ChangeTurnMessage;
import com.landato.games.hepyek.messages.ExchangePlayerPropertiesMessageProto.ExchangePlayerPropertiesMessage;
import com.landato.games.hepyek.messages.PieceMovedMessageProto.PieceMovedMessage;
import com.landato.games.hepyek.messages.RollDiceMessageProto.RollDiceMessage;
import com.landato.games.hepyek.messages.UndoLastMoveMessageProto.UndoLastMoveMessage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import game.stats.PlayerStats;
import game.zalnovio.GameState;
import i3.PlayerStatsStore;
import ui.menu.GameMenuScreen;

/**
 * Two players through the game-server stand-in: the game as its user plays it, and a second client
 * that sends what the other game would send.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlineMatchTest {
    @Rule
    public TemporaryFolder storage = new TemporaryFolder();

    @Test
    public void twoGuestsAreMatchedAndPlayAMatchToItsEnd() throws Exception {
        OnlinePeer.startServer(storage.getRoot());
        GameRun run = GameRun.start();
        run.waitForMainMenu();
        OnlinePeer peer = new OnlinePeer(run);
        GameViewPresenter presenter = run.presenter();
        GameState game = GameViewPresenter.getGame(presenter);

        // BACK while waiting for an opponent leaves matchmaking: a player who comes later waits.
        OnlinePeer.playAsGuest(run);
        // A non-null ticket shows the game's service is in matchmaking before BACK is sent.
        run.waitFor("a matchmaking ticket", () -> OnlinePeer.ticket(run) != null);
        // BACK goes straight to the input processor, inside run.call.
        run.call(() -> Gdx.input.getInputProcessor().keyDown(Input.Keys.BACK));
        run.waitFor("matchmaking left", () -> OnlinePeer.ticket(run) == null);
        peer.lookForOpponent();
        // Half a second for a match that must not happen: the game has left the queue, so the peer
        // stays alone.
        Thread.sleep(500);
        assertFalse(peer.events.contains("joined"));

        // Now both look: a one-game match with 40-second turns and no cube starts.
        OnlinePeer.playAsGuest(run);
        run.waitFor("the board", () -> run.game().getScreen() instanceof GameMenuScreen);
        peer.waitFor(run, "joined");
        assertEquals(1, (int) run.call(() -> game.getPlayerList().getDealCount()));
        assertEquals(40, game.getTurnSeconds());
        assertFalse(game.getDoublingCube().isDoublingEnabled());

        // Each sees the other's name and stats.
        assertTrue(peer.next(ExchangePlayerPropertiesMessage.class).getPlayerName().startsWith("Guest_"));
        peer.send(ExchangePlayerPropertiesMessage.newBuilder().setScore(1234).setPlayerName("Peer").setWonGameCount(7)
                .setStartedGameCount(9).setCountingStatsSince("01.02.2024").setCurrentWinStreak(2).setBestWinStreak(3).build());
        run.waitFor("the opponent's name", () -> "Peer".equals(GameViewPresenter.getGameListener(presenter).getPlayer().getUserName()));
        // The opponent stats live in the presenter's private statsStore field, read by reflection.
        PlayerStats theirs = ((PlayerStatsStore) OnlinePeer.field(presenter, GameViewPresenter.class, "statsStore")).getOpponentStats();
        assertEquals(1234, GameViewPresenter.getGameListener(presenter).getPlayer().getPoint());
        assertEquals(7, theirs.getWonGameCount());
        assertEquals(9, theirs.getStartedGameCount());

        // The game (colour 2, toward 0, bar 26, off 24) lays out an end game; the other (colour 3)
        // sees it mirrored (index 23 - i, bar 27, off 25).
        run.call(() -> {
            // Colour 2 has 13 off on 24 and blots on 20 and 3. Colour 3 has 13 off on 25, one on
            // 17 and one on 23, which the peer calls 6 and 0.
            OnlinePeer.place(game, 2, 24, 13, 20, 1, 3, 1);
            OnlinePeer.place(game, 3, 25, 13, 17, 1, 23, 1);
            return null;
        });

        // The start-up roll: the other's 6 beats the game's 1.
        peer.send(RollDiceMessage.newBuilder().setDice1(6).build());
        run.call(() -> {
            presenter.startDiceRoll(1, 0, true);
            return null;
        });
        // The game reports its own start-up die to the peer.
        assertEquals(1, peer.next(RollDiceMessage.class).getDice1());
        // Stage 3 with the turn controller not selected means the peer moves first.
        run.waitFor("the other's turn", () -> game.getDice().getStage() == 3 && !GameViewPresenter.getTurnController(presenter).isSelected());
        assertEquals(GameViewPresenter.getStrings(presenter).get("OpponentRolledBigger"), game.getLabel());

        // The other rolls 3-2 and hits the blot on its 3 (the game's 20), which goes to the game's bar;
        // its undo puts both back. Then it hits again, moves on and ends its turn.
        peer.send(RollDiceMessage.newBuilder().setDice1(3).setDice2(2).build());
        // The peer's 6 to 3, using the 3, is the game's 17 to 20 (23 - 6 and 23 - 3), landing on
        // the game's blot.
        peer.send(PieceMovedMessage.newBuilder().setFromSlotID(6).setToSlotID(3).build());
        // Slot 26 is the game's bar, so one checker there means the hit has arrived.
        run.waitFor("the hit", () -> game.getSlots().get(26).getPieceCount() == 1);
        assertEquals(3, game.getSlots().get(20).getPieceType());
        assertEquals(3, game.getDice().getFirst().getFace());
        assertEquals(2, game.getDice().getSecond().getFace());
        peer.send(UndoLastMoveMessage.newBuilder().build());
        // The undo brings the peer's checker back to 17 and the game's blot back to 20, emptying
        // the bar.
        run.waitFor("the undo", () -> game.getSlots().get(17).getPieceCount() == 1);
        assertEquals(2, game.getSlots().get(20).getPieceType());
        assertTrue(game.getSlots().get(26).isEmpty());
        peer.send(PieceMovedMessage.newBuilder().setFromSlotID(6).setToSlotID(3).build());
        // The peer's 3 to 1, using the 2, is the game's 20 to 22, which is checked after the turn
        // change.
        peer.send(PieceMovedMessage.newBuilder().setFromSlotID(3).setToSlotID(1).build());
        peer.send(ChangeTurnMessage.newBuilder().build());
        run.waitFor("the game's turn", () -> GameViewPresenter.getTurnController(presenter).isSelected());
        assertEquals(3, game.getSlots().get(22).getPieceType());

        // The game rolls 4-1, enters from the bar, undoes that, enters again, moves and ends its turn.
        run.call(() -> {
            presenter.startDiceRoll(4, 1, true);
            return null;
        });
        RollDiceMessage roll = peer.next(RollDiceMessage.class);
        assertEquals(4, roll.getDice1());
        assertEquals(1, roll.getDice2());
        // With 4-1 the game enters from bar 26 onto 20, where its hit checker had been, and sends
        // the move in its own numbering.
        OnlinePeer.drag(run, 26, 20);
        assertMoved(peer.next(PieceMovedMessage.class), 26, 20);
        // After the undo the checker is back on the bar and the undo message reaches the peer.
        run.tap("UndoButtonListener");
        peer.next(UndoLastMoveMessage.class);
        assertEquals(1, game.getSlots().get(26).getPieceCount());
        OnlinePeer.drag(run, 26, 20);
        assertMoved(peer.next(PieceMovedMessage.class), 26, 20);
        // Slot 3 to 2 uses the remaining 1.
        OnlinePeer.drag(run, 3, 2);
        assertMoved(peer.next(PieceMovedMessage.class), 3, 2);
        // No tap ends the turn: once both dice are used, the test expects ChangeTurn from the
        // game.
        peer.next(ChangeTurnMessage.class);

        // The other bears off its last two checkers: the game has lost.
        peer.send(RollDiceMessage.newBuilder().setDice1(2).setDice2(1).build());
        // The peer's 1 and 0 are the game's 22 and 23, and 24 is bear-off in the sender's
        // numbering, so these are the peer's last two checkers.
        peer.send(PieceMovedMessage.newBuilder().setFromSlotID(1).setToSlotID(24).build());
        peer.send(PieceMovedMessage.newBuilder().setFromSlotID(0).setToSlotID(24).build());
        String lost = GameViewPresenter.getStrings(presenter).get("GameOverYouLost");
        run.waitFor("the game's end", () -> lost.equals(game.getLabel()));
        run.exit();
        OnlinePeer.stopServer();
    }

    /**
     * Compares both ends of a move in the game's own numbering, as the game sent it.
     */
    private static void assertMoved(PieceMovedMessage move, int from, int to) {
        assertEquals(from, move.getFromSlotID());
        assertEquals(to, move.getToSlotID());
    }
}
