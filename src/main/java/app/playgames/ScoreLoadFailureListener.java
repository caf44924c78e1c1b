/*
 * Answers a failed player score load with 999, the same value given when no score can be read, so
 * the ScoreListener is still called.
 */
package app.playgames;

import com.google.android.gms.tasks.OnFailureListener;

import app.gameservices.ScoreListener;

final class ScoreLoadFailureListener implements OnFailureListener {
    final ScoreListener listener;

    ScoreLoadFailureListener(ScoreListener scoreListener) {
        this.listener = scoreListener;
    }

    @Override
    public final void onFailure(Exception e) {
        this.listener.onScore(999L);
    }
}
