package app.ads;

import analytics.EventTracker;
import consent.Region;

/**
 * InterstitialAdManager implements showAd and requestConsent by posting messages, so they return
 * before any work happens.
 */
public interface AdManager {
    void setAnalytics(EventTracker analytics);

    void setMuted(boolean mute);

    void setListener(AdClosedListener listener);

    void showAd();

    void requestConsent();

    void setAdInfo(Region region);
}
