package app.ads;

import app.config.AppConfig;
import com.badlogic.gdx.utils.Timer;

public final class TimerScheduler {

    private final AppConfig settings;

    public TimerScheduler(AppConfig settings) {
        this.settings = settings;
    }

    public void scheduleTask(Timer.Task task) {
        // The interval is read on every call. The task runs once, that many seconds later.
        int intervalSeconds = settings.getAdSettings().getAdIntervalSeconds().intValue();
        Timer.schedule(task, intervalSeconds);
    }
}
