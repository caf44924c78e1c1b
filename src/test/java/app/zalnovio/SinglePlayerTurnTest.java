/*
 * Plays turns against the computer from the main menu through BoardPlay. The starter roll is lost,
 * so the computer moves first. The local turn is then played by alternating a drag and two taps
 * until the turn passes, each move checked on the board. Last, a forced 6-6 in a blocked position
 * makes both sides pass, shown by the computer's no-move message and an unchanged board.
 */
package app.zalnovio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Turns against the computer from the main menu: the starter roll, the computer's turn, rolling
 * with the Roll button and moving by drag and by tapping, and turns without a legal move.
 */
@RunWith(RobolectricTestRunner.class)
public class SinglePlayerTurnTest {
    @Test
    public void starterComputerTurnRollMovesAndPasses() {
        BoardPlay b = BoardPlay.start("numberOfGames", 3);
        // The recording list stays live, so the sounds of the whole test are checked against it
        // later.
        List<String> sounds = b.run.call(b::recordSounds);
        // A snapshot of the computer's checkers, to prove below that its first turn moved
        // something.
        String computerStart = b.run.call(() -> b.checkers(3));

        // The local starter die shows 1: the computer starts (a tie rolls again) and plays its roll.
        b.starter(1);
        assertTrue(b.run.call(() -> b.opponent().hasTurn()));
        // The local turn with the Roll button showing means the computer's turn has finished.
        b.run.waitFor("the computer's turn", () -> b.local.hasTurn() && b.visible("RollDiceButtonListener"));
        assertNotEquals(computerStart, b.run.call(() -> b.checkers(3)));

        // Roll, then drag one checker and tap the next, until the turn passes back to the computer.
        b.run.call(() -> { b.tap("RollDiceButtonListener"); return null; });
        b.run.waitFor("the roll", () -> b.legalMove() != null);
        // The moves alternate between drag and tap, starting with a drag, so both ways of moving
        // are used within one turn.
        boolean drag = true;
        // Loops until the local turn passes; every move must remove one checker from the source
        // and leave a local checker, type 2, on the target.
        while (b.run.call(() -> b.local.hasTurn())) {
            int[] move = b.run.call(b::legalMove);
            assertNotNull(move);
            int before = b.run.call(() -> b.slot(move[0]).getPieceCount());
            // An effectively final copy, because the lambda below cannot capture the changing
            // drag.
            boolean dragNow = drag;
            b.run.call(() -> {
                if (dragNow) {
                    b.drag(move[0], move[1]);
                } else {
                    b.tapSlot(move[0]);
                    b.tapSlot(move[1]);
                }
                return null;
            });
            assertEquals(before - 1, (int) b.run.call(() -> b.slot(move[0]).getPieceCount()));
            assertEquals(2, (int) b.run.call(() -> b.slot(move[1]).getPieceType()));
            drag = !drag;
        }
        b.run.waitFor("the computer's second turn", () -> b.local.hasTurn() && b.visible("RollDiceButtonListener"));
        // The message prints the recorded sounds if the check fails.
        assertTrue(sounds.toString(), sounds.containsAll(Arrays.asList("starter", "roll", "move")));

        // 6-6 against the computer's point 0: no legal move, the turn passes; the computer, shut in
        // behind six local points, passes with the message.
        String position = b.run.call(() -> {
            b.position(0, 3, 15, 1, 2, 2, 2, 2, 2, 3, 2, 2, 4, 2, 2, 5, 2, 2, 6, 2, 2, 24, 2, 3);
            // Forces the 6-6 roll instead of rolling at random, so the blocked case comes up every
            // time.
            b.presenter.startDiceRoll(6, 6, true);
            // Returns a snapshot of both sides right after the forced roll, before either side
            // could move.
            return b.checkers(2) + b.checkers(3);
        });
        String noMove = b.run.call(() -> GameViewPresenter.getStrings(b.presenter).get("OpponentHasNoValidMove"));
        b.run.waitFor("the computer's pass", () -> noMove.equals(b.game.getLabel()));
        b.run.waitFor("the next local turn", () -> b.local.hasTurn() && b.visible("RollDiceButtonListener"));
        // Both passes must leave every checker where it was.
        assertEquals(position, b.run.call(() -> b.checkers(2) + b.checkers(3)));
        b.run.exit();
    }
}
