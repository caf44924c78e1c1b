/*
 * Drains an IterableSource into a list and picks the result by count: the shared empty list for
 * none, an immutable singleton for one, and the filled ArrayList for more.
 */
package app.collections;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import checks.NullChecks;
import lists.EmptyHolder;

public final class IterablesKt extends IterablesBase {
    public static List toList(IterableSource iterable) {
        ArrayList list = new ArrayList();
        for (Iterator iterator = iterable.iterator(); iterator.hasNext();) {
            list.add(iterator.next());
        }
        int size = list.size();
        if (size == 0) {
            return EmptyHolder.emptyList;
        }
        // Example: three elements return the ArrayList itself, while one element is copied into a
        // singleton list.
        if (size != 1) {
            return list;
        }
        List single = Collections.singletonList(list.get(0));
        NullChecks.checkNotNull(single, "singletonList(element)");
        return single;
    }
}
