package app.playgames;

import android.widget.Toast;

final class ToastRunnable implements Runnable {
    final PlayGamesManager manager;
    final String message;

    ToastRunnable(PlayGamesManager manager, String message) {
        this.manager = manager;
        this.message = message;
    }

    @Override
    public final void run() {
        // Must run on the UI thread, which is why callers pass it to runOnUiThread.
        Toast.makeText(this.manager.activity.getApplicationContext(), this.message, Toast.LENGTH_LONG).show();
    }
}
