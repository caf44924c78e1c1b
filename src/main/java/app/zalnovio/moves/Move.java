/*
 * A mutable record of one checker move, filled through its setters; fields start null or 0 until
 * set, and getPips returns the die value unchanged.
 */
package app.zalnovio.moves;

import game.zalnovio.Slot;

/**
 * One checker move: from and to slots, the die it used, and the slot a hit checker went to (null
 * when nothing was hit).
 */
public final class Move {
    private Slot from;
    private Slot to;
    private Slot hit;
    private int die;

    public final Slot getFrom() {
        return this.from;
    }

    public final void setFrom(Slot from) {
        this.from = from;
    }

    public final Slot getTo() {
        return this.to;
    }

    public final void setTo(Slot to) {
        this.to = to;
    }

    public final Slot getHit() {
        return this.hit;
    }

    public final void setHit(Slot hit) {
        this.hit = hit;
    }

    public final int getDie() {
        return this.die;
    }

    public final void setDie(int die) {
        this.die = die;
    }

    /**
     * The pips the move used, which undo gives back.
     */
    public final int getPips() {
        return this.die;
    }

    @Override
    public final String toString() {
        // Null slots print as -1; for example from slot 5, die 3 and no target or hit gives "From:
        // 5 To: -1 Die: 3 Hit: -1" and a newline.
        return "From: " + (this.from != null ? this.from.getIndex() : -1) + " To: " + (this.to != null ? this.to.getIndex() : -1)
                + " Die: " + this.die + " Hit: " + (this.hit != null ? this.hit.getIndex() : -1) + "\n";
    }
}
