package board;

/**
 * Feature flags of the game.
 */
public interface BoardListener {
    boolean useFairDice();

    boolean isTapToMoveEnabled();

    boolean isDiceStatsEnabled();

    boolean isWinStreakEnabled();
}
