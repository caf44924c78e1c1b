/*
 * Runs after the consent information update succeeds and chooses the next consent step. When a
 * form is available, it starts loading the form and hands off to the form load listeners.
 * Otherwise it logs an event tagged with the EU check and starts ad loading directly. The region
 * and ad manager are passed in by ConsentManager, not read from it.
 */
package app.ads;

import app.analytics.EventTracker;
import com.badlogic.gdx.Gdx;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.landato.games.hepyek.MainActivity;
import consent.RegionChecker;

final class ConsentInfoSuccessListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {

    final MainActivity activity;
    final EventTracker analytics;
    final RegionChecker region;
    final InterstitialAdManager adListener;
    final ConsentInformation consentInfo;
    final ConsentManager manager;

    ConsentInfoSuccessListener(
            ConsentManager manager,
            ConsentInformation consentInfo,
            EventTracker analytics,
            MainActivity activity,
            RegionChecker region,
            InterstitialAdManager adListener
    ) {
        this.manager = manager;
        this.consentInfo = consentInfo;
        this.analytics = analytics;
        this.activity = activity;
        this.region = region;
        this.adListener = adListener;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        String message;
        if (consentInfo.isConsentFormAvailable()) {
            analytics.logEvent("CM_FormIsAvailable");
            message = "Consent form is available, loading form...";

            Gdx.app.log("AndroidAdConsentManager", message);
            ConsentFormLoadSuccessListener formListener = new ConsentFormLoadSuccessListener(this.manager, this.consentInfo, this.analytics, this.activity);
            ConsentFormLoadFailureListener failureListener = new ConsentFormLoadFailureListener(this.manager, this.analytics);
            // The result arrives in ConsentFormLoadSuccessListener or
            // ConsentFormLoadFailureListener, which either show the form or call startLoading.
            UserMessagingPlatform.loadConsentForm(this.activity, formListener, failureListener);
        } else {
            // The name joins a literal "EU" with the region check. For example, a device outside the
            // EU logs "CM_FormIsNotAvailableEU_false".
            analytics.logEvent("CM_FormIsNotAvailable" + "EU" + "_" + this.region.isInEu());
            Gdx.app.log("AndroidAdConsentManager", "Consent form is not available");
            // Sends handler message 1, which starts the load chain at attempt 1.
            this.adListener.startLoading();
        }
    }
}
