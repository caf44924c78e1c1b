/*
 * Runs a three-second countdown on libGDX's Timer, starting at once and ticking each second;
 * isActive reports whether the task is still scheduled, so it turns false after the finish or a
 * stop.
 */
package n3;

import com.badlogic.gdx.utils.Timer;

import app.zalnovio.CountdownAction;

/**
 * The time left to undo the last move of a turn: each second the tick listener hears the seconds
 * left, and at the end the finish listener ends the turn.
 */
public final class UndoTimer {
    private static final int SECONDS = 3;

    private CountdownAction finishListener;
    private CountdownAction tickListener;
    private int secondsLeft;
    private Timer.Task task;

    public void setFinishListener(CountdownAction listener) {
        this.finishListener = listener;
    }

    public void setTickListener(CountdownAction listener) {
        this.tickListener = listener;
    }

    public boolean isActive() {
        return task != null;
    }

    public void start() {
        // Restarting cancels any running countdown first, so it always starts again from 3.
        stop();
        secondsLeft = SECONDS;
        task = Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                // With SECONDS at 3 the tick listener hears 3, 2 and 1, and the fourth run, about
                // 3 s after start, stops the task and calls the finish listener with 0.
                if (secondsLeft == 0) {
                    stop();
                    finishListener.execute(0);
                } else {
                    tickListener.execute(secondsLeft--);
                }
            }
        }, 0f, 1f);
    }

    public void stop() {
        if (task != null) {
            task.cancel();
            task = null;
        }
    }
}
