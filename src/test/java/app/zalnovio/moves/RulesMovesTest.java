/*
 * Checks the legal targets that MoveCalculator works out, through RulesBoard, for plain rolls,
 * doubles, the rule to use both dice or else the larger one, hitting and entering from the bar,
 * and bearing off. Each case sets the checkers with put, sets the dice and resets the moves
 * remaining to 0 before reading targets per slot. The worked numbers below come from subtracting
 * the dice from the slot, with bar entry at die - 1 for the opponent and 24 - die for the local
 * player.
 */
package app.zalnovio.moves;

import static game.zalnovio.RulesBoard.set;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import game.zalnovio.RulesBoard;
import org.junit.Test;

/** Legal moves as MoveCalculator works them out for a roll. */
public class RulesMovesTest {

    @Test
    public void normalRollUsesEitherDieOrBothAndSkipsHeldPoints() {
        RulesBoard b = new RulesBoard().dice(6, 5);
        // Every case resets the moves remaining to 0 after setting the dice and before reading
        // targets.
        b.turns.setMovesRemaining(0);
        // From the back checkers: 6 to 17, 5 to 18 is the opponent's point, 11 to 12 via 17.
        assertEquals(set(17, 12), b.targets(23));
        // From 12 with 6-5: 12 - 6 = 6, 12 - 5 = 7 and 12 - 11 = 1.
        assertEquals(set(6, 7, 1), b.targets(12));
    }

    @Test
    public void doublesGiveFourMoves() {
        RulesBoard b = new RulesBoard().dice(2, 2);
        b.turns.setMovesRemaining(0);
        // One to four steps of 2 from 23 give 21, 19, 17 and 15.
        assertEquals(set(21, 19, 17, 15), b.targets(23));
        // With this 2-2 roll, 6 remaining counts as moves left and 2 does not.
        b.turns.setMovesRemaining(6);
        assertTrue(b.turns.hasMovesLeft());
        b.turns.setMovesRemaining(2);
        assertFalse(b.turns.hasMovesLeft());
    }

    @Test
    public void bothDiceMustBeUsedElseTheLargerOne() {
        // 23 is shut in by the opponent's 17 and 18; from 20 the 5 is blocked at 15.
        RulesBoard b = new RulesBoard().clear().put(23, 2, 1).put(20, 2, 1).put(8, 2, 1)
                .put(17, 3, 2).put(18, 3, 2).put(15, 3, 2).dice(6, 5);
        b.turns.setMovesRemaining(0);
        // 8 to 2 would leave the 5 unplayable while 20-14-9 plays both: it is dropped.
        assertEquals(set(3), b.targets(8));
        assertEquals(set(14, 9), b.targets(20));

        // One checker that can play either die but never both: only the larger die.
        b = new RulesBoard().clear().put(23, 2, 1).put(10, 2, 1).put(17, 3, 2).put(18, 3, 2).dice(6, 5);
        b.turns.setMovesRemaining(0);
        // From 10 only 10 - 6 = 4 remains; 10 - 5 = 5 would leave the 6 unplayed.
        assertEquals(set(4), b.targets(10));
    }

    @Test
    public void hitCheckerGoesToTheBarAndMustEnterFirst() {
        RulesBoard b = new RulesBoard().clear().put(7, 2, 3).put(4, 3, 1).put(11, 3, 2).dice(3, 1);
        b.turns.setMovesRemaining(0);
        // 7 - 3 = 4 lands on the single opponent checker there.
        assertTrue(b.targets(7).contains(4));
        b.turns.makeMove(b.slot(7), b.slot(4));
        assertEquals(2, b.slot(4).getPieceType());
        // The hit opponent checker now sits on slot 27.
        assertEquals(3, b.slot(27).getPieceType());

        // The opponent enters at die - 1; the local point on 4 blocks the 5, and nothing else moves.
        b.put(4, 2, 1).dice(3, 5);
        MoveCalculator opponent = new MoveCalculator(b.game, b.game.getOpponentColor());
        opponent.calculateMoves();
        // From the bar the 3 enters at 2 and the 5 would enter at 4, which the local point holds.
        assertEquals(set(2), b.targets(27));
        assertEquals(set(), b.targets(11));
        assertTrue(opponent.canEnterFromBar());
        // Two local checkers on each of slots 0 to 5 close every entry point.
        for (int i = 0; i < 6; i++) {
            b.put(i, 2, 2);
        }
        assertFalse(opponent.canEnterFromBar());

        // The local player enters at 24 - die; 18 is held, so only the 2 enters, and the checker
        // on 10 waits.
        b = new RulesBoard().clear().put(26, 2, 1).put(10, 2, 1).put(18, 3, 2).dice(6, 2);
        b.turns.setMovesRemaining(0);
        // The 2 enters at 22, and 22 - 6 = 16 then uses the 6.
        assertEquals(set(22, 16), b.targets(26));
        assertEquals(set(), b.targets(10));
    }

    @Test
    public void bearingOffOvershootsOnlyFromTheFarthestChecker() {
        RulesBoard b = new RulesBoard().clear().put(4, 2, 1).put(1, 2, 1).dice(5, 6);
        b.turns.setMovesRemaining(0);
        // From 4 both 5 and 6 overshoot, and 4 is the farthest checker, so it bears off to 24.
        assertEquals(set(24), b.targets(4));
        assertEquals(set(), b.targets(1));
        // The bear-off from 4 is charged the full 6.
        assertEquals(6, b.turns.getMoveDistance(b.slot(4), b.slot(24)));

        // With a checker outside home nothing is borne off.
        b.put(10, 2, 1).dice(5, 6);
        b.turns.setMovesRemaining(0);
        assertEquals(set(), b.targets(4));
    }
}
