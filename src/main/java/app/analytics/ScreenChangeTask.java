/*
 * Runs on the main thread after AnalyticsTracker.postScreenChange. It maps a screen id from 1 to 5
 * to a screen name and sets that name as the current screen on the tracker's analytics, for the
 * tracker's activity.
 */
package app.analytics;

final class ScreenChangeTask implements Runnable {
	final AnalyticsTracker analyticsTracker;
	final int screenId;

	ScreenChangeTask(AnalyticsTracker analyticsTracker, int screenId) {
		this.analyticsTracker = analyticsTracker;
		this.screenId = screenId;
	}

	@Override
	public final void run() {
		String screenName = null;
		switch (screenId) {
			case (1):
				screenName = "Singleplayer As Guest";
				break;
			case (2):
				screenName = "Singleplayer As Signed in";
				break;
			case (3):
				screenName = "Multiplayer As Signed in";
				break;
			case (4):
				screenName = "Multiplayer As Guest";
				break;
			case (5):
				screenName = "Rate Application";
				break;
			default:
				// Any other id throws a NullPointerException here, so setCurrentScreen is never
				// reached for it.
				throw null;
		}
		analyticsTracker.analytics.setCurrentScreen(analyticsTracker.activity, screenName, null);
	}
}
