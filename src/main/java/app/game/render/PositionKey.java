/*
 * Immutable key that pairs a slot index with an orientation for the pointer-decal cache; equality
 * compares both ints.
 */
package app.game.render;

import app.zalnovio.moves.MoveCalculator;

public final class PositionKey {
    private final int cellIndex;
    private final int playerIndex;

    public PositionKey(final int cellIndex, final int playerIndex) {
        this.cellIndex = cellIndex;
        this.playerIndex = playerIndex;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final PositionKey other = (PositionKey) o;
        return cellIndex == other.cellIndex && playerIndex == other.playerIndex;
    }

    @Override
    public final int hashCode() {
        // The hash uses the direction step of the second field, so orientations with the same step
        // share a hash, while equals still tells them apart.
        int result = cellIndex * 31;
        return MoveCalculator.directionStep(playerIndex) * 17 + result;
    }
}
