/*
 * Sends app events to Firebase Analytics. Each log method builds a Bundle of string parameters,
 * cuts the event name to at most 39 characters and passes it to the shared analytics instance.
 * Screen changes do not log directly: they are posted to the main thread as a ScreenChangeTask,
 * which reads this tracker's activity and analytics fields.
 */
package app.analytics;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.landato.games.hepyek.MainActivity;

import java.util.HashMap;
import java.util.Map;

public final class AnalyticsTracker implements EventTracker {

    MainActivity activity;
    private Context context;
    /**
     * Firebase analytics instance.
     */
    FirebaseAnalytics analytics;

    public AnalyticsTracker(MainActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
        // Collection is switched on for the instance obtained from the given context.
        this.analytics = FirebaseAnalytics.getInstance(context);
        this.analytics.setAnalyticsCollectionEnabled(true);
    }

    @Override
    public final void logEventWithParams(String event, HashMap<String, String> params) {
        // Each key and value is copied as a string, and an empty map gives an empty bundle.
        Bundle paramMap = new Bundle();
        for (Map.Entry<String, String> param : params.entrySet()) {
            paramMap.putString(param.getKey(), param.getValue());
        }
        // A 45-character name keeps its first 39 characters, and names of 39 or fewer pass
        // unchanged.
        if (event.length() > 39) {
            event = event.substring(0, 39);
        }
        this.analytics.logEvent(event, paramMap);
    }

    @Override
    public final void logItemEvent(String parentName, String buttonName) {
        Bundle paramMap = new Bundle();
        paramMap.putString("item_name", buttonName);
        paramMap.putString("ParentScreenName", parentName);
        // For example, the button "Leaderboard" gives the event "UI_Leaderboard".
        String eventStr = "UI_" + buttonName;
        // The cap applies to the whole name, prefix included.
        if (eventStr.length() > 39) {
            eventStr = eventStr.substring(0, 39);
        }
        this.analytics.logEvent(eventStr, paramMap);
    }

    @Override
    public final void postScreenChange(int screenId) {
        // A new main-looper Handler is made on each call, so setCurrentScreen runs later on the
        // main thread, not on the caller's thread.
        new Handler(Looper.getMainLooper()).post(new ScreenChangeTask(this, screenId));
    }

    @Override
    public final void logEvent(String event) {
        if (event.length() > 39) {
            event = event.substring(0, 39);
        }
        // The event is logged with an empty bundle and no parameters.
        Bundle bundle = new Bundle();
        this.analytics.logEvent(event, bundle);
    }
}
