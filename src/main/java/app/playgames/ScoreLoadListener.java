/*
 * Turns a loaded leaderboard score into one number for a ScoreListener: the raw score when it is
 * present, fresh, valid and nonzero, and 999 otherwise.
 */
package app.playgames;

import com.google.android.gms.games.AnnotatedData;
import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.google.android.gms.tasks.OnSuccessListener;

import app.gameservices.ScoreListener;

final class ScoreLoadListener implements OnSuccessListener {
    final ScoreListener listener;

    ScoreLoadListener(ScoreListener scoreListener) {
        this.listener = scoreListener;
    }

    @Override
    public final void onSuccess(Object obj) {
        AnnotatedData annotatedData = (AnnotatedData) obj;
        // Example: fresh, valid data with a raw score of 1200 gives 1200, while a raw score of 0
        // or stale data gives 999.
        this.listener.onScore((annotatedData == null || annotatedData.isStale() || annotatedData.get() == null || !((LeaderboardScore) annotatedData.get()).isDataValid() || ((LeaderboardScore) annotatedData.get()).getRawScore() == 0) ? 999L : ((LeaderboardScore) annotatedData.get()).getRawScore());
    }
}
