/*
 * Has one abstract method, so a lambda can implement it.
 */
package app.gameservices;

/**
 * Receives the player's leaderboard score; 999 stands for none.
 */
public interface ScoreListener {
    void onScore(long score);
}
