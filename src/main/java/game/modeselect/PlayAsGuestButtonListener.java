/*
 * Sends every change event of the attached button to the mode-select screen's
 * playMultiplayerAsGuest, with no check on the event.
 */
package game.modeselect;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

final class PlayAsGuestButtonListener extends ChangeListener {
	final ModeSelectScreen screen;

	PlayAsGuestButtonListener(ModeSelectScreen screen) {
		this.screen = screen;
	}

	@Override
	public final void changed(ChangeEvent changeEvent, Actor actor) {
		this.screen.playMultiplayerAsGuest();
	}
}
