/*
 * Records the current and the maximum cache size in bytes as protobuf fields 1 and 2 of one
 * immutable value. The Builder starts both at 0 and copies them into a new instance on each build
 * call.
 */
package app.metrics;

import com.google.firebase.encoders.proto.Protobuf;

/** Representation of Storage metrics. */
public final class StorageMetrics {
    private final long currentCacheSizeBytes;
    private final long maxCacheSizeBytes;

    // Builds a default instance once when the class is loaded.
    static {
        new Builder().build();
    }

    StorageMetrics(long currentCacheSizeBytes, long maxCacheSizeBytes) {
        this.currentCacheSizeBytes = currentCacheSizeBytes;
        this.maxCacheSizeBytes = maxCacheSizeBytes;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Protobuf(tag = 1)
    public final long getCurrentCacheSizeBytes() {
        return currentCacheSizeBytes;
    }

    @Protobuf(tag = 2)
    public final long getMaxCacheSizeBytes() {
        return maxCacheSizeBytes;
    }

    /** Builder for {@link StorageMetrics}. */
    public static final class Builder {
        private long currentCacheSizeBytes = 0L;
        private long maxCacheSizeBytes = 0L;

        Builder() {}

        /**
         * Both values are taken as given. For example, current 5000 with max 4000 is built
         * unchanged, since nothing compares the two or rejects negative numbers.
         */
        public final StorageMetrics build() {
            return new StorageMetrics(currentCacheSizeBytes, maxCacheSizeBytes);
        }

        public final void setCurrentCacheSizeBytes(long currentCacheSizeBytes) {
            this.currentCacheSizeBytes = currentCacheSizeBytes;
        }

        public final void setMaxCacheSizeBytes(long maxCacheSizeBytes) {
            this.maxCacheSizeBytes = maxCacheSizeBytes;
        }
    }
}
