// Stand-in for Play Games v2's PlayersClient.
package com.google.android.gms.games;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class PlayersClient {
    public Task<Player> getCurrentPlayer() {
        return PlayGames.player != null ? Tasks.forResult(PlayGames.player)
                : Tasks.<Player>forException(new IllegalStateException("Not signed in"));
    }
}
