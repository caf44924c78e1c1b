package t3;

import com.badlogic.gdx.utils.Timer;

/**
 * Timer task that reports one missed 3 s receive window to the monitor.
 */
final class PingTimeoutTask extends Timer.Task {
    final ConnectionStatusMonitor monitor;

    PingTimeoutTask(ConnectionStatusMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public final void run() {
        monitor.onPingTimeout();
    }
}
