/*
 * Serves two steps of PlayGamesManager.loadStats: as a failure listener it reports a failed
 * snapshot open, and as a continuation it turns the opened snapshot into raw bytes for the
 * completion stage.
 */
package app.playgames;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

public final class LoadStatsListener implements OnFailureListener, Continuation {
    public final PlayGamesManager manager;

    public LoadStatsListener(PlayGamesManager manager) {
        this.manager = manager;
    }

    @Override
    public void onFailure(Exception e) {
        PlayGamesManager.reportLoadFailure(this.manager, e);
    }

    @Override
    public Object then(Task task) {
        return PlayGamesManager.readSnapshotBytes(this.manager, task);
    }
}
