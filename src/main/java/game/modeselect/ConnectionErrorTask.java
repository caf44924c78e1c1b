/*
 * When its libGDX Timer fires, it calls the static clearStatus before showMainMenu, both on the
 * screen passed in at construction.
 */
package game.modeselect;

import com.badlogic.gdx.utils.Timer;

/**
 * Clears the connection error message and returns to the main menu.
 */
final class ConnectionErrorTask extends Timer.Task {
	final ModeSelectScreen screen;

	ConnectionErrorTask(ModeSelectScreen screen) {
		this.screen = screen;
	}

	@Override
	public final void run() {
		ModeSelectScreen.clearStatus(this.screen);
		this.screen.showMainMenu();
	}
}
