/*
 * Drives consent, loading and showing of interstitial ads through a main-thread Handler.
 * requestConsent and showAd post messages. The consent flow ends in startLoading, which posts
 * message 1, and the handler then starts a thread running initAndLoad. initAndLoad reads the
 * remote show flag, initialises the SDK once, and posts the actual load back to the main thread.
 * Load callbacks either store the ad or retry, up to three attempts. Showing an ad clears it and
 * schedules a timer that posts message 1 again after a configured interval. setAnalytics must be
 * called first, because analytics is used without null checks.
 */
package app.ads;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.analytics.EventTracker;
import app.config.RemoteConfigLoader;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Timer;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.landato.games.hepyek.MainActivity;
import consent.RegionChecker;

import java.util.Collections;
import java.util.List;

/**
 * Handler message codes: 0 shows, 1 starts a load on a new thread, and 3 starts the consent flow.
 * Every consent path ends in startLoading, which begins loading.
 */
public final class InterstitialAdManager implements AdManager {

    /**
     * Package-visible so AdFullScreenCallback can call it on dismissal or show failure; it may be
     * null.
     */
    AdClosedListener listener;

    private EventTracker analytics;
    private MainActivity activity;
    /**
     * Set only after all SDK setup calls succeed; if one throws, it stays false and the next
     * initAndLoad tries again.
     */
    private boolean initialized;
    private ConsentManager consentManager;
    /**
     * The ready ad, or null when none has loaded, once it has been shown, or after a load fails.
     */
    private InterstitialAd interstitialAd;
    private RegionChecker regionChecker;
    private TimerScheduler timerScheduler;
    private RemoteConfigLoader settings;

    /**
     * Starts false, so ads play muted until setSoundEnabled(true) is called.
     */
    private boolean soundEnabled = false;

