package t3;

import com.badlogic.gdx.utils.Timer;

/**
 * Timer task that reports one missed 3 s receive window to the session.
 */
final class PingTimeoutTask extends Timer.Task {
    final MultiplayerSession session;

    PingTimeoutTask(MultiplayerSession session) {
        this.session = session;
    }

    @Override
    public final void run() {
        session.onPingTimeout();
    }
}
