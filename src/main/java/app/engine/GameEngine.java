/*
 * Holds several engine roles whose two untyped fields change meaning with the constructor used. A
 * mode builds either a move history (workspace is a Stack of Move, delegate is the pending hit
 * slot) or, for mode 3, a stage holder (delegate is a set of actors, workspace is the Stage from
 * createStage). A GameState builds a searcher that uses a MoveCalculator to try each move, recurse
 * and restore the slots. A recorder builds a forwarder that also updates a second recorder passed
 * to attachRecorder. Each method casts the fields to the types its own role expects.
 */
package app.engine;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

import game.zalnovio.GameState;
import game.zalnovio.Slot;

import app.zalnovio.moves.Move;
import app.zalnovio.moves.MoveCalculator;

import app.events.EngineCallbacks;
import app.events.EngineRecorder;

import match.MatchPlayer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

public final class GameEngine implements EngineCallbacks {
    private Object workspace;
    private Object delegate;

    /**
     * Mode 3 starts the stage role with an empty actor set; any other value starts the history
     * role with an empty Stack.
     */
    public GameEngine(int mode) {
        switch (mode) {
            default:
                workspace = null;
                delegate = null;
                workspace = new Stack();
                return;
            case 3:
                workspace = null;
                delegate = new HashSet();
                return;
        }
    }

    /**
     * Forwards match events to the recorder; workspace is filled later by attachRecorder.
     */
    public GameEngine(EngineRecorder recorder) {
        delegate = recorder;
    }

    public GameEngine(GameState game) {
        delegate = null;
        this.workspace = game;
        this.delegate = new MoveCalculator(game, game.getOpponentColor());
    }

    // Recursively explores every legal move chain and collects the resulting board positions.
    private void searchMoves(HashSet allSequences, MoveSequence currentSeq, int pips) {
        boolean hasMoves;
        MoveCalculator calc = (MoveCalculator) delegate;
        // Zero marks the root call, which computes the moves afresh; deeper calls pass the die
        // just played, so the calculator deducts it first.
        if (pips == 0)
            calc.calculateMoves();
        else
            calc.consumePips(pips);
        hasMoves = calc.hasMovesLeft();
        if (!hasMoves) {
            // An empty sequence is never recorded, so a roll with no legal move yields an empty
            // result set.
            if (currentSeq.getMoveCount() == 0) return;
            // A fresh copy is stored because currentSeq keeps changing while the search
            // backtracks; equality uses only the board snapshot, so a later sequence that reaches
            // an already recorded board is not added.
            MoveSequence seq = new MoveSequence();
            seq.copyMovesFrom(currentSeq);
            seq.setPositions(((GameState) workspace).getSlots());
            allSequences.add(seq);
            return;
        }
        ArrayList list = new ArrayList();
        List<Slot> slots = ((GameState) this.workspace).getSlots();
        Iterator iterator = slots.iterator();
        while (iterator.hasNext()) {
            Slot slotFrom = (Slot) iterator.next();
            Iterator iterator2 = slotFrom.getNextSlots().iterator();
            while (iterator2.hasNext()) {
                Slot slotTo = (Slot) iterator2.next();
                // A slot pair is kept only when the chosen die equals one of the two rolled faces.
                int die = calc.chooseDie(slotFrom, slotTo);
                int firstPip = ((GameState) workspace).getDice().getFirst().getFace();
                int secondPip = ((GameState) workspace).getDice().getSecond().getFace();
                if (die == firstPip || die == secondPip) {
                    Move move = new Move();
                    move.setFrom(slotFrom);
                    move.setTo(slotTo);
                    move.setDie(die);
                    list.add(move);
                }
            }
        }
        for (Iterator iterator3 = list.iterator(); iterator3.hasNext(); ) {
            Move possibleMove = (Move) iterator3.next();
            // Saving every slot lets restoreState below undo this candidate before the next one is
            // tried.
            Iterator iterator4 = ((GameState) this.workspace).getSlots().iterator();
            while (iterator4.hasNext()) {
                Slot slotPos = (Slot) iterator4.next();
                slotPos.saveState();
            }
            Slot hitSlot = calc.moveChecker(possibleMove.getFrom(), possibleMove.getTo());
            currentSeq.addMove(possibleMove);
            possibleMove.setHit(hitSlot);
            searchMoves(allSequences, currentSeq, possibleMove.getDie());
            Iterator iterator5 = ((GameState) this.workspace).getSlots().iterator();
            while (iterator5.hasNext()) {
                Slot slotPos = (Slot) iterator5.next();
                slotPos.restoreState();
            }
            // Returning the die with addPips means every candidate at this level starts from the
            // same board and dice.
            currentSeq.removeMove(possibleMove);
            calc.addPips(possibleMove.getDie());
        }
    }

