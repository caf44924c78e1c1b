/*
 * Orders Integer objects largest first by comparing the second argument against the first.
 */
package app.zalnovio.moves;

import java.util.Comparator;

final class DescendingIntComparator implements Comparator {
    public final int compare(Object o1, Object o2) {
        Integer first = (Integer) o1;
        return ((Integer) o2).compareTo(first);
    }
}
