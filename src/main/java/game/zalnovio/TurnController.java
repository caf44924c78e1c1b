/*
 * MoveCalculator decides moves and pip use, while a GameEngine keeps an undo history of pushed
 * moves. selectPlayer, reset and resetPlayers all clear that history, so no undo reaches back past
 * a turn change or reset. The local MatchPlayer is kept apart from the match's player list, and
 * turn and point values are copied between the two.
 */
package game.zalnovio;

import com.badlogic.gdx.math.Vector2;

import app.zalnovio.moves.Move;
import app.zalnovio.moves.MoveCalculator;
import app.engine.GameEngine;
import app.model.Player;
import app.model.Seat;
import app.progress.GameDirections;
import match.Match;
import match.MatchPlayer;

import java.util.Objects;

/**
 * Applies turn, dice, doubling cube and stake actions for the local player to the shared game
 * state.
 */
public final class TurnController {

    GameState game;

    MatchPlayer player;

    MoveCalculator moveCalculator;

    /**
     * Guarded by this object's monitor in isLocked and setLocked; Java monitors are reentrant, so
     * the nested blocks on this do not deadlock.
     */
    boolean locked;

    GameEngine moveQueue;

    public TurnController(GameState game, MatchPlayer player) {
        this.moveCalculator = null;
        this.locked = false;
        this.moveQueue = null;
        this.game = game;
        this.player = player;
        // The calculator works for colour game.playerColor, the same value isSameColor compares
        // against.
        this.moveCalculator = new MoveCalculator(game, game.playerColor);
        this.moveQueue = new GameEngine(1);
    }

    final public void addMove(Slot from, Slot to, int pips) {
        this.moveQueue.pushMove(from, to, pips);
    }

    final public void setLocked(boolean locked) {
        synchronized (this) {
            synchronized (this) {
                this.locked = locked;
            }
        }
    }

    /**
     * Writes the faces directly, without the deck or rollDie, so the shared roll takes exactly the
     * given values.
     */
    final public void setDiceValues(int first, int second) {
        game.getDice().getFirst().setFace(first);
        game.getDice().getSecond().setFace(second);
    }

    /**
     * The last move is always popped; only when undo is true are its pips given back to the
     * calculator, followed by consumePips(0).
     */
    final public void restoreMoves(boolean undo) {
        Move move = this.moveQueue.undoMove();
        if (undo) {
            this.moveCalculator.addPips(move.getPips());
            this.moveCalculator.consumePips(0);
        }
    }

    final public boolean hasMovesLeft() {
        return this.moveCalculator.hasMovesLeft();
    }

    final public boolean canDouble() {
        // Asks as the local player and passes the dice stage.
        return game.getDoublingCube().canDouble(game.getDice().getStage(), true);
    }

    final public boolean canEnterFromBar() {
        return this.moveCalculator.canEnterFromBar();
    }

    final public void selectPlayer(String userId, boolean exact) {
        Match playerList = game.getPlayerList();
        // With exact set, only the player whose id equals userId gets the turn; every other
        // player loses it.
        if (exact) {
            for (Player curPlayer : playerList.getPlayers()) {
                if (!Objects.equals(curPlayer.getUserId(), userId)) {
                    curPlayer.setHasTurn(false);
                } else {
                    curPlayer.setHasTurn(true);
                }
            }
        } else {
            // An unknown id changes no turn here, but the history is still cleared below.
            Player player = playerList.getPlayerById(userId);
            if (player != null) {
                player.setHasTurn(false);
                Seat seat = player.getLobbySeat();
                // The turn passes to the player in the next seat, wrapping around.
                int position = GameDirections.currentDirections().indexOf(seat) + 1;
                    // For a positive Match.SEAT_COUNT, a modulo result of 0 becomes Match.SEAT_COUNT, so
                    // the index lies between 1 and Match.SEAT_COUNT.
                    position = position % Match.SEAT_COUNT;
                    if (position == 0) {
                        position += Match.SEAT_COUNT;
                    }
                // Because position runs from 1 to Match.SEAT_COUNT, entry 0 of the direction list
                // is never picked here.
                Seat nextSeat = (Seat) GameDirections.currentDirections().get(position);
                Player target = null;
                for (Player item : playerList.getPlayers()) {
                    if (item.getLobbySeat().equals(nextSeat)) {
                        target = item;
                        break;
                    }
                }
                // Some player must sit in nextSeat, since target is used without a null check.
                target.setHasTurn(true);
            }
        }
        // Whichever branch ran, the local MatchPlayer copies its list entry's turn flag, so
        // isSelected reflects the new turn.
        playerList = game.getPlayerList();
        Player item = playerList.getPlayerById(this.player.getUserId());
        if (item != null) {
            this.player.setHasTurn(item.hasTurn());
        }
        // After this, moves of the previous turn can no longer be undone.
        this.moveQueue.clearHistory();
    }

    /**
     * Clears undo history and the board, then unlocks; unlike resetPlayers it keeps turns and
     * points.
     */
    final public void reset() {
        this.moveQueue.clearHistory();
        game.reset();
        this.locked = false;
    }