    @Override
    public void attachRecorder(EngineRecorder recorder) {
        // Overwrites workspace, so the match and deal callbacks below work only after this call.
        this.workspace = recorder;
        ((EngineRecorder) delegate).attachRecorder(recorder);
    }

    /**
     * Needs the mode 3 constructor and a prior createStage; the set stops an actor from reaching
     * the Stage twice, and a repeat request is only logged.
     */
    public void addActor(Actor actor) {
        HashSet set = (HashSet) delegate;
        if (!set.contains(actor)) {
            set.add(actor);
            ((Stage) workspace).addActor(actor);
        } else {
            Gdx.app.debug("CommonGraphicEngine", "Actor already added, add request discarded");
        }
    }

    /**
     * The constructor's recorder hears the event first; the attached recorder then merges the
     * local player's leaderboard score.
     */
    @Override
    public void onMatchStarted(MatchPlayer local, MatchPlayer opponent) {
        ((EngineRecorder) delegate).onMatchStarted(local, opponent);
        ((EngineRecorder) workspace).mergeLeaderboardScore(local);
    }

    @Override
    public void onMatchEnded(MatchPlayer local, MatchPlayer opponent, boolean win) {
        ((EngineRecorder) delegate).onMatchEnded(local, opponent, win);
        ((EngineRecorder) workspace).submitRating(local.getUserId());
    }

    @Override
    public void onDealEnded(MatchPlayer local, MatchPlayer opponent, boolean win) {
        ((EngineRecorder) delegate).onDealEnded(local, opponent, win);
        ((EngineRecorder) workspace).submitRating(local.getUserId());
    }

    public void pushMove(Slot src, Slot dst, int dieValue) {
        Move move = new Move();
        move.setFrom(src);
        move.setTo(dst);
        move.setDie(dieValue);
        // Uses the slot last passed to setHitSlot as the hit, so that must be set (or null)
        // before each push.
        move.setHit((Slot) delegate);
        ((Stack) workspace).push(move);
    }

    public boolean canEnterFromBar() {
        return ((MoveCalculator) delegate).canEnterFromBar();
    }

    public void clearHistory() {
        ((Stack) workspace).clear();
    }

    public void disposeStage() {
        ((Stage) workspace).dispose();
    }

    /**
     * Saving before and restoring after leaves the board as it was found; the result holds one
     * sequence per distinct final board.
     */
    public HashSet findAllMoveSequences() {
        HashSet set = new HashSet();
        MoveSequence curr = new MoveSequence();
        Iterator iterator = ((GameState) workspace).getSlots().iterator();
        while (iterator.hasNext()) {
            Slot slot = (Slot) iterator.next();
            slot.saveState();
        }
        searchMoves(set, curr, 0);
        Iterator iterator2 = ((GameState) workspace).getSlots().iterator();
        while (iterator2.hasNext()) {
            Slot slot = (Slot) iterator2.next();
            slot.restoreState();
        }
        return set;
    }

    public Stage getStage() {
        return (Stage) workspace;
    }

    public void createStage(float width, float height) {
        Viewport viewport = new FitViewport(width, height);
        this.workspace = new Stage(viewport);
        viewport.update((int) width, (int) height);
    }

    public boolean isHistoryEmpty() {
        return ((Stack) workspace).isEmpty();
    }

    public void addInputProcessor(InputMultiplexer multiplexer) {
        multiplexer.addProcessor((Stage) workspace);
    }

    /**
     * Catches only a Stage not yet created; applying the viewport first makes act and draw use
     * this stage's viewport.
     */
    public void renderStage(float delta) {
        if (workspace == null) {
            Gdx.app.error("CommonGraphicEngine", "Stage is null");
            return;
        } else {
            ((Stage) workspace).getViewport().apply();
            ((Stage) workspace).act(delta);
            ((Stage) workspace).draw();
        }
    }

    public void setHitSlot(Slot slot) {
        delegate = slot;
    }

    /**
     * An empty history returns a new Move with die 0 instead of null, so callers can test the die
     * for 0.
     */
    public Move undoMove() {
        if (((Stack) workspace).isEmpty()) {
            Gdx.app.log("MoveHistoryManager", "Trying to undo when history is empty, ignoring it");
            Move emptyMove = new Move();
            emptyMove.setDie(0);
            return emptyMove;
        }
        Move move = (Move) ((Stack) workspace).pop();
        Slot finalPos = move.getTo();
        Slot originPos = move.getFrom();
        // The moved piece returns to its origin before any hit piece is popped from the hit slot
        // back onto the destination.
        originPos.addPiece(finalPos.popPiece());
        if (move.getHit() != null) {
            finalPos = move.getHit();
            move.getTo().addPiece(finalPos.popPiece());
        }
        return move;
    }

    public void removeInputProcessor(InputMultiplexer multiplexer) {
        multiplexer.removeProcessor((Stage) workspace);
    }
}
