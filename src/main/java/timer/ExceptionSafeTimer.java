package timer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Timer;

/**
 * Extend regular libgdx Timer to wrap the calls to scheduleTask in a try/catch block;
 * an exception is logged and null is returned instead.
 */
public final class ExceptionSafeTimer extends Timer {

    /**
     * Returns null when scheduling throws, so callers must check the result before they use or
     * cancel the task.
     */
    @Override
    public final Timer.Task scheduleTask(Task task, float delaySeconds, float intervalSeconds) {
        Timer.Task result = null;
        try {
            result = super.scheduleTask(task, delaySeconds, intervalSeconds);
        } catch (Exception e) {
            // Only the message is logged; the stack trace is dropped.
            Gdx.app.error("TimerCatchAllDecorator", "Exception caught " + e.getMessage());
        }
        return result;
    }

    @Override
    public final Timer.Task scheduleTask(Task task, float delaySeconds, float intervalSeconds, int repeatCount) {
        Timer.Task result = null;
        try {
            result = super.scheduleTask(task, delaySeconds, intervalSeconds, repeatCount);
        } catch (Exception e) {
            Gdx.app.error("TimerCatchAllDecorator", "Exception caught " + e.getMessage());
        }
        return result;
    }
}
