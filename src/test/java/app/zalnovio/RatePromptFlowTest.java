/*
 * Checks the rate prompt on a second launch, seeding a launch count of 1 into the saved
 * preferences before the game starts. It then plays two won matches through FlowRun. The first
 * prompt is answered Later and the second Rate now, and the store page must be the activity
 * started last. Because the same question is asserted in both rounds, Later cannot be silencing it
 * for good.
 */
package app.zalnovio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.landato.games.hepyek.GameRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * The rate prompt after a won match on the second launch: Later lets the game go on and asks
 * again after the next match; Rate finds no review flow and opens the game's store page. The
 * matches are won through the presenter's deal end (FlowRun).
 */
@RunWith(RobolectricTestRunner.class)
public class RatePromptFlowTest {
    @Test
    public void fromTheSecondLaunchWonMatchesAskLaterThenRateOpensTheStorePage() throws Exception {
        // The game was launched once before (the preferences where GameRun keeps them).
        Properties prefs = new Properties();
        // A count of 1 means this start is not the first launch; StatsFlowTest shows that no rate
        // prompt comes on a first launch.
        prefs.setProperty("LaunchCounter", "1");
        // This is the same data dir and "prefs" folder that GameRun.start hands to the game as its
        // preferences directory, so the file must be written before GameRun.start below.
        File dir = new File(RuntimeEnvironment.getApplication().getDataDir(), "prefs");
        dir.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(dir, "GameState"))) {
            // storeToXML writes the Properties XML format that the game then reads from the file
            // named GameState.
            prefs.storeToXML(out, null);
        }
        FlowRun flow = new FlowRun(GameRun.start());
        // At the start the ad consent flow ran and, ads being on in the stub config, three loads found no ad.
        flow.run.waitFor("the ad loads", () -> ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                .anyMatch(log -> log.msg.equals("AdLoad_Retry_Max_Attempt_Reached_Code_3")));
        // Both rounds must show the same prompt text, so Later asks again after the next match
        // instead of ending the prompts.
        for (String answer : new String[] {"Later", "Rate now"}) {
            flow.startGame();
            flow.winMatch();
            // OK closes the dialog that the match end shows first; only then does the rate prompt
            // appear.
            flow.answer("OK");
            assertEquals("Do you enjoy the game?\nPlease rate it in the store.", flow.shown());
            flow.answer(answer);
            flow.awaitNextMatch();
        }
        // The intent carries a market: URI built from the app's own package name, which shows that
        // no in-app review flow ran.
        assertEquals("market://details?id=" + flow.run.activity.getPackageName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        flow.run.exit();
    }
}
