/*
 * Deals dice rolls from a shuffled deck of all 36 ordered pairs instead of independent random
 * throws. next hands the pairs out in order, and once all 36 are dealt it rebuilds and reshuffles
 * the deck before dealing again.
 */
package game.zalnovio;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public final class DicePairDeck {

    private final ArrayList pairs;

    private int index;

    private final Random random;

    public DicePairDeck() {
        this.pairs = new ArrayList(36);
        this.random = new Random();
        this.refill();
    }

    // Builds a shuffled deck of all 36 rolls in six groups of six, each group holding exactly one double.
    private void refill() {
        ArrayList doubles = new ArrayList(6);
        ArrayList others = new ArrayList(30);
        for (int first = 1; first <= 6; ++first) {
            for (int second = 1; second <= 6; ++second) {
                if (first == second) {
                    doubles.add(new DicePair(first, second));
                    continue;
                }
                others.add(new DicePair(first, second));
            }
        }
        Collections.shuffle(doubles);
        Collections.shuffle(others);
        this.pairs.clear();
        int otherIndex = 0;
        for (int group = 0; group < 6; ++group) {
            int parity = group % 2;
            // Even groups put their double at position 0 or 2 and odd groups at 1 or 3, so a
            // double never takes the last two places of a group; e.g. group 3 with nextInt giving
            // 1 places it at 1 + 2 = 3.
            int doublePosition = parity + this.random.nextInt(2) * 2;
            for (int position = 0; position < 6; ++position) {
                if (position == doublePosition) {
                    this.pairs.add((DicePair) doubles.get(group));
                    continue;
                }
                // Five non-doubles per group across six groups use up exactly the 30 in others.
                this.pairs.add((DicePair) others.get(otherIndex++));
            }
        }
        this.index = 0;
    }

    public final DicePair next() {
        if (this.index >= this.pairs.size()) {
            this.refill();
        }
        ArrayList deckPairs = this.pairs;
        int current = this.index;
        this.index = current + 1;
        return (DicePair) deckPairs.get(current);
    }
}
