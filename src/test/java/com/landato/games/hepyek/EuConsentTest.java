/*
 * Starts the game with the SIM country set to an EU country, so the consent dialog shows on the
 * start screen. The test taps its localized agree button and waits for the main menu. It then
 * checks that the consent flag was stored and that ConsentManager runs its callback without asking
 * again.
 */
package com.landato.games.hepyek;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.telephony.TelephonyManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.I18NBundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import consent.ConsentManager;
import screens.StartScreen;

@RunWith(RobolectricTestRunner.class)
public class EuConsentTest {
    @Test
    public void inTheEuConsentIsAskedOnceBeforeTheMainMenu() {
        // The SIM country is set before the main looper first runs, so the consent check already
        // sees it.
        GameRun run = GameRun.start(activity ->
                shadowOf(activity.getSystemService(TelephonyManager.class)).setSimCountryIso("de"));
        StartScreen start = run.call(() -> run.services().get(StartScreen.class));
        // The agree button is found by its localized text, taken from the game's own I18NBundle.
        String agree = run.call(() -> run.services().get(I18NBundle.class).get("EUConsentAgreeButton"));
        run.waitFor("the consent dialog", () -> GameRun.find(start.getStage(), agree) != null);
        Actor button = run.call(() -> GameRun.find(start.getStage(), agree));
        run.tap(button);
        run.waitForMainMenu();
        // The flag starts as true and only the callback clears it, so the assertion holds only if
        // showIfNeeded called back inside that render-thread call.
        boolean[] askedAgain = {true};
        run.call(() -> {
            assertTrue(Gdx.app.getPreferences("GameState").getBoolean("consent"));
            new ConsentManager().showIfNeeded(() -> askedAgain[0] = false);
            return null;
        });
        assertTrue("consent was asked again", !askedAgain[0]);
        run.exit();
    }
}
