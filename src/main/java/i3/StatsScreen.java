/*
 * Contract for showing two players' dice statistics side by side; GameModule passes a
 * DiceStatsDialog to the presenter's setStatsScreen.
 */
package i3;

import game.stats.PlayerStats;

/**
 * Shows the dice statistics of the local player next to another's: the opponent's when
 * vsOpponent (single player), else those of the opponents met online.
 */
public interface StatsScreen {
    void showDiceStats(PlayerStats local, PlayerStats other, boolean vsOpponent);
}
