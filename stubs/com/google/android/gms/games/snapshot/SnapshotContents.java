// Stand-in for Play Games v2's SnapshotContents.
package com.google.android.gms.games.snapshot;

import java.io.IOException;

public final class SnapshotContents {
    private byte[] bytes;

    SnapshotContents(byte[] bytes) {
        this.bytes = bytes == null ? new byte[0] : bytes;
    }

    public byte[] readFully() throws IOException {
        // Returns the held array itself, while Play Games reads the snapshot's contents anew on
        // each call.
        return bytes;
    }

    public boolean writeBytes(byte[] content) {
        this.bytes = content;
        return true;
    }
}
