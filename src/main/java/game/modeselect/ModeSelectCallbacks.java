/*
 * Adapts game-service match events to ModeSelectScreen. It is registered by initialize and removed
 * by unregisterCallbacks, and it calls each handler directly, on whatever thread the service
 * reports from.
 */
package game.modeselect;

import app.gameservices.MatchEventListener;

/**
 * Forwards each match event to exactly one screen method. onOpponentLeft does nothing.
 */
final class ModeSelectCallbacks implements MatchEventListener {
	final ModeSelectScreen screen;

	ModeSelectCallbacks(ModeSelectScreen screen) {
		this.screen = screen;
	}

	@Override
	public final void onSignedIn() {
		this.screen.onSignedIn();
	}

	@Override
	public final void onOpponentLeft() {}

	@Override
	public final void onConnectionFailed() {
		this.screen.onConnectionFailed();
	}

	@Override
	public final void onSignedOut() {
		this.screen.onSignedOut();
	}

	@Override
	public final void onMatchJoined() {
		this.screen.onMatchJoined();
	}
}
