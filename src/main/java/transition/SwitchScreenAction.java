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
        navigator.transitionState.showAd();
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public final void run() {
                navigator.loader.showIfNeeded(new ConsentCallback() {
                    @Override
                    public final void onConsent() {
                        SwitchScreenAction action = SwitchScreenAction.this;
                        action.navigator.game.setScreen(action.navigator.screen);
                        // Cleared after use, so each switch needs its own setScreen call.
                        action.navigator.screen = null;
                    }
                });
            }
        });
        return true;
    }
}
