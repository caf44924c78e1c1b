// Stand-in for Google Play services' GoogleApiAvailability: reports an up-to-date services APK.
package com.google.android.gms.common;

import android.content.Context;

public final class GoogleApiAvailability {
    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    public int getApkVersion(Context context) {
        // Fixed; the library reads the installed package's version.
        return 240000000;
    }
}
