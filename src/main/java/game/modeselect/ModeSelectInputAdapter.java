/*
 * Handles the back key by calling onBackPressed and returning true to consume it; other keys get
 * InputAdapter's default, which returns false.
 */
package game.modeselect;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;

final class ModeSelectInputAdapter extends InputAdapter {
	final ModeSelectScreen screen;

	ModeSelectInputAdapter(ModeSelectScreen screen) {
		this.screen = screen;
	}

	@Override
	public final boolean keyDown(int keycode) {
		if (keycode != Input.Keys.BACK) {
			return super.keyDown(keycode);
		}
		this.screen.onBackPressed();
		return true;
	}
}
