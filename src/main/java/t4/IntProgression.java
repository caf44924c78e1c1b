/*
 * Holds an arithmetic sequence of ints running from first toward last by a non-zero step. The
 * constructor moves last inward to the final value the step actually reaches, so iteration can
 * stop on equality. getFirst and getLast expose the bounds, and iterator passes all three values
 * to an IntProgressionIterator.
 */
package t4;

import java.util.Iterator;

public class IntProgression implements Iterable<Integer> {
    private final int first;
    private final int last;
    private final int step;

    public IntProgression(int start, int endInclusive, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        // Rejected because the negative branch negates step to get its modulus.
        if (step == Integer.MIN_VALUE) {
            throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        }
        this.first = start;
        int i = 0;
        if (step > 0) {

            if (start < endInclusive) { // Rectifies "end" so that it is the last value in the Progression;
                // Residues are shifted into 0 to step-1 to undo Java's sign-following remainder;
                // e.g. start 1, end 9, step 3 gives residues 1 and 0, a difference of -1, so end
                // drops by 2 to 7.
                int i2 = endInclusive % step;
                if (i2 < 0) {
                    i = i2 + step;
                } else {
                    i = i2;
                }
                int i3 = start % step;
                if (i3 < 0) {
                    i3 += step;
                }
                i3 = (i - i3) % step;
                if (i3 < 0) {
                    endInclusive -= i3 + step;
                } else {
                    endInclusive -= i3;
                }

            }
        } else if (step < 0) {
            // Mirrors the positive case using -step; e.g. 10 down to 2 by -3 raises end by 2 to 4.
            if (start > endInclusive) { // Rectifies "end" as above;
                int i4 = -step;
                i = start % i4;
                if (i < 0) {
                    i = i + i4;
                }
                int i5 = endInclusive % i4;
                if (i5 < 0) {
                    i5 += i4;
                }
                i5 = (i - i5) % i4;
                if (i5 < 0) {
                    endInclusive += i5 + i4;
                } else {
                    endInclusive += i5;
                }

            }
        } else {
            throw new IllegalArgumentException("Step is zero.");
        }
        this.last = endInclusive;
        this.step = step;

    }


    public final int getFirst() {
        return this.first;
    }

    public final int getLast() {
        return this.last;
    }

    @Override
    public final Iterator iterator() {
        return new IntProgressionIterator(this.first, this.last, this.step);
    }
}
