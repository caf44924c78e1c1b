/*
 * Runs the whole game with a rewritten config and follows interstitial requests through the deal
 * and match endings. Ad activity is read in two ways: Firebase Analytics events from Robolectric's
 * log for tag "FirebaseAnalytics", and messages caught by an application logger swapped in on the
 * render thread. The last step reads the ad manager's soundEnabled field by reflection to check
 * that it follows the audio toggle.
 */
package app.zalnovio;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationLogger;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.landato.games.hepyek.GameRun;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.ads.AdManager;
import app.ads.InterstitialAdManager;

/**
 * Interstitials in the flow, with a config of this test's own that turns ads off and asks for one
 * after a lost deal: the ad manager is asked after a lost match, a won deal and a lost deal, finds
 * no ad and the game goes on at once. Deals and matches end through the presenter's own methods.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsFlowTest {
    @Rule
    public TemporaryFolder storage = new TemporaryFolder();

    /**
     * True once any FirebaseAnalytics log line has exactly this message. The log keeps lines from
     * earlier steps, so an event seen once stays seen.
     */
    private static boolean logged(String event) {
        return ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(log -> log.msg.equals(event));
    }

    @Test
    public void theAdManagerIsAskedAndTheGameGoesOnAtOnce() throws Exception {
        // Each replace only matches the exact key and value text. If the config text differs, that
        // setting is left as it was.
        GameRun.useConfig(storage.getRoot(), config -> config.replace("\"showAdsV2\">true", "\"showAdsV2\">false")
                .replace("\"showAdsAfterDealLost\">false", "\"showAdsAfterDealLost\">true"));

        FlowRun flow = new FlowRun(GameRun.start());
        GameRun run = flow.run;
        // The consent flow ran at the start and, ads being off, no ad was loaded.
        run.waitFor("the ad settings", () -> logged("ShowAdsFalse"));
        assertFalse(logged("AdLoadRequest"));
        // A CopyOnWriteArrayList is used because the logger adds lines on the render thread while
        // the test thread reads them in waitFor.
        List<String> adLog = new CopyOnWriteArrayList<>();
        Actor rollDice = run.call(() -> {
            // The logger is swapped on the render thread. From then on, messages logged through
            // Gdx.app go into adLog.
            Gdx.app.setApplicationLogger(new Lwjgl3ApplicationLogger() {
                @Override
                public void log(String tag, String message) {
                    adLog.add(message);
                }
            });
            // The roll-dice button is looked up once by its listener's name and kept for the
            // visibility checks below.
            return GameRun.find(flow.stage, "RollDiceButtonListener");
        });

        // A lost match: the stats dialog, then an ad, then the next match.
        flow.startGame();
        // Passing true to loseDeal ends the whole match as lost, so the stats dialog shows and
        // "OK" answers it.
        run.call(() -> { GameViewPresenter.loseDeal(flow.presenter, true); return null; });
        flow.answer("OK");
        flow.awaitNextMatch();
        assertTrue(logged("AdNotLoaded"));

        // A won deal: input comes back when the ad manager has no ad.
        flow.startGame();
        // Right after winDeal, the button is hidden. The wait that follows shows input coming back
        // once no ad is found.
        assertFalse(run.call(() -> { GameViewPresenter.winDeal(flow.presenter, false); return rollDice.isVisible(); }));
        run.waitFor("input back", rollDice::isVisible);

        // A lost deal: the config asks for an ad; input stays off for the opponent's turn.
        adLog.clear();
        run.call(() -> { GameViewPresenter.loseDeal(flow.presenter, false); return null; });
        // The log line starting "Ad not loaded" marks the request made after the lost deal.
        run.waitFor("the ad request", () -> adLog.stream().anyMatch(line -> line.startsWith("Ad not loaded")));
        assertFalse(run.call(rollDice::isVisible));

        // The ad sound follows the sound option.
        Field sound = InterstitialAdManager.class.getDeclaredField("soundEnabled");
        // setAccessible lets the test read the field whatever its declared access.
        sound.setAccessible(true);
        AdManager ads = run.services().get(AdManager.class);
        assertTrue(sound.getBoolean(ads));
        run.call(() -> { flow.presenter.toggleAudio(true); return null; });
        // After toggleAudio(true), the ad manager's flag is off, so the sound option reaches the
        // ad manager.
        assertFalse(sound.getBoolean(ads));
        run.exit();
    }
}
