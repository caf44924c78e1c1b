// Stand-in for Play Games v2's PlayGames: nobody is signed in and signing in does not succeed.
// Only a test's own call to signInForTest signs a player in; the leaderboard scores and saved games
// of that player are then kept in memory.
package com.google.android.gms.games;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public final class PlayGames {
    static Player player;
    static final Map<String, Long> scores = new HashMap<>();
    static final Map<String, byte[]> snapshots = new HashMap<>();

    public static void signInForTest(String playerId, String displayName) {
        // Has no Play Games counterpart; nothing in this class clears the player, so the player
        // stays signed in for the rest of the process.
        player = new Player(playerId, displayName);
    }

    public static GamesSignInClient getGamesSignInClient(Activity activity) {
        return new GamesSignInClient();
    }

    public static PlayersClient getPlayersClient(Activity activity) {
        return new PlayersClient();
    }

    public static LeaderboardsClient getLeaderboardsClient(Activity activity) {
        return new LeaderboardsClient();
    }

    public static SnapshotsClient getSnapshotsClient(Activity activity) {
        return new SnapshotsClient();
    }
}