    public static void initAndLoad(InterstitialAdManager adManager, int attempt, int code) {
        RemoteConfigLoader settings = adManager.settings;
        // Defaults to false, so a config read that throws is treated as ads being off.
        boolean shouldShow = false;

        try {
            shouldShow = settings.getRemoteConfig().isShowAdsV2();
            Gdx.app.log("AdShowChecker", "Show ads v2: " + shouldShow);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (shouldShow) {
            if (!adManager.initialized) {
                try {
                    Gdx.app.log("AndroidAdManager", "Initialising ads");
                    MobileAds.initialize(adManager.activity, new AdInitListener());
                    MobileAds.setAppVolume(0.5F);
                    // This list is registered as test device ids for all later requests.
                    List<String> emulatorIds = Collections.singletonList("TEST_DEVICE_ID_PLACEHOLDER");
                    RequestConfiguration config = new RequestConfiguration.Builder()
                            .setTestDeviceIds(emulatorIds).build();
                    MobileAds.setRequestConfiguration(config);
                    adManager.initialized = true;
                } catch (Exception e) {
                    Gdx.app.error("AndroidAdManager", "Ads initialise failed", e);
                }
            }

            // The load is posted rather than called, so loadAd runs on the main thread through
            // AdRunnable mode 1; this happens even when initialisation threw.
            adManager.handler.post(new AdRunnable(adManager, attempt, code, 1));
        } else {
            // Nothing is posted here, so the chain stops and no retry follows.
            adManager.analytics.logEvent("ShowAdsFalse");
        }
    }

    public static void loadAd(InterstitialAdManager adManager, int attempt, int code) {
        Gdx.app.log("AndroidAdManager", "Making ads load request...");
        String eventName = "AdLoadRequest";
        adManager.analytics.logEvent(eventName);

        // The ad unit id is read from remote config on every load.
        String adUnitId = adManager.settings.getRemoteConfig().getAdMobAdUnitId();

        AdRequest adRequest = new AdRequest.Builder().build();
        // Carries attempt and code, so the outcome reaches onLoadFailed or onLoadSucceeded with
        // its retry context.
        AdLoadCallback callback = new AdLoadCallback(adManager, attempt, code);
        InterstitialAd.load(adManager.activity, adUnitId, adRequest, callback);
    }

    public InterstitialAdManager(MainActivity activity, RemoteConfigLoader settings) {
        this.activity = activity;
        this.consentManager = new ConsentManager();
        this.settings = settings;
        // The scheduler reads the same remote config to get the reload interval.
        this.timerScheduler = new TimerScheduler(settings);
    }

    @Override
    public final void setAnalytics(EventTracker analytics) {
        this.analytics = analytics;
    }

    @Override
    public final void setSoundEnabled(boolean soundEnabled) {
        this.soundEnabled = soundEnabled;
    }

    @Override
    public final void setAdClosedListener(AdClosedListener listener) {
        this.listener = listener;
    }

    @Override
    public final void showAd() {
        // Message 0 makes the handler call showLoadedAd on the main thread.
        handler.sendEmptyMessage(0);
    }

    @Override
    public final void requestConsent() {
        handler.sendEmptyMessage(3);
    }

    @Override
    public final void setRegionChecker(RegionChecker region) {
        this.regionChecker = region;
    }

    public final void startLoading() {
        handler.sendEmptyMessage(1);
    }


    static void startConsentFlow(InterstitialAdManager adManager) {
        adManager.consentManager.requestConsent(adManager.activity, adManager, adManager.analytics, adManager.regionChecker);
    }

    static void onLoadFailed(
            InterstitialAdManager adManager,
            LoadAdError error,
            int attempt
    ) {
        Gdx.app.error("AndroidAdManager", "Ads failed to load: " + error.getMessage());
        String eventName = "AdFailedToLoad_Code_" + error.getCode();
        adManager.analytics.logEvent(eventName);
        // Cleared so that showLoadedAd falls back to notifying the listener until a load succeeds.
        adManager.interstitialAd = null;
        // Attempts 1 and 2 retry and attempt 3 stops, so there are at most three loads per chain.
        // A retry starts at once and runs initAndLoad again, which re-checks isShowAds.
        if (attempt < 3) {
            String message = "Retrying add load. attempt no: " + attempt + " error code " + error.getCode();
            Gdx.app.log("AndroidAdManager", message);
            String retryEventName = "AdLoad_Retry_No_" + attempt + "_Code_" + error.getCode();
            adManager.analytics.logEvent(retryEventName);
            // Mode 0 again. For example, attempt 1 failing with code N starts attempt 2 carrying
            // code N, and a failure on attempt 3 ends the chain.
            AdRunnable runnable = new AdRunnable(adManager, attempt + 1, error.getCode(), 0);
            new Thread(runnable).start();
        } else {
            String maxAttemptMessage = "Reached to max attempt for retrying add load, attempt no: " + attempt + " error code " + error.getCode();
            Gdx.app.log("AndroidAdManager", maxAttemptMessage);
            String maxAttemptEventName = "AdLoad_Retry_Max_Attempt_Reached_Code_" + error.getCode();
            adManager.analytics.logEvent(maxAttemptEventName);
        }
    }

    static void onLoadSucceeded(
            InterstitialAdManager adManager,
            InterstitialAd ad,
            int attempt,
            int code
    ) {
        Gdx.app.log("AndroidAdManager", "Ad loaded successfully");
        adManager.analytics.logEvent("AdLoaded");
        // Attempt 1 is a first load, so only successful retries log the extra event, such as
        // "AdLoaded_With_Retry_No_2_Code_<code>".
        if (attempt > 1) {
            Gdx.app.log("AndroidAdManager", "Ad loaded successfully on attempt " + attempt + " for failure code " + code);
            adManager.analytics.logEvent("AdLoaded_With_Retry_No_" + attempt + "_Code_" + code);
        }

        adManager.interstitialAd = ad;
        // Attached before the ad can be shown, so a dismissal or a show failure reaches the closed
        // listener.
        adManager.interstitialAd.setFullScreenContentCallback(new AdFullScreenCallback(adManager));
    }

    /**
     * Handles show, load and consent requests on the main thread.
     */
    protected Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    showLoadedAd();
                    break;

                case 1:
                    // A new thread is used because initAndLoad may initialise the SDK, and the
                    // load it posts returns to this handler.
                    Thread thread = new Thread(new AdRunnable(InterstitialAdManager.this, 1, -1, 0));
                    thread.start();
                    break;

                case 3:
                    // The last case, so no break is needed; other message codes are ignored.
                    startConsentFlow(InterstitialAdManager.this);
            }
        }
    };

    /**
     * Function to show ads on activity
     */
    protected final void showLoadedAd() {

        // A loaded ad is shown only once, because the field is cleared right after show.
        if (interstitialAd != null) {

            String message = "Making ads show request...";
            Gdx.app.log("AndroidAdManager", message);
            analytics.logEvent("AdShowRequest");

            MobileAds.setAppMuted(!soundEnabled);
            interstitialAd.show(activity);
            // set to null, once ad shown
            interstitialAd = null;
            // Once ad shows, re-load ad

            Timer.Task task = new Timer.Task() {
                @Override
                public void run() {
                    analytics.logEvent("AdScheduleTimerExpired");
                    handler.sendEmptyMessage(1);
                }
            };
            // The next load starts only after the configured interval, not right after the show.
            timerScheduler.scheduleTask(task);

        } else if (listener != null) {
            String message = "Ad not loaded but listener is not null";
            Gdx.app.log("AndroidAdManager", message);
            analytics.logEvent("AdNotLoaded");
            // Called directly so the game continues without waiting for a close event that will
            // not come.
            listener.onAdClosed();
        } else {
            String message = "Ad not loaded and listener is null";
            Gdx.app.log("AndroidAdManager", message);
        }
    }
}
