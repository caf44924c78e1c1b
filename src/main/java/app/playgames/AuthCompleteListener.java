/*
 * Forwards a finished sign-in or authentication task to PlayGamesManager.handleSignInResult and
 * turns its mode into the showError flag: mode 0 passes true, and any other mode passes false.
 * PlayGamesManager creates it with 1 for the start-up check and with 0 for an explicit sign-in.
 */
package app.playgames;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

final class AuthCompleteListener implements OnCompleteListener {
    // 0: explicit sign-in, a failure is shown to the user; otherwise the silent check at start-up
    public final int mode;
    final PlayGamesManager manager;

    public AuthCompleteListener(PlayGamesManager manager, int mode) {
        this.mode = mode;
        this.manager = manager;
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.mode) {
            case 0:
                PlayGamesManager.handleSignInResult(this.manager, task, true);
                return;
            default:
                PlayGamesManager.handleSignInResult(this.manager, task, false);
                return;
        }
    }
}
