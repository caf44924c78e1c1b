/*
 * Orders Integer objects smallest first through Integer.compareTo; other argument types throw
 * ClassCastException.
 */
package app.zalnovio.moves;

import java.util.Comparator;

final class AscendingIntComparator implements Comparator {
    public final int compare(Object o1, Object o2) {
        return ((Integer) o1).compareTo((Integer) o2);
    }
}
