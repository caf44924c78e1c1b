/*
 * Switches audio on or off to match a toggle button's checked state each time the button changes.
 */
package app.zalnovio;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

final class ToggleSoundListener extends ChangeListener {
    final GameViewPresenter screen;

    ToggleSoundListener(GameViewPresenter gameViewPresenter) {
        this.screen = gameViewPresenter;
    }

    @Override // com.badlogic.gdx.scenes.scene2d.utils.ChangeListener
    public final void changed(ChangeEvent changeEvent, Actor actor) {
        // The cast requires this listener to be attached only to an ImageButton; any other actor
        // throws ClassCastException.
        this.screen.toggleAudio(((ImageButton) actor).isChecked());
    }
}
