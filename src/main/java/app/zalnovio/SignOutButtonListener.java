/*
 * Forwards change events to onSignOutRequested on the presenter it was built with.
 */
package app.zalnovio;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

final class SignOutButtonListener extends ChangeListener {
    final GameViewPresenter screen;

    SignOutButtonListener(GameViewPresenter gameViewPresenter) {
        this.screen = gameViewPresenter;
    }

    @Override // com.badlogic.gdx.scenes.scene2d.utils.ChangeListener
    public final void changed(ChangeEvent changeEvent, Actor actor) {
        // Fires on every change event of the attached actor and reads none of its state.
        this.screen.onSignOutRequested();
    }
}
