/*
 * Answers every GameFeatures query with a constant true, so fair dice, tap-to-move, dice
 * statistics and win streaks are always switched on in this build.
 */
package locale;

import board.GameFeatures;

/**
 * The feature flags this build ships with: every feature is on.
 */
public final class FeatureFlags implements GameFeatures {
    @Override
    public boolean useFairDice() {
        return true;
    }

    @Override
    public boolean isTapToMoveEnabled() {
        return true;
    }

    @Override
    public boolean isDiceStatsEnabled() {
        return true;
    }

    @Override
    public boolean isWinStreakEnabled() {
        return true;
    }
}
