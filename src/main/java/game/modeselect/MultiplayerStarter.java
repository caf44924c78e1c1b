package game.modeselect;

import com.badlogic.gdx.Gdx;

final class MultiplayerStarter implements Runnable {
	final ModeSelectScreen owner;

	MultiplayerStarter(ModeSelectScreen owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		ModeSelectScreen modeSelectScreen = this.owner;
		// An outdated client gets the update dialog and no connection attempt.
		if (!ModeSelectScreen.getUpdateChecker(modeSelectScreen).isUpToDate()) {
			modeSelectScreen.showUpdateDialog();
			return;
		}
		ModeSelectScreen.clearStatus(modeSelectScreen);
		ModeSelectScreen.getView(modeSelectScreen).setHostActive(true);
		try {
			// When the sign-in preference is 3 this finds a match after signing in, and when it is 2 as a guest.
			// Anything else throws and is handled by the catch below.
			if (ModeSelectScreen.getSelectionState(modeSelectScreen).getSignInPreference() == 3) {
				ModeSelectScreen.getGameService(modeSelectScreen).findMatch();
			}
			else if (ModeSelectScreen.getSelectionState(modeSelectScreen).getSignInPreference() == 2) {
				ModeSelectScreen.getGameService(modeSelectScreen).findMatchAsGuest();
			}
			else {
				throw new RuntimeException("Sign in preference not set for multiplayer game: "
				                           + SelectionState.signInPreferenceName(ModeSelectScreen.getSelectionState(modeSelectScreen).getSignInPreference()));
			}
		}
		catch (Exception e) {
			// Every failure, including the unmatched case, ends in the connection error message
			// and its scheduled task.
			Gdx.app.error("d", "Could not start multiplayer game", e);
			ModeSelectScreen.showConnectionError(modeSelectScreen);
		}
	}
}
