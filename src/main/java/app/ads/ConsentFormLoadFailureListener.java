package app.ads;

import app.analytics.EventTracker;
import com.badlogic.gdx.Gdx;
import consentapi.ConsentError;
import consentapi.ConsentFormLoadFailCallback;

import java.util.HashMap;

/**
 * A failed form load ends the consent flow, and ad loading is still scheduled.
 */
final class ConsentFormLoadFailureListener implements ConsentFormLoadFailCallback {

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
    public final void onConsentFormLoadFailure(ConsentError error) {
        // region and adListener are read from the manager as set by requestConsent, and they are
        // null before that call.
        String eventName = "CM_OnConsentFormLoadFailure" + "EU" + "_" + this.manager.region.isInEu();
        HashMap eventParams = ConsentManager.buildErrorParams(this.manager, error);
        this.analytics.logEventWithParams(eventName, eventParams);
        Gdx.app.error("AndroidAdConsentManager",
                "Error on consent form load" + error.getErrorCode() + "-" + error.getErrorMessage());
        this.manager.adListener.scheduleNextShow();
    }
}