    final public void applyStake(boolean lost) {
        int pts = game.getDoublingCube().getStake().getMultiplier();
        // Points equal the cube multiplier, doubled when the player did not lose and slot 25 is
        // empty; e.g. STAKE_4 gives 4, or 8 in that case.
        if (!lost && game.getSlots().get(25).isEmpty()) {
            pts = pts * 2;
        }
        this.player.setPointsInGame(this.player.getPointsInGame() + pts);
        // The list entry takes the local total so both copies match; with no entry, only the local
        // total changes.
        Player entry = game.getPlayerList().getPlayerById(this.player.getUserId());
        if (entry != null) {
            entry.setPointsInGame(this.player.getPointsInGame());
        }
    }

    final public void resetGame() {
        game.reset();
        // Stage 3 is the stage that the cube's canDouble requires.
        game.getDice().setStage(3);
    }

    final public void setMovesRemaining(int pips) {
        // A value of 0 recomputes the available moves; any other value consumes that many pips.
        if (pips == 0) {
            moveCalculator.calculateMoves();
        } else {
            moveCalculator.consumePips(pips);
        }
    }

    final public void resetPlayers() {
        reset();
        for (MatchPlayer player : game.getPlayerList().getPlayers()) {
            player.setHasTurn(false);
            player.setPointsInGame(0);
        }
        // The local player is cleared as well, apart from the list entries updated in the loop.
        this.player.setHasTurn(false);
        this.player.setPointsInGame(0);
    }

    final public DiceRoll getDice() {
        return game.getDice();
    }

    final public MatchPlayer getOpponent() {
        // Returns the first player whose id differs from the local one, or null when none does.
        for (MatchPlayer player : game.getPlayerList().getPlayers()) {
            if (!Objects.equals(player.getUserId(), this.player.getUserId())) {
                return player;
            }
        }
        return null;
    }

    final public int getMoveDistance(Slot from, Slot to) {
        return this.moveCalculator.chooseDie(from, to);
    }

    final public Slot findSlotAt(Vector2 position) {
        // Slots 0 to 27 are tried in order and the first hit wins, so where slots overlap the
        // lower index takes the point.
        for (int i = 0; i <= 27; ++i) {
            Slot slot = game.getSlots().get(i);
            if (slot.hitTest(2, position)) {
                return slot;
            }
        }
        return null;
    }

    final public Slot getSlot(int index) {
        // Indexes 24 and 26 map to slots 25 and 27; other indexes are mirrored as 23 - index, e.g.
        // 0 gives 23 and 5 gives 18.
        int slotIndex = index == 24 ? 25 : (index == 26 ? 27 : 23 - index);
        return game.getSlots().get(slotIndex);
    }

    final public boolean isLocked() {
        synchronized (this) {
            synchronized (this) {
                return this.locked;
            }
        }
    }

    final public boolean hasBorneOffAll() {
        return game.getSlots().get(24).getPieceCount() == 15;
    }

    final public boolean isInBottomPanel(Vector2 vec2) {
        return game.getBottomPanel().getBounds().contains(vec2);
    }

    final public boolean isSameColor(Checker checker) {
        return checker.getColor() == game.playerColor;
    }

    final public boolean isOnDoublingCube(Vector2 vec2) {
        return game.getDoublingCube().getBounds().contains(vec2);
    }

    final public boolean hasReachedTarget() {
        // Reaching the deal count exactly already counts as reaching the target.
        return this.player.getPointsInGame() >= game.getPlayerList().getDealCount();
    }

    final public boolean isSelected() {
        // This flag is the one selectPlayer copies from the player list.
        return this.player.hasTurn();
    }

    final public boolean isUndoHistoryEmpty() {
        return this.moveQueue.isHistoryEmpty();
    }

    final public boolean isInTopPanel(Vector2 vec2) {
        return game.getTopPanel().getBounds().contains(vec2);
    }

    final public void makeMove(Slot srcSlot, Slot dstSlot) {
        // Highlights and selection are cleared before the move; the slot the calculator returns
        // becomes the hit slot of the next pushed move.
        game.clearSlots();
        game.setSelectedSlot(null);
        Slot hitSlot = this.moveCalculator.moveChecker(srcSlot, dstSlot);
        this.moveQueue.setHitSlot(hitSlot);
    }

    final public void acceptPlayerDouble() {
        DoublingCube dcube = game.getDoublingCube();
        // Requires a stake with a next step, which canDouble checks; e.g. STAKE_2 becomes STAKE_4.
        // Setting the player flag and clearing the opponent's leaves only the opponent able to
        // double next.
        dcube.setStake(dcube.getStake().getNextStake());
        dcube.setPlayerDoubled(true);
        dcube.setOpponentDoubled(false);
    }

    final public void acceptOpponentDouble() {
        DoublingCube dcube = game.getDoublingCube();
        // Same stake step as acceptPlayerDouble, but now the opponent is barred from doubling and
        // the player is free to.
        dcube.setStake(dcube.getStake().getNextStake());
        dcube.setPlayerDoubled(false);
        dcube.setOpponentDoubled(true);
    }
}
