package transition;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Screen;

import actions.ActionQueue;
import app.ads.AdManager;
import consent.ConsentManager;

/**
 * The queued action reads these fields when it runs, not when it is queued, so setters called in
 * between still take effect.
 */
public final class ScreenNavigator implements Navigator {
    AdManager transitionState;
    ConsentManager loader;
    Game game = null;
    Screen screen = null;

    public final void setTransitionState(AdManager transitionState) {
        this.transitionState = transitionState;
    }

    public final void setLoader(ConsentManager loader) {
        this.loader = loader;
    }

    public final void setGame(Game game) {
        this.game = game;
    }

    public final void setScreen(Screen screen) {
        this.screen = screen;
    }

    public final void enqueueSwitch(ActionQueue queue) {
        queue.add(new SwitchScreenAction(this));
    }
}
