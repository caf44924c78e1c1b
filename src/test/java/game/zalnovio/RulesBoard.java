/*
 * Sets up a TAVLA GameState with two players, the local one as owner, and a TurnController for
 * that player. Tests then empty the slots, place checkers, set the dice and read where a slot's
 * pieces may go. Each builder call returns the same board so calls can be chained, and targets
 * compares against set.
 */
package game.zalnovio;

import app.model.GameType;
import app.model.Seat;
import app.state.GameHolder;
import match.Match;
import match.MatchPlayer;

import java.util.Set;
import java.util.TreeSet;

/**
 * Builds the board the way the program's wiring does, and lays out positions for the rule tests.
 * Colour 2 is the local player (moves toward 0, bar 26, tray 24), colour 3 the opponent (toward
 * 23, bar 27, tray 25).
 */
public final class RulesBoard {

    public final GameState game = new GameState();
    public final MatchPlayer local = new MatchPlayer();
    public final MatchPlayer opponent = new MatchPlayer();
    public final TurnController turns;

    public RulesBoard() {
        // Colours and directions are set before the players are added, and the TurnController is
        // built last, once the board, match and current game type are in place.
        game.setupColors();
        game.setupDirections();
        game.setPlayerList(new Match());
        GameHolder.setCurrent(GameType.TAVLA);
        local.setUserId("1");
        local.setLobbySeat(Seat.SOUTH);
        // The local player is "1" on the south seat and the opponent "-2" on the north seat, and
        // the local player owns the match.
        opponent.setUserId("-2");
        opponent.setLobbySeat(Seat.NORTH);
        game.getPlayerList().addPlayer(local);
        game.getPlayerList().addPlayer(opponent);
        game.getPlayerList().setOwner(local);
        turns = new TurnController(game, local);
    }

    public Slot slot(int index) {
        return game.getSlots().get(index);
    }

    /** Empties every slot, for a position of the test's own. */
    public RulesBoard clear() {
        for (Slot slot : game.getSlots()) {
            // Every slot is reset, so put can build a position from nothing.
            slot.reset();
        }
        return this;
    }

    public RulesBoard put(int index, int colour, int count) {
        // Adds count new checkers of the given colour to the slot; a count of 0 adds none.
        for (int i = 0; i < count; i++) {
            slot(index).addPiece(new Checker(colour));
        }
        return this;
    }

    public RulesBoard dice(int first, int second) {
        // Both values go to the TurnController, and the dice stage is then set to 3 as the rule
        // tests expect.
        turns.setDiceValues(first, second);
        game.getDice().setStage(3);
        return this;
    }

    public Set<Integer> targets(int index) {
        // A TreeSet keeps the indexes sorted and unique, so two routes to one slot count once and
        // the result compares equal to set(...).
        Set<Integer> targets = new TreeSet<>();
        for (Slot slot : slot(index).getNextSlots()) {
            targets.add(slot.getIndex());
        }
        return targets;
    }

    public static Set<Integer> set(Integer... indexes) {
        // Builds the same kind of sorted set as targets, so equality does not depend on the order
        // the indexes are written in.
        return new TreeSet<>(java.util.Arrays.asList(indexes));
    }
}
