/*
 * Runs after an ad closes: it clears the presenter's on-screen message, then returns the presenter
 * to mode selection.
 */
package app.zalnovio;

final class AdCloseRunnable implements Runnable {
    final AdListener listener;

    AdCloseRunnable(AdListener adListener) {
        this.listener = adListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AdListener adListener = this.listener;
        GameViewPresenter.showMessage(adListener.owner.screen, "");
        adListener.owner.screen.returnToModeSelect();
    }
}
