/*
 * Marks the start and end of a metrics period in milliseconds, as protobuf fields 1 and 2. The
 * Builder starts both at 0, and build copies whatever was set.
 */
package app.metrics;

import com.google.firebase.encoders.proto.Protobuf;

/** Metrics accumulate time window. */
public final class TimeWindow {
  private final long startMs;
  private final long endMs;

  // Builds a default instance once when the class is loaded.
  static {
    new Builder().build();
  }

  TimeWindow(long startMs, long endMs) {
    this.startMs = startMs;
    this.endMs = endMs;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Protobuf(tag = 1)
  public final long getStartMs() {
    return startMs;
  }

  @Protobuf(tag = 2)
  public final long getEndMs() {
    return endMs;
  }

  /** Builder for {@link TimeWindow}. */
  public static final class Builder {
    private long startMs = 0L;
    private long endMs = 0L;

    Builder() {}

    /**
     * Neither value is checked, so an end earlier than the start is built as given.
     */
    public final TimeWindow build() {
      return new TimeWindow(startMs, endMs);
    }

    public final void setEndMs(long endMs) {
      this.endMs = endMs;
    }

    public final void setStartMs(long startMs) {
      this.startMs = startMs;
    }
  }
}
