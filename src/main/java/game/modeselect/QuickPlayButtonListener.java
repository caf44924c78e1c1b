/*
 * Sends every change event of the attached button to the mode-select screen's
 * playMultiplayerSignedIn, with no check on the event.
 */
package game.modeselect;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

final class QuickPlayButtonListener extends ChangeListener {
	final ModeSelectScreen screen;

	QuickPlayButtonListener(ModeSelectScreen screen) {
		this.screen = screen;
	}

	@Override
	public final void changed(ChangeEvent changeEvent, Actor actor) {
		this.screen.playMultiplayerSignedIn();
	}
}
