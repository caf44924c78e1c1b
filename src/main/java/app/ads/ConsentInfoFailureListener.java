/*
 * Handles a failed consent information update. It logs an analytics event tagged with the EU check
 * and carrying the error's code and message, logs an error, then starts ad loading so a consent
 * failure does not stop ads.
 */
package app.ads;

import app.analytics.EventTracker;
import com.badlogic.gdx.Gdx;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import consent.RegionChecker;

import java.util.HashMap;

final class ConsentInfoFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {

    final EventTracker analytics;
    final RegionChecker region;
    final InterstitialAdManager adListener;
    final ConsentManager manager;

    ConsentInfoFailureListener(
            ConsentManager manager,
            EventTracker analytics,
            RegionChecker region,
            InterstitialAdManager adListener
    ) {
        this.manager = manager;
        this.analytics = analytics;
        this.region = region;
        this.adListener = adListener;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError error) {
        // isInEu is called here without a null check, so setRegionChecker must run before
        // requestConsent; for example, an EU device logs "CM_OnConsentInfoUpdateFailureEU_true".
        String eventName = "CM_OnConsentInfoUpdateFailure" + "EU" + "_" + this.region.isInEu();
        HashMap eventParams = ConsentManager.buildErrorParams(this.manager, error);

        this.analytics.logEventWithParams(eventName, eventParams);
        Gdx.app.error("AndroidAdConsentManager",
                "Error on getting consent info update " + error.getErrorCode() + "-" + error.getMessage());
        this.adListener.startLoading();
    }

}
