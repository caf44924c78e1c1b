package game.zalnovio;

public final class DiceRoll {

    private Die first = null;

    private Die second = null;

    private boolean doubled = false;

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

    public final int getFirstValue() { return this.first.getValue(); }

    public final int getTotal() {
        if (this.hasSameOwner()) {
            // Matching owners count four times, e.g. owners 5 and 5 give 20; otherwise they add,
            // so 3 and 5 give 8.
            return this.first.getOwner() * 4;
        }
        return this.first.getOwner() + this.second.getOwner();
    }

    public final boolean isDoubled() {
        return this.doubled;
    }

    public final boolean hasSameOwner() {
        return this.first.getOwner() == this.second.getOwner();
    }

    public final void setDoubled(boolean doubled) {
        this.doubled = doubled;
    }


    public final void setValues(int value) {
        this.first.setValue(value);
        this.second.setValue(value);
    }

}
