/*
 * Ad contract the game calls: it sets analytics, sound, region and the closed listener, then
 * requests consent and shows ads.
 */
package app.ads;

import app.analytics.EventTracker;
import consent.RegionChecker;

public interface AdManager {
    void setAnalytics(EventTracker analytics);

    void setSoundEnabled(boolean soundEnabled);

    void setAdClosedListener(AdClosedListener listener);

    void showAd();

    void requestConsent();

    void setRegionChecker(RegionChecker region);
}
