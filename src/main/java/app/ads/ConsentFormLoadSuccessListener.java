/*
 * Decides the next step once a consent form has loaded. If the SDK reports consent as required,
 * the form is shown, and on dismissal a fresh form load starts with new listeners, which lands
 * back here and checks the status again. Any other status starts ad loading. So on this path, ads
 * start loading only once the status is no longer required or a form load fails.
 */
package app.ads;

import app.analytics.EventTracker;
import com.badlogic.gdx.Gdx;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.landato.games.hepyek.MainActivity;

final class ConsentFormLoadSuccessListener implements UserMessagingPlatform.OnConsentFormLoadSuccessListener {

    final EventTracker analytics;
    final MainActivity activity;
    final ConsentInformation consentInfo;
    final ConsentManager manager;
    private ConsentForm form;

    ConsentFormLoadSuccessListener(
            ConsentManager manager,
            ConsentInformation consentInfo,
            EventTracker analytics,
            MainActivity activity
    ) {
        this.manager = manager;
        this.consentInfo = consentInfo;
        this.analytics = analytics;
        this.activity = activity;
    }

    @Override
    public final void onConsentFormLoadSuccess(ConsentForm consentForm) {
        this.form = consentForm;
        String message;
        // Status 2 means consent is required
        if (consentInfo.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
            message = "Consent required";
            Gdx.app.log("AndroidAdConsentManager", message);
            this.analytics.logEvent("CM_ConsentRequired");
            ConsentForm.OnConsentFormDismissedListener dismissListener = new ConsentForm.OnConsentFormDismissedListener() {
                @Override
                public final void onConsentFormDismissed(FormError error) {
                    String message = "Consent form dismissed";
                    Gdx.app.log("AndroidAdConsentManager", message);
                    analytics.logEvent("CM_FormDismissed");
                    // Reload the form after it is dismissed
                    ConsentFormLoadSuccessListener formListener = new ConsentFormLoadSuccessListener(manager, consentInfo, analytics, activity);
                    ConsentFormLoadFailureListener failureListener = new ConsentFormLoadFailureListener(manager, analytics);
                    UserMessagingPlatform.loadConsentForm(activity, formListener, failureListener);
                }
            };
            // The dismissed listener captures this instance's fields, so each reload reuses the
            // same manager, consent info, analytics and activity.
            consentForm.show(this.activity, dismissListener);
        } else {
            this.analytics.logEvent("CM_ConsentNotRequired");
            message = "Consent is not required";
            Gdx.app.log("AndroidAdConsentManager", message);
            // Any status other than REQUIRED lets ads load right away.
            this.manager.adListener.startLoading();
        }
    }
}
