/*
 * Each test builds a new RulesBoard and calls its TurnController (turns) directly, then checks
 * slots, points, the cube and the dice stage through the board's game, local and opponent fields.
 * Moves are played as makeMove, then setMovesRemaining with the pips, then addMove, which is the
 * order that leaves the undo history and the remaining count as the asserts expect.
 */
package game.zalnovio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.zalnovio.moves.Move;
import game.animation.MoveAnimationController;
import org.junit.Test;

/** A turn, the deal's score, the cube and undo through TurnController. */
public class RulesTurnTest {

    @Test
    public void localTurnPlaysBothDiceThenPassesToTheOtherSeat() {
        RulesBoard b = new RulesBoard();
        b.turns.selectPlayer("1", true);
        assertTrue(b.local.hasTurn());
        // The two moves below span 12 − 6 = 6 and 7 − 6 = 1 points, one die each; the count starts
        // at zero and is set to each move's pips just before addMove records it.
        b.dice(6, 1);
        b.turns.setMovesRemaining(0);
        int[][] moves = {{12, 6}, {7, 6}};
        for (int[] move : moves) {
            Slot from = b.slot(move[0]), to = b.slot(move[1]);
            // Checks that the target is among the slot's offered next slots first, so a move the
            // rules would not offer fails here instead of being played anyway.
            assertTrue(from.getNextSlots().contains(to));
            int pips = b.turns.getMoveDistance(from, to);
            b.turns.makeMove(from, to);
            b.turns.setMovesRemaining(pips);
            b.turns.addMove(from, to, pips);
        }
        assertEquals(2, b.slot(6).getPieceCount());
        assertFalse(b.turns.hasMovesLeft());

        b.turns.selectPlayer("1", false);
        assertFalse(b.local.hasTurn());
        assertTrue(b.opponent.hasTurn());
        // Handing the turn over empties the undo history, so the seat that takes it cannot undo
        // the moves just played.
        assertTrue(b.turns.isUndoHistoryEmpty());
        b.turns.selectPlayer("-2", false);
        assertTrue(b.local.hasTurn());
    }

    @Test
    public void moveToTheNextPointEndsItsAnimationAtTwentyFramesASecond() {
        RulesBoard b = new RulesBoard().clear().put(3, 2, 1);
        Move move = new Move();
        move.setFrom(b.slot(3));
        move.setTo(b.slot(2));
        // A one-element array because the lambda may only capture effectively final locals.
        boolean[] finished = {false};
        MoveAnimationController animation = new MoveAnimationController();
        animation.start(move, () -> finished[0] = true);
        // At 0.05 s a frame, twenty frames a second, the 40-frame cap allows two seconds; the loop
        // stops as soon as the callback fires.
        for (int frame = 0; frame < 40 && !finished[0]; frame++) {
            animation.update(0.05f);
        }
        assertTrue(finished[0]);
    }

    @Test
    public void dealScoresTheStakeDoubledForAGammonUntilTheMatchTarget() {
        RulesBoard b = new RulesBoard();
        b.game.getPlayerList().setDealCount(5);
        // A resign or a declined double scores no gammon; a win with nothing borne off is one.
        b.turns.applyStake(true);
        assertEquals(1, b.local.getPointsInGame());
        b.turns.applyStake(false);
        assertEquals(3, b.local.getPointsInGame());
        assertFalse(b.turns.hasReachedTarget());
        b.game.getDoublingCube().setDoublingEnabled(true);
        b.turns.acceptPlayerDouble();
        // With one checker on slot 25 the win is no gammon, so the cube's 2 × 1 raises 3 to 5, the
        // deal count set above; before, 1 for the plain stake and then 1 × 2 for the gammon made
        // 3.
        b.put(25, 3, 1);
        b.turns.applyStake(false);
        assertEquals(5, b.local.getPointsInGame());
        assertTrue(b.turns.hasReachedTarget());

        b.turns.resetPlayers();
        assertEquals(0, b.local.getPointsInGame());
        assertEquals(0, b.opponent.getPointsInGame());
        assertFalse(b.turns.hasReachedTarget());
    }

    @Test
    public void cubeGoesToWhoeverAcceptedAndOnlyInNormalPlay() {
        RulesBoard b = new RulesBoard();
        DoublingCube cube = b.game.getDoublingCube();
        cube.setDoublingEnabled(true);
        // Dice in the starter state: nobody may double.
        assertFalse(b.turns.canDouble());
        b.game.getDice().setStage(3);
        assertTrue(b.turns.canDouble());
        assertTrue(cube.canDouble(3, false));

        b.turns.acceptPlayerDouble();        // the opponent accepted our double
        assertEquals(2, cube.getStake().getMultiplier());
        assertFalse(b.turns.canDouble());
        assertTrue(cube.canDouble(3, false));
        b.turns.acceptOpponentDouble();       // we accepted the redouble
        assertEquals(4, cube.getStake().getMultiplier());
        assertTrue(b.turns.canDouble());
        // Once the cube has an owner, cube.canDouble(3, false) gives the opposite of
        // turns.canDouble, as the asserts after each accept show.
        assertFalse(cube.canDouble(3, false));

        // Accepting does not depend on who owns the cube: four more doubles take 4 to 8, 16, 32
        // and 64, and at 64 the cube refuses even the side that the earlier check allowed.
        for (int i = 0; i < 4; i++) {
            b.turns.acceptPlayerDouble();
        }
        assertEquals(64, cube.getStake().getMultiplier());
        assertFalse(cube.canDouble(3, false));
        cube.setDoublingEnabled(false);
        assertFalse(b.turns.canDouble());
    }

    @Test
    public void undoPutsBackTheCheckerTheHitAndThePips() {
        RulesBoard b = new RulesBoard().clear().put(7, 2, 2).put(4, 3, 1).dice(3, 2);
        b.turns.setMovesRemaining(0);
        b.turns.makeMove(b.slot(7), b.slot(4));
        b.turns.setMovesRemaining(3);
        b.turns.addMove(b.slot(7), b.slot(4), 3);
        assertEquals(1, b.slot(27).getPieceCount());

        b.turns.restoreMoves(true);
        assertEquals(2, b.slot(7).getPieceCount());
        assertEquals(3, b.slot(4).getPieceType());
        assertTrue(b.slot(27).isEmpty());
        assertTrue(b.turns.isUndoHistoryEmpty());
        // With the hit and the move undone, both dice are open again: from 7 the targets are 7 − 3
        // = 4 and 7 − 2 = 5.
        assertEquals(RulesBoard.set(4, 5), b.targets(7));
    }

    @Test
    public void newMatchStartsWithTheStarterRollNextDealDoesNot() {
        RulesBoard b = new RulesBoard();
        b.turns.makeMove(b.slot(12), b.slot(6));
        // resetGame sets up the start position again, five checkers back on slot 12, whatever was
        // moved before.
        b.turns.resetGame();
        assertEquals(5, b.slot(12).getPieceCount());
        assertEquals(3, b.game.getDice().getStage());
        b.turns.reset();
        assertEquals(2, b.game.getDice().getStage());
    }
}
