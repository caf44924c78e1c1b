/*
 * Holds one immutable report made of a time window, per-log-source metrics, global metrics and an
 * app namespace. The getters carry Firebase encoder field names and protobuf tags 1 to 4, which
 * tell the encoder how to serialize each part. Instances come from the Builder: its setters fill
 * fields one by one, and build wraps the collected list as read-only.
 */
package app.metrics;

import com.google.firebase.encoders.annotations.Encodable;
import com.google.firebase.encoders.proto.Protobuf;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Class represeting client metrics.
 *
 */
public final class ClientMetrics {
    private final TimeWindow window;
    private final List<LogSourceMetrics> logSourceMetrics;
    private final GlobalMetrics globalMetrics;
    private final String appNamespace;

    // Builds a default instance once when the class is loaded.
    static {
        new Builder().build();
    }

    /**
     * The constructor is package-private, so code outside the package must use builder().
     */
    ClientMetrics(TimeWindow window,
                  List<LogSourceMetrics> logSourceMetrics,
                  GlobalMetrics globalMetrics,
                  String appNamespace) {
        this.window = window;
        this.logSourceMetrics = logSourceMetrics;
        this.globalMetrics = globalMetrics;
        this.appNamespace = appNamespace;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Encodable.Field(name = "window")
    @Protobuf(tag = 1)
    public final TimeWindow getWindow() {
        return window;
    }

    @Encodable.Field(name = "logSourceMetrics")
    @Protobuf(tag = 2)
    public final List<LogSourceMetrics> getLogSourceMetrics() {
        return logSourceMetrics;
    }

    @Encodable.Field(name = "globalMetrics")
    @Protobuf(tag = 3)
    public final GlobalMetrics getGlobalMetrics() {
        return globalMetrics;
    }

    /**
     * The namespace has a protobuf tag but, unlike the other three getters, no Encodable.Field
     * name.
     */
    @Protobuf(tag = 4)
    public final String getAppNamespace() {
        return appNamespace;
    }

    /**
     * Builder for {@link ClientMetrics}
     */
    public static final class Builder {
        /**
         * Unless they are set, window and global metrics stay null, the namespace is the empty
         * string and the list is empty.
         */
        private TimeWindow window = null;
        private List<LogSourceMetrics> logSourceMetrics = new ArrayList<>();
        private GlobalMetrics globalMetrics = null;
        private String appNamespace = "";

        Builder() {}

        public final void setWindow(TimeWindow window) {
            this.window = window;
        }

        /**
         * Entries are kept in call order, and adding the same entry twice keeps both.
         */
        public final void addLogSourceMetrics(LogSourceMetrics logSourceMetrics) {
            this.logSourceMetrics.add(logSourceMetrics);
        }

        public final void setGlobalMetrics(GlobalMetrics globalMetrics) {
            this.globalMetrics = globalMetrics;
        }

        public final void setAppNamespace(String appNamespace) {
            this.appNamespace = appNamespace;
        }

        public final ClientMetrics build() {
            // The list is a read-only view of this builder's own list, so entries added to the
            // same builder after build also appear in instances already built.
            return new ClientMetrics(window, Collections.unmodifiableList(logSourceMetrics), globalMetrics, appNamespace);
        }
    }
}
