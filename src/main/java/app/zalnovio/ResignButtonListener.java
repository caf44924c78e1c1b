/*
 * Forwards each change event to onResignRequested without reading the event or the actor.
 */
package app.zalnovio;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

final class ResignButtonListener extends ChangeListener {
    final GameViewPresenter screen;

    ResignButtonListener(GameViewPresenter gameViewPresenter) {
        this.screen = gameViewPresenter;
    }

    @Override // com.badlogic.gdx.scenes.scene2d.utils.ChangeListener
    public final void changed(ChangeEvent changeEvent, Actor actor) {
        // Every change event on the attached actor asks to resign.
        this.screen.onResignRequested();
    }
}
