/*
 * Performs one screen switch: it shows an ad, then on a later render-thread pass asks for consent
 * if needed, and sets the game's screen only once consent is given.
 */
package transition;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Action;

import consent.ConsentCallback;

final class SwitchScreenAction extends Action {
    final ScreenNavigator navigator;

    SwitchScreenAction(ScreenNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public final boolean act(float delta) {
        navigator.adManager.showAd();
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public final void run() {
                navigator.consentManager.showIfNeeded(new ConsentCallback() {
                    @Override
                    public final void onConsent() {
                        navigator.game.setScreen(navigator.screen);
                        // Cleared after use, so the navigator keeps no stale target.
                        navigator.screen = null;
                    }
                });
            }
        });
        // Returning true marks the action done, so it runs only once.
        return true;
    }
}
