// Stand-in for Play Games v2's LeaderboardScore.
package com.google.android.gms.games.leaderboard;

public final class LeaderboardScore {
    private final long rawScore;

    public LeaderboardScore(long rawScore) {
        this.rawScore = rawScore;
    }

    public boolean isDataValid() {
        return true;
    }

    public long getRawScore() {
        return rawScore;
    }
}
