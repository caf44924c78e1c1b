/*
 * Plays a turn with undo and auto-roll on. Each legal move is played by taps, and the board is
 * snapshotted before each move, so the last snapshot is the one before the turn's final move.
 * Idling shows that the countdown alone does not end the turn. Undo must restore that snapshot and
 * offer a legal move again. Replaying the move lets the countdown pass the turn, and the next
 * local turn must roll without the Roll button.
 */
package app.zalnovio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * With "can undo last move" on, the turn's last move waits for a countdown on the Undo button:
 * Undo takes the move back, and when the countdown runs out the turn passes. With auto-roll on, the
 * dice of the next turn roll by themselves.
 */
@RunWith(RobolectricTestRunner.class)
public class SinglePlayerUndoTest {
    @Test
    public void undoTakesTheLastMoveBackUntilTheCountdownEndsThenAutoRoll() {
        // Three points, with undo and auto-roll both enabled.
        BoardPlay b = BoardPlay.start("numberOfGames", 3, "canUndoLastMoveEnabled", true, "autoRollEnabled", true);
        b.starter(6);
        b.run.call(() -> { b.tap("RollDiceButtonListener"); return null; });
        b.run.waitFor("the roll", () -> b.legalMove() != null);
        String before = null;
        int[] last = null;
        // The loop ends when no legal move is left, which is when the last move sits waiting on
        // the Undo countdown.
        while (b.run.call(b::legalMove) != null) {
            before = b.run.call(() -> b.checkers(2) + b.checkers(3));
            last = b.run.call(b::legalMove);
            play(b, last);
        }
        // The countdown's ticks leave the turn alone.
        for (int i = 0; i < 40; i++) {
            b.run.idle();
        }
        assertTrue(b.run.call(() -> b.local.hasTurn() && b.visible("UndoButtonListener")));

        b.run.call(() -> { b.tap("UndoButtonListener"); return null; });
        // Undo restores exactly the board from before the last move, and a legal move is offered
        // again.
        assertEquals(before, b.run.call(() -> b.checkers(2) + b.checkers(3)));
        assertNotNull(b.run.call(b::legalMove));
        play(b, b.run.call(b::legalMove));
        // After the replayed last move nothing is tapped; the countdown running out is what passes
        // the turn.
        b.run.waitFor("the computer's turn", () -> !b.local.hasTurn());
        // Auto-roll: the next turn's dice roll without the Roll button.
        b.run.waitFor("the auto-roll", () -> b.local.hasTurn() && b.legalMove() != null);
        // The Roll button stays hidden because the dice already rolled by themselves.
        assertFalse(b.run.call(() -> b.visible("RollDiceButtonListener")));
        b.run.exit();
    }

    private static void play(BoardPlay b, int[] move) {
        b.run.call(() -> {
            b.tapSlot(move[0]);
            b.tapSlot(move[1]);
            return null;
        });
    }
}
