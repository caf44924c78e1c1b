// Stand-in for Play Games v2's SnapshotMetadataChange.
package com.google.android.gms.games.snapshot;

public final class SnapshotMetadataChange {
    public static final class Builder {
        /**
         * The description is dropped here, while in Play Games the built change carries it.
         */
        public Builder setDescription(String description) {
            return this;
        }

        public SnapshotMetadataChange build() {
            return new SnapshotMetadataChange();
        }
    }
}
