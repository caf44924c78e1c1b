/*
 * Routes the two answers of the doubling-offer dialog to static presenter handlers; each answer
 * makes exactly one call with the presenter it was built with.
 */
package app.zalnovio;

import app.ui.ConfirmDialog;

/**
 * Confirm maps to rejecting the raise, and cancel maps to offering it.
 */
final class DoublingOfferListener implements ConfirmDialog.ConfirmListener {
    final GameViewPresenter screen;

    DoublingOfferListener(GameViewPresenter gameViewPresenter) {
        this.screen = gameViewPresenter;
    }

    @Override // app.ui.ConfirmDialog.ConfirmListener
    public final void onConfirm() {
        GameViewPresenter.onDoublingRejected(this.screen);
    }

    @Override // app.ui.ConfirmDialog.ConfirmListener
    public final void onCancel() {
        GameViewPresenter.onDoublingOffered(this.screen);
    }
}
