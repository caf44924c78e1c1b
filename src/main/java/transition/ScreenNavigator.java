/*
 * Holds the ad manager, consent manager, game and target screen, which a queued SwitchScreenAction
 * reads when the stage next runs its actions.
 */
package transition;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Stage;

import app.ads.AdManager;
import consent.ConsentManager;

public final class ScreenNavigator {
    AdManager adManager;
    ConsentManager consentManager;
    Game game = null;
    Screen screen = null;

    public final void setAdManager(AdManager adManager) {
        this.adManager = adManager;
    }

    public final void setConsentManager(ConsentManager consentManager) {
        this.consentManager = consentManager;
    }

    public final void setGame(Game game) {
        this.game = game;
    }

    public final void setScreen(Screen screen) {
        this.screen = screen;
    }

    /**
     * Every setter must have run before the stage acts, because the action uses each field.
     */
    public final void enqueueSwitch(Stage stage) {
        stage.addAction(new SwitchScreenAction(this));
    }
}
