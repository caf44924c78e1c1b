/*
 * Callbacks the presenter makes to whichever opponent GameListenerFactory created, computer or
 * online, for turns, moves, dice, undo, doubling, resignation and stats.
 */
package opponent;

import game.zalnovio.DiceRoll;
import game.zalnovio.Slot;
import match.MatchPlayer;

/**
 * The opponent as the presenter sees it: the computer, or the other player of an online game.
 */
public interface GameListener {
    MatchPlayer getPlayer();

    void resumeOpponent();

    void onDoublingOffered();

    void onPlayerTurnEnded();

    void onUndo();

    /**
     * The opponent's roll has been shown.
     */
    void onDiceRolled();

    void setDifficulty(int difficulty);

    void resign(boolean noGammon);

    void onMove(Slot from, Slot to);

    void onTurnRolled(DiceRoll dice, boolean ownRoll);

    /**
     * Passes the whole stats record in one call: rating, name, games won and started, the
     * counting-since text, and current and best win streaks.
     */
    void updatePlayerStats(long rating, String name, int wonGames, int startedGames, String countingSince,
                           int currentWinStreak, int bestWinStreak);
}
