package app.analytics;

/**
 * Sets the current analytics screen for ids 1 to 5. AnalyticsTracker.postScreenChange posts it to
 * the main looper.
 */
final class ScreenChangeTask implements Runnable {
	final AnalyticsTracker analyticsTracker;
	final int screenId;

	ScreenChangeTask(AnalyticsTracker analyticsTracker, int screenId) {
		this.analyticsTracker = analyticsTracker;
		this.screenId = screenId;
	}

	@Override
	public final void run() {
		String eventId = null;
		switch (screenId) {
			case (1):
				eventId = "Singleplayer As Guest";
				break;
			case (2):
				eventId = "Singleplayer As Signed in";
				break;
			case (3):
				eventId = "Multiplayer As Signed in";
				break;
			case (4):
				eventId = "Multiplayer As Guest";
				break;
			case (5):
				eventId = "Rate Application";
				break;
			default:
				// Any other id throws NullPointerException on the main thread.
				throw null;
		}
		analyticsTracker.analytics.setCurrentScreen(analyticsTracker.activity, eventId, null);
	}
}
