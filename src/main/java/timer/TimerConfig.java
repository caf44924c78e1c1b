/*
 * Subclass of ProgressCalculator that adds only a no-argument constructor and a DEFAULT_INDEX
 * constant of zero.
 */
package timer;

import app.progress.ProgressCalculator;

public final class TimerConfig extends ProgressCalculator {

    public TimerConfig() {}

    public static final int DEFAULT_INDEX = 0;
}
