/*
 * Logs a libGDX error when fetching the leaderboard intent fails; the exception itself is neither
 * passed on nor rethrown.
 */
package app.playgames;

import com.badlogic.gdx.Gdx;
import com.google.android.gms.tasks.OnFailureListener;

final class LeaderboardIntentFailureListener implements OnFailureListener {
    LeaderboardIntentFailureListener() {
    }

    @Override
    public final void onFailure(Exception e) {
        Gdx.app.error("d", "Leaderboard intent failed");
    }
}
