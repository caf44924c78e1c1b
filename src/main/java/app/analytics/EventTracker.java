/*
 * Declares the analytics calls: bare events, events with string parameters, item taps named by
 * parent and button, and screen changes by id.
 */
package app.analytics;

import java.util.HashMap;

/**
 * Analytics events and screens; AnalyticsTracker sends them to Firebase.
 */
public interface EventTracker {
    void logEvent(String event);

    void logEventWithParams(String event, HashMap<String, String> params);

    void logItemEvent(String parentName, String buttonName);

    void postScreenChange(int screenId);
}
