/*
 * Step-one progression with membership and emptiness tests and value equality. Every empty range
 * equals every other empty range and hashes to -1, which keeps equals and hashCode consistent.
 */
package t4;

public final class IntRange extends IntProgression {

    public IntRange(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }

    public final boolean contains(int value) {
        return getFirst() <= value && value <= getLast();
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof IntRange) {
            IntRange intRange = (IntRange) other;
            // For example, 5..3 equals 9..0 because both have first above last.
            return (isEmpty() && intRange.isEmpty()) ||
                    (getFirst() == intRange.getFirst() && getLast() == intRange.getLast());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) return -1;
        return getFirst() * 31 + getLast();
    }

    public final boolean isEmpty() {
        return getFirst() > getLast();
    }

    @Override
    public final String toString() {
        return "" + getFirst() + ".." + getLast();
    }
}
