/*
 * Scores each legal move sequence by the board it leads to, sorts heaviest first and draws at
 * random from a difficulty-sized prefix.
 */
package strategy;

import app.engine.MoveSequence;
import app.zalnovio.moves.Move;
import game.zalnovio.Slot;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * The computer's choice among the move sequences its dice allow. Each sequence is weighed by the
 * board it leads to; difficulty 4 (hard) plays the heaviest, 3 (medium) one of the heavier half,
 * and lower ones (easy) any of them.
 */
public final class MoveSelector {

    /**
     * race: no contact is left; ownAllHome/otherAllHome: either side has all its checkers home, which
     * makes a blot costlier; straggler: the own checker to bring home first, or null.
     */
    public final MoveSequence select(HashSet sequences, boolean race, boolean ownAllHome, boolean otherAllHome,
            Slot straggler, int colour, int difficulty) {
        ArrayList<MoveSequence> list = new ArrayList<>(sequences);
        for (MoveSequence sequence : list) {
            // Weights are added onto each sequence before sorting; the careful flag folds both
            // all-home cases together.
            sequence.addWeight(weigh(sequence, race, ownAllHome || otherAllHome, straggler, colour));
        }
        list.sort((a, b) -> Integer.compare(b.getWeight(), a.getWeight()));
        // Pool example: 5 sequences give 1 for difficulty 4, (5+1)/2 = 3 for difficulty 3, and 5
        // otherwise; an empty set leaves pool 0 and get(0) throws.
        int pool = difficulty >= 4 ? 1 : (difficulty == 3 ? (list.size() + 1) / 2 : list.size());
        return list.get((int) (Math.random() * pool));
    }

    private static int weigh(MoveSequence sequence, boolean race, boolean careful, Slot straggler, int colour) {
        int weight = 0;
        for (Object position : sequence.getPositions()) {
            Slot slot = (Slot) position;
            boolean own = slot.getPieceType() == colour;
            if (slot.getIndex() >= 24) {
                // 24/25 hold borne-off checkers, 26/27 hit ones.
                if (slot.getIndex() < 26 && own) {
                    // Own checkers on 24 or 25 earn 8 each, e.g. 3 borne off add 24; opponent
                    // checkers on 26 or 27 earn 20 each.
                    weight += 8 * slot.getPieceCount();
                } else if (slot.getIndex() >= 26 && !own && !slot.isEmpty()) {
                    weight += 20 * slot.getPieceCount();
                }
            } else if (own && !race) {
                // A lone checker can be hit; two or more make a point.
                weight += slot.getPieceCount() == 1 ? (careful ? -12 : -6) : 4;
            }
        }
        // Each move leaving the straggler's slot, compared by index, adds 5.
        if (straggler != null) {
            for (Object move : sequence.getMoves()) {
                if (((Move) move).getFrom().getIndex() == straggler.getIndex()) {
                    weight += 5;
                }
            }
        }
        return weight;
    }
}
