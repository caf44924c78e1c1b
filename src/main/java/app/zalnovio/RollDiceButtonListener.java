/*
 * Forwards each change event to rollDice on the presenter it was built with, reading neither the
 * event nor the actor.
 */
package app.zalnovio;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

final class RollDiceButtonListener extends ChangeListener {
    final GameViewPresenter screen;

    RollDiceButtonListener(GameViewPresenter gameViewPresenter) {
        this.screen = gameViewPresenter;
    }

    @Override // com.badlogic.gdx.scenes.scene2d.utils.ChangeListener
    public final void changed(ChangeEvent changeEvent, Actor actor) {
        // Rolls through the static helper rather than an instance method.
        GameViewPresenter.rollDice(this.screen);
    }
}
