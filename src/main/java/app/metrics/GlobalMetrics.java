/*
 * Wraps the storage metrics in one immutable value that the Firebase encoder writes as protobuf
 * field 1. Instances are made through the Builder, which leaves storage metrics null unless
 * setStorageMetrics is called before build.
 */
package app.metrics;

import com.google.firebase.encoders.annotations.Encodable;
import com.google.firebase.encoders.proto.Protobuf;

/** Representation of global metrics. */
public final class GlobalMetrics {
    private final StorageMetrics storageMetrics;

    // Builds a default instance once when the class is loaded.
    static {
        new Builder().build();
    }

    GlobalMetrics(StorageMetrics storageMetrics) {
        this.storageMetrics = storageMetrics;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Encodable.Field(name = "storageMetrics")
    @Protobuf(tag = 1)
    public final StorageMetrics getStorageMetrics() {
        return storageMetrics;
    }

    /** Builder for {@link GlobalMetrics}. */
    public static final class Builder {
        private StorageMetrics storageMetrics = null;

        Builder() {}

        public final GlobalMetrics build() {
            return new GlobalMetrics(storageMetrics);
        }

        public final void setStorageMetrics(StorageMetrics storageMetrics) {
            this.storageMetrics = storageMetrics;
        }
    }
}
