// Stand-in for the User Messaging Platform's entry point (zza = the consent information, zzc = the
// form loader): no consent form can be loaded.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

import consentapi.ConsentError;
import consentapi.ConsentFormLoadCallback;
import consentapi.ConsentFormLoadFailCallback;

public final class zzc {
    private static final zzc INSTANCE = new zzc();
    private final zzl consentInformation = new zzl();

    public static zzc zza(Context context) {
        return INSTANCE;
    }

    public zzl zzb() {
        return consentInformation;
    }

    public zzc zzc() {
        return this;
    }

    public void zzb(ConsentFormLoadCallback success, ConsentFormLoadFailCallback failure) {
        failure.onConsentFormLoadFailure(new ConsentError(1, "No consent form is available."));
    }
}
