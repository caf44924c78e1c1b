/*
 * Routes the two answers of a doubling dialog to static presenter handlers, passing along the
 * presenter it was built with; nothing is remembered between answers.
 */
package app.zalnovio;

import app.ui.ConfirmDialog;

/**
 * Confirm maps to declining the raise, and cancel maps to accepting it.
 */
final class AcceptDoublingListener implements ConfirmDialog.ConfirmListener {
    final GameViewPresenter screen;

    AcceptDoublingListener(GameViewPresenter gameViewPresenter) {
        this.screen = gameViewPresenter;
    }

    @Override // app.ui.ConfirmDialog.ConfirmListener
    public final void onConfirm() {
        GameViewPresenter.onDoublingDeclined(this.screen);
    }

    @Override // app.ui.ConfirmDialog.ConfirmListener
    public final void onCancel() {
        GameViewPresenter.onDoublingAccepted(this.screen);
    }
}
