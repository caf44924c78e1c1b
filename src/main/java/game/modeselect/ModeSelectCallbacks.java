package game.modeselect;

import app.gameservices.MatchEventListener;

/**
 * Forwards each match event to exactly one screen method. onFinish does nothing.
 */
final class ModeSelectCallbacks implements MatchEventListener {
	final ModeSelectScreen screen;

	ModeSelectCallbacks(ModeSelectScreen screen) {
		this.screen = screen;
	}

	@Override
	public final void onStart() {
		this.screen.onSignedOut();
	}

	@Override
	public final void onFinish() {}

	@Override
	public final void onPause() {
		this.screen.onSignInFailed();
	}

	@Override
	public final void onResume() {
		this.screen.onResumed();
	}

	@Override
	public final void onError() {
		this.screen.onConnected();
	}
}
