/*
 * Receives the Mobile Ads SDK's initialisation result and writes one log line for each adapter in
 * its status map, giving the adapter name, its initialisation state and its description.
 */
package app.ads;

import com.badlogic.gdx.Gdx;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Map;

/**
 * This only logs each adapter's state. Loading does not wait for it, because initAndLoad posts the
 * load right after initialize.
 */
public final class AdInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        for (Map.Entry<String, AdapterStatus> entry : initializationStatus.getAdapterStatusMap().entrySet()) {
            String name = entry.getKey();
            AdapterStatus adapterStatus = entry.getValue();
            // For example "OnAdsInitialisationCallback, key = <adapter>, state = READY, desc =
            // <text>", where state is the enum constant's name.
            String message = "OnAdsInitialisationCallback" +
                    ", " +
                    "key = " + name +
                    ", " +
                    "state = " + adapterStatus.getInitializationState().name() +
                    ", " +
                    "desc = " + adapterStatus.getDescription();
            Gdx.app.log("AndroidAdManager", message);
        }
    }
}
