/*
 * One listener class serves several confirm dialogs: the mode fixed at construction picks what the
 * cancel answer does, while confirm keeps NoOpConfirmListener's behaviour.
 */
package app.zalnovio;

import app.ui.NoOpConfirmListener;
import com.badlogic.gdx.Gdx;

// Confirm-dialog listener that runs one of several screen actions, chosen by mode.
final class ConfirmActionListener extends NoOpConfirmListener {
    public final int mode;

    final GameViewPresenter screen;

    public ConfirmActionListener(GameViewPresenter gameViewPresenter, int mode) {
        this.mode = mode;
        this.screen = gameViewPresenter;
    }

    @Override // app.ui.NoOpConfirmListener
    public final void onCancel() {
        // Only onCancel is overridden here. Modes 1 and 2 both return to the mode select, and mode 5
        // or higher resigns.
        switch (this.mode) {
            case 0:
                // Mode 0 quits the whole application through libGDX.
                Gdx.app.exit();
                return;
            case 1:
                this.screen.returnToModeSelect();
                return;
            case 2:
                this.screen.returnToModeSelect();
                return;
            case 3:
                this.screen.restartDeal();
                return;
            case 4:
                this.screen.restartAsGuest();
                return;
            default:
                // Any unlisted mode, negative ones included, ends the game with false.
                this.screen.endGame(false);
                return;
        }
    }
}
