// Stand-in for Play Games v2's PlayGamesSdk.
package com.google.android.gms.games;

import android.content.Context;

public final class PlayGamesSdk {
    /**
     * Does nothing; the library sets up Play Games here.
     */
    public static void initialize(Context context) {
    }
}
