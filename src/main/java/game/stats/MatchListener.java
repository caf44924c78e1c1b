package game.stats;

/**
 * Receives the player's stats loaded from the saved game.
 */
public interface MatchListener {
    void onStatsLoaded(PlayerStats stats);
}
