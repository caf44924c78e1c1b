/*
 * Tests three services built straight from a MainActivity that is created but never set up:
 * EuRegionChecker against the shadowed TelephonyManager, StoreRatingLauncher's store fallback and
 * AnalyticsTracker's log lines. Each test reads the shadows Robolectric keeps, such as the
 * telephony countries, the started intents and the log entries under the FirebaseAnalytics tag.
 */
package com.landato.games.hepyek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowTelephonyManager;

import app.analytics.AnalyticsTracker;
import app.rating.StoreRatingLauncher;
import consent.EuRegionChecker;

/**
 * The platform services that need no running game: the EU check, the review fallback, analytics.
 */
@RunWith(RobolectricTestRunner.class)
public class PlatformTest {
    /**
     * The activity is only built, not set up, so no game starts; its context is enough for the
     * services tested here.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
    /**
     * Changes made through this shadow are what the checkers read as the phone's SIM and network
     * countries.
     */
    private final ShadowTelephonyManager phone = shadowOf(activity.getSystemService(TelephonyManager.class));

    @Test
    public void euCheckReadsTheSimThenTheNetworkAndKeepsItsAnswer() {
        phone.setSimCountryIso("de");
        // A SIM country of "de" alone gives an answer of in the EU.
        assertTrue(new EuRegionChecker(activity).isInEu());

        phone.setSimCountryIso("us");
        // With the SIM outside the EU, a GSM phone's network country "fr" is consulted and puts
        // the player in the EU.
        phone.setNetworkCountryIso("fr");
        phone.setPhoneType(TelephonyManager.PHONE_TYPE_GSM);
        EuRegionChecker checker = new EuRegionChecker(activity);
        assertTrue(checker.isInEu());
        // The first answer is kept.
        phone.setNetworkCountryIso("us");
        assertTrue(checker.isInEu());

        // SIM and network both "us" on GSM give false for a fresh checker.
        assertFalse(new EuRegionChecker(activity).isInEu());
        // A CDMA phone's network country is not asked.
        phone.setNetworkCountryIso("fr");
        phone.setPhoneType(TelephonyManager.PHONE_TYPE_CDMA);
        assertFalse(new EuRegionChecker(activity).isInEu());
    }

    @Test
    public void anEuCheckThatFailsCountsAsEu() {
        ShadowContextImpl context = Shadow.extract(activity.getBaseContext());
        // With the telephony service removed, the check cannot read any country, and that failure
        // must count as EU.
        context.removeSystemService(Context.TELEPHONY_SERVICE);
        assertTrue(new EuRegionChecker(activity).isInEu());
    }

    @Test
    public void withoutTheReviewFlowTheStorePageOfTheGameOpens() {
        // The review flow is not available here, so the launcher falls back to a VIEW intent for
        // the game's page in the market app.
        new StoreRatingLauncher(activity, activity.getApplicationContext()).requestReview();
        Intent intent = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.landato.games.hepyek", intent.getDataString());
    }

    @Test
    public void analyticsEventNamesAreCutAt39Characters() {
        AnalyticsTracker tracker = new AnalyticsTracker(activity, activity.getApplicationContext());
        // The name is 48 characters and is cut to its first 39, ending at "Code_3"; the dropped
        // part is "_and_more".
        tracker.logEvent("AdLoad_Retry_Max_Attempt_Reached_Code_3_and_more");
        tracker.logItemEvent("GameView", "Leaderboard");
        // Log entries under the tag appear in call order, so index 0 is the logEvent line and
        // index 1 the item event.
        assertEquals("AdLoad_Retry_Max_Attempt_Reached_Code_3", ShadowLog.getLogsForTag("FirebaseAnalytics").get(0).msg);
        // logItemEvent logs "UI_" plus the item as the event name, followed by item_name and
        // ParentScreenName with the screen as the parent.
        assertEquals("UI_Leaderboard item_name=Leaderboard ParentScreenName=GameView",
                ShadowLog.getLogsForTag("FirebaseAnalytics").get(1).msg);
    }
}
