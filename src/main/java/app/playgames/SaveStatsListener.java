/*
 * Carries the stats being saved into both outcomes of the snapshot open in
 * PlayGamesManager.saveStats. A failed open goes to reportSaveFailure with those stats, and a
 * successful one goes to writeSnapshot, which writes them unless the result is a conflict.
 */
package app.playgames;

import com.google.android.gms.games.SnapshotsClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import game.stats.PlayerStats;

public final class SaveStatsListener implements OnSuccessListener, OnFailureListener {
    public final PlayGamesManager manager;
    public final PlayerStats stats;

    public SaveStatsListener(PlayGamesManager manager, PlayerStats stats) {
        this.manager = manager;
        this.stats = stats;
    }

    @Override
    public void onFailure(Exception e) {
        PlayGamesManager.reportSaveFailure(this.manager, this.stats, e);
    }

    @Override
    public void onSuccess(Object o) {
        SnapshotsClient.DataOrConflict dataOrConflict = (SnapshotsClient.DataOrConflict) o;
        PlayGamesManager.writeSnapshot(this.manager, this.stats, dataOrConflict);
    }
}
