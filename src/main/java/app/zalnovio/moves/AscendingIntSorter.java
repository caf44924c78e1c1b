/*
 * Same ascending Integer order as AscendingIntComparator; MoveCalculator.chooseDie sorts with it.
 */
package app.zalnovio.moves;

import java.util.Comparator;

final class AscendingIntSorter implements Comparator {
    public final int compare(Object o1, Object o2) {
        return ((Integer) o1).compareTo((Integer) o2);
    }
}
