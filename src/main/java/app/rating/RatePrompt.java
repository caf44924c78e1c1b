/*
 * Shows a three-button rating dialog and saves the player's answer, together with a launch count,
 * in the libGDX "GameState" preferences. loadState must be called once per launch before
 * shouldShow, because it increments and saves the counter and restores the last answer. Each
 * button goes through result to a handler that records the choice and logs an analytics event. The
 * handler then calls hideAndSave, which writes the choice and notifies the callback passed to
 * show.
 */
package app.rating;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.I18NBundle;

import common.GameUtils;

import app.analytics.EventTracker;

import java.util.ArrayList;
import java.util.List;

/** Dialog asking the player to rate the app; the answer is kept in the preferences.
 *
 */
@SuppressWarnings("WeakerAccess")
public final class RatePrompt implements RatePromptListener {

    private long launchCounter;
    private RateChoice choice;

    /**
     * Answers are saved by ordinal, so reordering or inserting constants changes the meaning of
     * answers already stored.
     */
    private enum RateChoice {RATE, REMIND_ME_LATER, NO}

    private ReviewCallback callback;
    private RateAppLauncher launcher;
    private Stage stage;
    Dialog dialog;
    private final EventTracker analytics;

    public RatePrompt(Skin skin, I18NBundle uiStrings, RateAppLauncher launcher, Stage stage, EventTracker analytics) {
        this.launcher = launcher;
        this.stage = stage;
        this.dialog = new Dialog("", skin) {
            @Override
            protected void result(Object object) {
                super.result(object);
                // Each button's object is a RateChoice, so this cast holds for every button added
                // below.
                switch ((RateChoice)object) {
                    case RATE:
                        onRate();
                        break;
                    case REMIND_ME_LATER:
                        onRemindLater();
                        break;
                    case NO:
                        onNoThanks();
                        break;
                }
            }
        };
        this.analytics = analytics;

        List<String> texts = new ArrayList<>();
        texts.add(uiStrings.get("RateAppOKButton"));
        texts.add(uiStrings.get("RateAppCancelButton"));
        texts.add(uiStrings.get("RateAppNoButton"));
        GameUtils.sizeDialogButtons(this.dialog, texts, skin);

        this.dialog
                .button(texts.get(0), RateChoice.RATE)
                .button(texts.get(1), RateChoice.REMIND_ME_LATER)
                .button(texts.get(2), RateChoice.NO);

        this.dialog.text(uiStrings.get("RateAppMessage"));

        // These defaults match a first run: no answer yet and no launches counted.
        choice = RateChoice.REMIND_ME_LATER;
        launchCounter = 0;
    }

    protected void onNoThanks() {
        choice = RateChoice.NO;
        analytics.logItemEvent("Rate", "NoThanks");
        hideAndSave();
    }

    protected void hideAndSave() {
        Preferences prefs = Gdx.app.getPreferences("GameState");
        // Example: choosing No stores 2, which loadState maps back to NO.
        prefs.putInteger("RateResponsePreference", choice.ordinal());
        prefs.flush();

        // callback stays null until show has been called.
        if (callback != null) {
            callback.onClosed();
        }
    }

    public void loadState() {
        Preferences prefs = Gdx.app.getPreferences("GameState");
        // Every call adds one, so the first launch stores 1 and the second stores 2.
        launchCounter = prefs.getLong("LaunchCounter", 0) + 1;
        prefs.putLong("LaunchCounter", launchCounter);
        prefs.flush();

        // A missing preference counts as REMIND_ME_LATER.
        choice = RateChoice.values()[prefs.getInteger("RateResponsePreference", RateChoice.REMIND_ME_LATER.ordinal())];
    }

    protected void onRate() {
        choice = RateChoice.RATE;
        analytics.logItemEvent("Rate", "Rate");
        launcher.requestReview();
        hideAndSave();
    }

    protected void onRemindLater() {
        choice = RateChoice.REMIND_ME_LATER;
        analytics.logItemEvent("Rate", "RemindMeLater");
        hideAndSave();
    }

    public boolean shouldShow() {
        // Example: on the second launch the counter is 2, and with no stored answer the choice is
        // REMIND_ME_LATER, so this returns true. After Rate or No it stays false.
        return launchCounter >= 2 && choice.equals(RateChoice.REMIND_ME_LATER);
    }

    public void show(ReviewCallback reviewCallback) {
        this.callback = reviewCallback;
        analytics.postScreenChange(5);
        GameUtils.setContinuousRendering(true);
        dialog.show(stage);
        // The position is set after show and centred with rounded coordinates; for example, a
        // 400-wide dialog on a 1000-wide stage sits at x 300.
        dialog.setPosition(Math.round((stage.getWidth() - dialog.getWidth()) / 2), Math.round((stage.getHeight() - dialog.getHeight()) / 2));
    }
}
