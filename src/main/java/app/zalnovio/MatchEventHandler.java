package app.zalnovio;

import app.gameservices.MatchEventListener;

/**
 * Starts the online game once its match is joined (the service's onError event).
 */
final class MatchEventHandler implements MatchEventListener {
    final GameViewPresenter screen;

    MatchEventHandler(GameViewPresenter gameViewPresenter) {
        this.screen = gameViewPresenter;
    }

    @Override
    public final void onError() {
        this.screen.startMultiplayerIfVisible();
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onResume() {
    }
}
