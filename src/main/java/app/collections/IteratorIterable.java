/*
 * Adapts one existing Iterator to IterableSource, and every iterator() call returns that same
 * instance, so the elements can be walked only once.
 */
package app.collections;

import java.util.Iterator;

public final class IteratorIterable implements IterableSource<Object> {
    final Iterator iterator;

    public IteratorIterable(Iterator iterator) {
        this.iterator = iterator;
    }

    @Override
    public final Iterator<Object> iterator() {
        return this.iterator;
    }
}
