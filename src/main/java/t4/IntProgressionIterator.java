package t4;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IntProgressionIterator implements Iterator {

    private final int step;
    private final int finalElement;
    private int next;
    private boolean hasNext;

    /**
     * Construct an iterator over the values from first to last with the given step.
     *
     * @param first the first value
     * @param last the last value
     * @param step the increment between values
     */

    public IntProgressionIterator(int first, int last, int step){

        this.step = step;
        this.finalElement = last;
        // Empty when the step points away from last.
        boolean nonEmpty = (step > 0 ? first <= last : first >= last);
        this.hasNext = nonEmpty;
        // When empty, next equals finalElement, so the first next() call throws instead of
        // returning a value.
        this.next = nonEmpty ? first : last;
    }

    @Override
    public final boolean hasNext() {
        return hasNext;
    }

    /**
     * Return the next element in the iteration.
     *
     * @return The next element.
     * @throws NoSuchElementException if there is no such element.
     */
    @Override
    public final Object next() {
        int value = next;
        // Stops on exact equality, so last must be a value the steps reach, as IntProgression
        // guarantees.
        if (value == finalElement) {
            if (!hasNext) throw new NoSuchElementException();
            hasNext = false;
        }
        else {
            // Only steps while below the final element, so a last near Integer.MAX_VALUE never
            // overflows.
            next = value + step;
        }
        return value;
    }

    /**
     * This method is not supported.
     *
     * @throws UnsupportedOperationException as the collection is read-only
     */
    @Override
    public final void  remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
