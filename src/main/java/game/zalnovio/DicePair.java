/*
 * Immutable value; both faces are fixed at construction and read directly.
 */
package game.zalnovio;

/**
 * The faces of one roll of both dice.
 */
public final class DicePair {

    public final int first;

    public final int second;

    public DicePair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
