/*
 * Pairs two Die objects for one roll, with a stage that is written to both dice but read only from
 * the first.
 */
package game.zalnovio;

public final class DiceRoll {

    private Die first = null;

    private Die second = null;

    /**
     * Only stored and returned here; nothing in this class acts on it.
     */
    private boolean autoRoll = false;

    public DiceRoll() {
        this.first = new Die();
        this.second = new Die();
    }

    public final Die getFirst() {
        return this.first;
    }

    public final Die getSecond() {
        return this.second;
    }

    public final int getStage() { return this.first.getStage(); }

    public final int getTotal() {
        if (this.isDouble()) {
            // Matching faces count four times, e.g. faces 5 and 5 give 20; otherwise they add,
            // so 3 and 5 give 8.
            return this.first.getFace() * 4;
        }
        return this.first.getFace() + this.second.getFace();
    }

    public final boolean isAutoRoll() {
        return this.autoRoll;
    }

    /**
     * Two unrolled dice both hold -1 and so count as a double, which gives a total of -4.
     */
    public final boolean isDouble() {
        return this.first.getFace() == this.second.getFace();
    }

    public final void setAutoRoll(boolean autoRoll) {
        this.autoRoll = autoRoll;
    }


    public final void setStage(int stage) {
        this.first.setStage(stage);
        this.second.setStage(stage);
    }

}
