/*
 * Read-only switches that the game queries to turn optional behaviour on.
 */
package board;

/**
 * Feature flags of the game.
 */
public interface GameFeatures {
    boolean useFairDice();

    boolean isTapToMoveEnabled();

    boolean isDiceStatsEnabled();

    boolean isWinStreakEnabled();
}
