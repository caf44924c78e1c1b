/*
 * Drives RatePrompt over simulated launches. Each launch builds a fresh prompt on the same
 * preferences and calls loadState, so only what was saved carries over between launches. After the
 * preferences are cleared, the first launch must not ask. Then, for each answer, the test removes
 * the stored response, shows the dialog, presses the button with that text and checks whether the
 * next launch asks again. The review callback counts how many times the review flow was started.
 */
package app.rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.I18NBundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.function.Supplier;

import app.analytics.EventTracker;
import app.assets.UiAssets;
import i3.GdxHost;

/** When the rate prompt asks: from the second launch on, and at later launches by the answer kept. */
@RunWith(RobolectricTestRunner.class)
public class RatePromptTest {

    @Test
    public void itAsksFromTheSecondLaunchAndAgainOnlyAfterLater() throws Throwable {
        GdxHost.start();
        // The stage, skin and dialog are all built and used on the render thread.
        GdxHost.onRenderThread(() -> {
            Preferences prefs = Gdx.app.getPreferences("GameState");
            prefs.clear();
            prefs.flush();
            Stage stage = new Stage();
            int[] reviews = {0};
            // The analytics tracker does nothing, so answers are not logged anywhere.
            EventTracker analytics = new EventTracker() {
                public void logEvent(String event) { }
                public void logEventWithParams(String event, HashMap<String, String> params) { }
                public void logItemEvent(String parentName, String buttonName) { }
                public void postScreenChange(int screenId) { }
            };
            I18NBundle bundle = I18NBundle.createBundle(Gdx.files.internal("i18n/FBundle"));
            Skin skin = new UiAssets().getSkin();
            // Each get() stands for one launch: a new prompt that reads whatever earlier launches
            // saved.
            Supplier<RatePrompt> launch = () -> {
                RatePrompt prompt = new RatePrompt(skin, bundle, () -> reviews[0]++, stage, analytics);
                prompt.loadState();
                return prompt;
            };
            // On the first launch with empty preferences, the prompt does not ask.
            assertFalse(launch.get().shouldShow());

            String[] answers = {"Later", "Rate now", "No, thanks"};
            boolean[] asksAgain = {true, false, false};
            for (int i = 0; i < answers.length; i++) {
                // Only the stored answer is removed, so the launch history stays and each round
                // starts from a prompt that asks.
                prefs.remove("RateResponsePreference");
                RatePrompt prompt = launch.get();
                assertTrue(prompt.shouldShow());
                boolean[] closed = {false};
                prompt.show(() -> closed[0] = true);
                for (Actor button : prompt.dialog.getButtonTable().getChildren()) {
                    if (((TextButton) button).getText().toString().equals(answers[i])) {
                        ((TextButton) button).toggle();
                    }
                }
                assertTrue(answers[i], closed[0]);
                // Only "Later" makes the next launch ask again.
                assertEquals(answers[i], asksAgain[i], launch.get().shouldShow());
            }
            // Of the three answers, only "Rate now" started the review flow, so the count is 1.
            assertEquals(1, reviews[0]);
        });
    }
}
