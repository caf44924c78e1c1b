/*
 * Forwards each change event to onQuitRequested without reading the event or the actor.
 */
package app.zalnovio;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

final class QuitButtonListener extends ChangeListener {
    final GameViewPresenter screen;

    QuitButtonListener(GameViewPresenter gameViewPresenter) {
        this.screen = gameViewPresenter;
    }

    @Override // com.badlogic.gdx.scenes.scene2d.utils.ChangeListener
    public final void changed(ChangeEvent changeEvent, Actor actor) {
        // Every change event on the attached actor asks to quit.
        this.screen.onQuitRequested();
    }
}
