// Stand-in for the User Messaging Platform's consent information: an update always succeeds, no
// form is available and consent is not required.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

import consentapi.ConsentInfoApi;
import consentapi.ConsentRequest;

public final class zzl {
    public static final int NOT_REQUIRED = 1;

    public void requestConsentInfoUpdate(Activity activity, ConsentRequest request,
                                         ConsentInfoApi.SuccessCallback success, ConsentInfoApi.FailureCallback failure) {
        success.onConsentInfoUpdateSuccess();
    }

    public boolean isConsentFormAvailable() {
        return false;
    }

    public int getConsentStatus() {
        return NOT_REQUIRED;
    }
}
