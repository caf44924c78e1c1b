/*
 * Callback contract for receiving stats after an asynchronous load.
 */
package game.stats;

/**
 * Receives the player's stats loaded from the saved game.
 */
public interface StatsLoadedListener {
    void onStatsLoaded(PlayerStats stats);
}
