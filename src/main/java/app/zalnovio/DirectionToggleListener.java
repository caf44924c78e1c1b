/*
 * Keeps the presenter's direction in step with a toggle: every change event hands
 * setCounterClockwise the checked state of the actor that the event reports.
 */
package app.zalnovio;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

final class DirectionToggleListener extends ChangeListener {
    final GameViewPresenter screen;

    DirectionToggleListener(GameViewPresenter gameViewPresenter) {
        this.screen = gameViewPresenter;
    }

    @Override // com.badlogic.gdx.scenes.scene2d.utils.ChangeListener
    public final void changed(ChangeEvent changeEvent, Actor actor) {
        // The actor must be an ImageButton, or the cast fails. The button's checked state is
        // passed on.
        this.screen.setCounterClockwise(((ImageButton) actor).isChecked());
    }
}
