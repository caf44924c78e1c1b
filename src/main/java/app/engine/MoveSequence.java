/*
 * Records one candidate turn: the moves played and a copy of the board they lead to. Equality and
 * hashing look only at that board, so in a HashSet sequences ending on the same position count
 * once. The weight is a running total added through addWeight.
 */
package app.engine;

import game.zalnovio.Slot;

import app.zalnovio.moves.Move;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MoveSequence {
    private ArrayList moves = new ArrayList();
    private ArrayList positions = new ArrayList();
    private int weight = 0;

    public final void addMove(Move move) {
        moves.add(move);
    }

    public final void addWeight(int weight) {
        this.weight += weight;
    }

    /**
     * Replaces the stored board with copy() of each given slot, keeping list order, since equals
     * pairs slots by that order.
     */
    public final void setPositions(List positions) {
        ArrayList target = this.positions;
        target.clear();
        Iterator iterator = positions.iterator();
        while (iterator.hasNext()) {
            target.add(((Slot) iterator.next()).copy());
        }
    }

    /**
     * Adds the other sequence's Move references to this list, so later removals from the other
     * sequence leave this one unchanged.
     */
    public final void copyMovesFrom(MoveSequence other) {
        moves.clear();
        moves.addAll(other.moves);
    }

    public final int getMoveCount() {
        return moves.size();
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares slot by slot in list order on piece type and count only; moves and weight are
        // ignored, so different move orders that reach one board are equal.
        if (obj != null && obj.getClass().equals(MoveSequence.class)) {
            MoveSequence other = (MoveSequence) obj;
            int i = 0;
            while (i < positions.size()) {
                Slot mine = (Slot) positions.get(i);
                Slot theirs = (Slot) other.positions.get(i);
                if (mine.getPieceType() != theirs.getPieceType() || mine.getPieceCount() != theirs.getPieceCount()) return false;
                i++;
            }
            return true;
        }
        return false;
    }

    public final ArrayList getMoves() {
        return moves;
    }

    public final int getWeight() {
        return weight;
    }

    public final ArrayList getPositions() {
        return positions;
    }

    @Override
    public final int hashCode() {
        Iterator iterator = positions.iterator();
        int result = 1;
        while (iterator.hasNext()) {
            Slot slot = (Slot) iterator.next();
            // Each slot adds 5 * index * (type - 1 + count), so slots at index 0 never change
            // the hash; a slot at index 3 with count 2 adds 15 * (type - 1 + 2).
            result = (slot.getPieceType() - 1) * 5 * slot.getIndex() +
                    slot.getPieceCount() * 5 * slot.getIndex() +
                    result;
        }
        return result;
    }

    public final void removeMove(Move move) {
        moves.remove(move);
    }

    @Override
    public final String toString() {
        String str = "Moves Size: " + moves.size() + "\n";
        Iterator iterator = moves.iterator();
        while (iterator.hasNext()) {
            Move move = (Move) iterator.next();
            String s = str;
            // Moves are numbered from 1, using their position in the list.
            str = s + "Move[" + (moves.indexOf(move) + 1) + "]:\n" + move.toString();
        }
        return str + "\n";
    }
}
