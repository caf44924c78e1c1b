// Stand-in for Play Games v2's SnapshotsClient: saved games are kept in memory by name.
package com.google.android.gms.games;

import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public final class SnapshotsClient {
    public Task<DataOrConflict<Snapshot>> open(String name, boolean createIfNotFound, int conflictPolicy) {
        // Ignores createIfNotFound and conflictPolicy and never reports a conflict; a name never
        // saved opens with null bytes instead of a new snapshot.
        return Tasks.forResult(new DataOrConflict<>(new Snapshot(name, PlayGames.snapshots.get(name))));
    }

    public Task<Snapshot> commitAndClose(Snapshot snapshot, SnapshotMetadataChange change) {
        try {
            PlayGames.snapshots.put(snapshot.getName(), snapshot.getSnapshotContents().readFully());
            return Tasks.forResult(snapshot);
        } catch (IOException e) {
            return Tasks.forException(e);
        }
    }

    public Task<Void> discardAndClose(Snapshot snapshot) {
        return Tasks.forResult(null);
    }

    public static final class DataOrConflict<T> {
        private final T data;

        DataOrConflict(T data) {
            this.data = data;
        }

        public T getData() {
            return data;
        }

        public boolean isConflict() {
            return false;
        }
    }
}
