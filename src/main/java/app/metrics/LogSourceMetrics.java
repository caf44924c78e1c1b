/*
 * Pairs a log-source name with the list of dropped-event records for that source, exposed as
 * protobuf fields 1 and 2. Only the list getter carries an Encodable.Field name. The Builder
 * starts with an empty name and an empty list, and build wraps the list it holds at that moment.
 */
package app.metrics;

import com.google.firebase.encoders.annotations.Encodable;
import com.google.firebase.encoders.proto.Protobuf;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Representation of Log Source Metrics. */
public final class LogSourceMetrics {
    private final String logSource;
    private final List<LogEventDropped> logEventDropped;

    // Builds a default instance once when the class is loaded.
    static {
        new Builder().build();
    }

    LogSourceMetrics(String logSource, List<LogEventDropped> logEventDropped) {
        this.logSource = logSource;
        this.logEventDropped = logEventDropped;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Protobuf(tag = 1)
    public final String getLogSource() {
        return logSource;
    }

    @Encodable.Field(name = "logEventDropped")
    @Protobuf(tag = 2)
    public final List<LogEventDropped> getLogEventDropped() {
        return logEventDropped;
    }

    /** Builder for {@link LogSourceMetrics} */
    public static final class Builder {
        private String logSource = "";
        private List<LogEventDropped> logEventDropped = new ArrayList<>();

        Builder() {}

        public final LogSourceMetrics build() {
            return new LogSourceMetrics(logSource, Collections.unmodifiableList(logEventDropped));
        }

        /**
         * This replaces the whole list rather than appending to it. The given list is used as is,
         * so changes the caller makes to it later show through the read-only view returned by
         * build.
         */
        public final void setLogEventDropped(List<LogEventDropped> logEventDropped) {
            this.logEventDropped = logEventDropped;
        }

        public final void setLogSource(String logSource) {
            this.logSource = logSource;
        }
    }
}
