/*
 * Checks the computer's turn in two ways. The first test replays every suggested move through a
 * fresh MoveCalculator for the computer's colour and expects the roll to be used up. The second
 * sets difficulty 4 on a hand-built position and expects at least one suggested move to hit. Both
 * build their game through RulesBoard, so the advisor reads the same game the calculator moves
 * checkers in.
 */
package app.ai;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.zalnovio.moves.Move;
import app.zalnovio.moves.MoveCalculator;
import game.zalnovio.RulesBoard;
import java.util.ArrayList;
import org.junit.Test;

/** The computer's turn: MoveAdvisor searches its colour's sequences and MoveSelector picks one. */
public class RulesComputerTest {

    @Test
    public void computerPlaysAWholeLegalTurnForItsOwnColour() {
        RulesBoard b = new RulesBoard().dice(6, 4);
        ArrayList<Move> moves = new MoveAdvisor(b.game).suggestMoves();
        // The calculator is built for getOpponentColor, so moveChecker and consumePips act on the
        // same side whose moves the advisor suggested.
        MoveCalculator rules = new MoveCalculator(b.game, b.game.getOpponentColor());
        rules.calculateMoves();
        assertFalse(moves.isEmpty());
        for (Move move : moves) {
            assertTrue(move.toString(), move.getFrom().getNextSlots().contains(move.getTo()));
            // Every suggested move must start on a slot holding piece type 3, the computer's
            // colour.
            assertTrue(move.getFrom().getPieceType() == 3);
            rules.moveChecker(move.getFrom(), move.getTo());
            rules.consumePips(move.getDie());
        }
        // After the whole suggestion is replayed, no pips may remain, so the advisor used all of
        // the 6-4 roll.
        assertFalse(rules.hasMovesLeft());
    }

    @Test
    public void hardComputerHitsInAnObviousPosition() {
        // A lone local checker on 9 that 5-4 and 6-3 both hit, making a point there.
        RulesBoard b = new RulesBoard().clear().put(9, 2, 1).put(24, 2, 14)
                .put(5, 3, 1).put(6, 3, 1).put(18, 3, 3).put(19, 3, 3).put(20, 3, 3).put(21, 3, 2).put(22, 3, 2)
                .dice(4, 3);
        MoveAdvisor advisor = new MoveAdvisor(b.game);
        advisor.setDifficulty(4);
        boolean hit = false;
        for (Object move : advisor.suggestMoves()) {
            // The OR collects hits over the whole suggested sequence, so the hit may come with
            // either die.
            hit |= ((Move) move).getHit() != null;
        }
        assertTrue(hit);
    }
}
