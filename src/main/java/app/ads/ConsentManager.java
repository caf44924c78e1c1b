/*
 * Starts the consent flow with the User Messaging Platform and stores the region checker and ad
 * manager for listeners that read them later. requestConsent builds default request parameters,
 * asks for a consent information update, and leaves every further step to the success and failure
 * listeners.
 */
package app.ads;

import app.analytics.EventTracker;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.landato.games.hepyek.MainActivity;
import consent.RegionChecker;

import java.util.HashMap;

public final class ConsentManager {

    RegionChecker region;
    InterstitialAdManager adListener;

    /**
     * Builds analytics parameters from a form error: errorCode as a string, plus errorMessage. A
     * null error yields an empty map.
     */
    static HashMap buildErrorParams(ConsentManager manager, FormError error) {
        HashMap eventParams = new HashMap();
        if (error != null) {
            eventParams.put("errorCode", String.valueOf(error.getErrorCode()));
            eventParams.put("errorMessage", error.getMessage());
        }
        return eventParams;
    }

    public final void requestConsent(MainActivity activity, InterstitialAdManager adListener, EventTracker analytics, RegionChecker region) {
        // Stored before the request, so ConsentFormLoadFailureListener, which reads these fields,
        // finds them set.
        this.adListener = adListener;
        this.region = region;

        ConsentRequestParameters.Builder requestBuilder = new ConsentRequestParameters.Builder();
        ConsentInformation consentInfo = UserMessagingPlatform.getConsentInformation(activity);

        ConsentInfoSuccessListener successListener = new ConsentInfoSuccessListener(this, consentInfo, analytics, activity, region, adListener);
        ConsentInfoFailureListener failureListener = new ConsentInfoFailureListener(this, analytics, region, adListener);
        // Results arrive only through the two listeners. Each path ends in either showing the form
        // or startLoading.
        consentInfo.requestConsentInfoUpdate(activity, requestBuilder.build(), successListener, failureListener);

    }
}
