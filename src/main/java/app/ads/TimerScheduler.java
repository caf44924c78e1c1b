/*
 * Schedules a libGDX timer task to run once, delayed by the remote config's minimum ad load
 * interval in seconds, which is read again at each call.
 */
package app.ads;

import app.config.RemoteConfigLoader;
import com.badlogic.gdx.utils.Timer;

public final class TimerScheduler {

    private final RemoteConfigLoader settings;

    public TimerScheduler(RemoteConfigLoader settings) {
        this.settings = settings;
    }

    public void scheduleTask(Timer.Task task) {
        int intervalSeconds = settings.getRemoteConfig().getAdLoadMinIntervalSeconds().intValue();
        Timer.schedule(task, intervalSeconds);
    }
}
