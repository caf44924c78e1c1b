/*
 * Holds the board and match state of one game: 28 slots with their starting checkers, the dice,
 * the doubling cube, colours, directions, orientation, turn timers and two lazily created panels.
 * The constructor builds each slot with its opening checkers in slotContents. reset then places
 * those checkers on the slots and clears the dice, cube, label and countdown, so a later reset
 * restores the opening position with the same objects. The player's colour and direction are set
 * in the constructor; the opponent's change only through setupColors and setupDirections.
 */
package game.zalnovio;

import common.GameUtils;
import match.Match;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class GameState {

    private DoublingCube doublingCube = new DoublingCube();

    /**
     * Null until setPlayerList is called.
     */
    private Match playerList = null;

    /**
     * Package-private and first 1; the constructor sets it to 2.
     */
    int playerColor = 1;

    int playerDirection = 1;

    /**
     * Filled once in the constructor in index order, so slots.get(i) is the slot with index i.
     */
    private ArrayList<Slot> slots = null;

    private DiceRoll dice = null;

    private String label = null;

    private Slot selectedSlot = null;

    private boolean undoEnabled;

    private int turnSeconds;

    /**
     * Stays 1 until setupColors sets it to 3.
     */
    private int opponentColor = 1;

    /**
     * Stays 1 until setupDirections sets it to 2.
     */
    private int opponentDirection = 1;

    /**
     * Maps each slot to its opening checkers; built once in the constructor and only read by
     * reset.
     */
    private HashMap<Slot, ArrayList<Checker>> slotContents = null;

    /**
     * Read through getTurnSecondsLeft and set to -1 by every reset.
     */
    private volatile int turnSecondsLeft;

    private int orientation = 2;

    // The computer's difficulty: 2 easy, 3 medium, 4 hard.
    private int difficulty;

    private Panel bottomPanel;

    private Panel topPanel;

    public GameState() {
        this.slotContents = new HashMap<>();
        this.slots = new ArrayList<>();
        // Starting layout of the checkers on the board.
        for (int i = 0; i < 28; ++i) {
            // orientation is still its initial 2 here, since field initialisers run before the
            // constructor body.
            Slot slot = new Slot(i, this.orientation);
            // Slots not listed, including 24 to 27, get an empty list, so every slot has a
            // slotContents entry and reset never looks one up in vain.
            switch (i) {
                case 0: {
                    // Each colour gets 15 checkers: colour 3 in slots 0, 11, 16, 18 (2+5+3+5),
                    // colour 2 in 5, 7, 12, 23 (5+3+5+2).
                    this.fillSlot(slot, 3, 2);
                    break;
                }
                case 5: {
                    this.fillSlot(slot, 2, 5);
                    break;
                }
                case 7: {
                    this.fillSlot(slot, 2, 3);
                    break;
                }
                case 11: {
                    this.fillSlot(slot, 3, 5);
                    break;
                }
                case 12: {
                    this.fillSlot(slot, 2, 5);
                    break;
                }
                case 16: {
                    this.fillSlot(slot, 3, 3);
                    break;
                }
                case 18: {
                    this.fillSlot(slot, 3, 5);
                    break;
                }
                case 23: {
                    this.fillSlot(slot, 2, 2);
                    break;
                }
                default: {
                    this.slotContents.put(slot, new ArrayList<>());
                }
            }
            this.slots.add(slot);
        }
        this.dice = new DiceRoll();
        // These are the same values setupColors and setupDirections give the player; the opponent
        // keeps 1 for both until those methods run.
        this.playerColor = 2;
        this.playerDirection = 3;
        // Runs last because it needs the dice and every slotContents entry in place.
        this.reset();
    }

    /**
     * Each call makes new Checker objects of one colour; an amount of 0 would store an empty list.
     */
    private void fillSlot(Slot slot, int color, int amount) {
        ArrayList<Checker> checkers = new ArrayList<>();
        for (int i = 0; i < amount; ++i) {
            checkers.add(new Checker(color));
        }
        this.slotContents.put(slot, checkers);
    }

    public final int getDifficulty() {
        return difficulty;
    }

    public final void setDifficulty(int difficulty) {
        this.difficulty = difficulty;
    }

    public final void setSelectedSlot(Slot slot) {
        this.selectedSlot = slot;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final boolean isUndoEnabled() {
        return this.undoEnabled;
    }

    /**
     * Only the slots' next-slot links are cleared; their checkers stay.
     */
    public final void clearSlots() {
        for (Slot next : this.slots) {
            next.clearNextSlots();
        }
    }

    public final Panel getBottomPanel() {
        if (this.bottomPanel == null) {
            // Created once on first request and reused after that.
            this.bottomPanel = new Panel(Panel.panelHeight);
        }
        return this.bottomPanel;
    }

    public final int getPlayerColor() {
        return this.playerColor;
    }

    public final int getPlayerDirection() {
        return this.playerDirection;
    }

    public final DiceRoll getDice() {
        return this.dice;
    }

    public final int getTurnSeconds() {
        return this.turnSeconds;
    }

    public final int getOrientation() {
        return this.orientation;
    }

    public final DoublingCube getDoublingCube() {
        return this.doublingCube;
    }

    public final Match getPlayerList() {
        return this.playerList;
    }

    public final Panel getTopPanel() {
        if (this.topPanel == null) {
            // The top panel sits 125 scaled units below the bottom panel's offset.
            this.topPanel = new Panel(Panel.panelHeight - GameUtils.scaleInt(125));
        }
        return this.topPanel;
    }

    public final int getOpponentColor() {
        return this.opponentColor;
    }

    public final int getOpponentDirection() {
        return this.opponentDirection;
    }

    public final int getTurnSecondsLeft() {
        return this.turnSecondsLeft;
    }

    public final Slot getSelectedSlot() {
        return this.selectedSlot;
    }

    public final List<Slot> getSlots() {
        return this.slots;
    }

    public final String getLabel() {
        return this.label;
    }

    public final void reset() {
        // Slots are refilled with the same Checker objects from slotContents, so a reset reuses
        // checkers rather than creating new ones.
        for (Slot slot : this.slots) {
            slot.reset();
            for (Checker checker : this.slotContents.get(slot)) {
                slot.addPiece(checker);
            }
        }
        // After each reset both dice are at stage 2, the label is empty and turnSecondsLeft is -1.
        this.dice.setStage(2);
        this.doublingCube.reset();
        this.label = "";
        // turnSecondsLeft is volatile, so other threads calling getTurnSecondsLeft see this write.
        this.turnSecondsLeft = -1;
    }

    public final void setUndoEnabled(boolean undoEnabled) {
        this.undoEnabled = undoEnabled;
    }

    /**
     * Sets both colours together, so the player and the opponent always get 2 and 3.
     */
    public final void setupColors() {
        this.playerColor = 2;
        this.opponentColor = 3;
    }

    /**
     * Sets both directions together, so the player and the opponent always get 3 and 2.
     */
    public final void setupDirections() {
        this.playerDirection = 3;
        this.opponentDirection = 2;
    }

    public final void setTurnSeconds(int turnSeconds) {
        this.turnSeconds = turnSeconds;
    }

    /**
     * Slots made by the constructor used orientation 2; this call updates all of them and the
     * stored value.
     */
    public final void setOrientation(int orientation) {
        this.orientation = orientation;
        // Changing the orientation re-orients every slot.
        for (Slot slot : this.slots) {
            slot.setOrientation(orientation);
        }
    }

    public final void setPlayerList(Match matchList) {
        this.playerList = matchList;
    }

    /**
     * A plain volatile write, so another thread sees the new countdown on its next read.
     */
    public final void setTurnSecondsLeft(int turnSecondsLeft) {
        this.turnSecondsLeft = turnSecondsLeft;
    }
}
