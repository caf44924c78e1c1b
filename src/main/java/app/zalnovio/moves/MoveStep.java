/*
 * Holds one signed move distance in pips plus, for a combined move, the intermediate distances
 * that must already be playable; an empty values list marks a single-die step.
 */
package app.zalnovio.moves;

import java.util.ArrayList;

public final class MoveStep {
    private ArrayList<Integer> values = null;
    private int pips;

    public MoveStep(int pips) {
        this.pips = pips;
        this.values = new ArrayList();
    }

    public final void addValue(Integer value) {
        this.values.add(value);
    }

    public final int getPips() {
        return this.pips;
    }

    /**
     * Returns the field's own list, so changes by callers alter this step.
     */
    public final ArrayList<Integer> getValues() {
        return this.values;
    }

    public final boolean hasValues() {
        return !this.values.isEmpty();
    }
}
