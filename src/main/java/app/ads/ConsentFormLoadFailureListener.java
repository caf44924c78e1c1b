/*
 * Handles a failed consent form load by logging an analytics event and an error, then starting ad
 * loading anyway so ads are not blocked.
 */
package app.ads;

import app.analytics.EventTracker;
import com.badlogic.gdx.Gdx;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.util.HashMap;

final class ConsentFormLoadFailureListener implements UserMessagingPlatform.OnConsentFormLoadFailureListener {

    final EventTracker analytics;
    final ConsentManager manager;

    ConsentFormLoadFailureListener(
            ConsentManager manager,
            EventTracker analytics
    ) {
        this.manager = manager;
        this.analytics = analytics;
    }

    @Override
    public final void onConsentFormLoadFailure(FormError error) {
        // Region and ad manager come from ConsentManager fields set in requestConsent; for
        // example, an EU device logs "CM_OnConsentFormLoadFailureEU_true".
        String eventName = "CM_OnConsentFormLoadFailure" + "EU" + "_" + this.manager.region.isInEu();
        HashMap eventParams = ConsentManager.buildErrorParams(this.manager, error);
        this.analytics.logEventWithParams(eventName, eventParams);
        Gdx.app.error("AndroidAdConsentManager",
                "Error on consent form load" + error.getErrorCode() + "-" + error.getMessage());
        // Without this call, no ad load would start on this consent path.
        this.manager.adListener.startLoading();
    }
}
