/*
 * One die holding a face and a stage that starts at 1. The static helpers give either an
 * independent uniform throw or the next pair from a single deck shared by every Die.
 */
package game.zalnovio;

import java.io.Serializable;

/**
 * A face of -1 means the die is not rolled yet.
 */
public final class Die implements Serializable {

    private static final DicePairDeck deck = new DicePairDeck();
    private int face;
    private int stage = 1;

    public Die() {
        this.face = -1;
    }

    public static int rollDie() {
        // Math.random lies in [0, 1), so the product stays below 6 and the cast gives 0 to 5;
        // adding 1 yields 1 to 6.
        return (int) (Math.random() * 6.0) + 1;
    }

    public static DicePair nextPair() {
        return deck.next();
    }

    public final int getStage() {
        return this.stage;
    }

    public final int getFace() {
        return this.face;
    }

    public final boolean isUnrolled() {
        return this.face == -1;
    }

    public final void setStage(int stage) {
        this.stage = stage;
    }

    public final void setFace(int face) {
        this.face = face;
    }
}
