package game.modeselect;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.utils.I18NBundle;
import com.badlogic.gdx.utils.Timer;

import app.analytics.EventTracker;
import app.gameservices.MatchEventListener;
import app.gameservices.SignInService;
import app.update.UpdateChecker;
import app.update.UpdateListener;
import common.GameUtils;

import java.util.ArrayList;

/**
 * Controller for the mode select view. Call setView, setGameService and initialize before
 * setInputMultiplexer or show. Those methods use the view and the input adapter created in
 * initialize.
 */
public final class ModeSelectScreen implements Showable {

	public static final int NONE = 0;
	private EventTracker analytics;
	private int mode;
	private Game game;
	private screens.ModeSelectScreen view;
	private InputMultiplexer inputMultiplexer;
	private InputAdapter inputAdapter;
	private SignInService gameService;
	/**
	 * Callback handler for events related to multiplayer matches.
	 */
	private MatchEventListener callbacks;
	/**
	 * List of listeners that receive a copy of the selection state.
	 */
	private ArrayList<SnapshotListener> listeners;
	private SelectionState selectionState;
	private UpdateChecker updateChecker;
	private boolean signedIn;
	private I18NBundle strings;

	/**
	 * Creates a new instance of this screen.
	 */
	public ModeSelectScreen() {
		this.selectionState = new SelectionState(1);
		this.view = null;
		this.game = null;
		this.gameService = null;
		this.listeners = new ArrayList<SnapshotListener>();
		this.signedIn = false;
		this.strings = null;
		// Starts at 2, the value showMainMenu also sets. showSinglePlayerView sets 3 and the
		// multiplayer paths set 4.
		this.mode = 2;
	}

	/**
	 * Reports the selected screen to analytics, then detaches input and dispatches a copy of
	 * the selection state to all registered listeners on the render thread.
	 */
	private void dispatchSnapshot() {
		// When the game type is 1, nothing is reported or dispatched.
		if (this.selectionState.getGameType() == 1) {
			return;
		}
		if (this.selectionState.getGameType() == 2) {
			if (this.selectionState.getSignInPreference() == 2) {
				// The ids match ScreenChangeTask: 1 is single player as guest, 2 single player
				// signed in, 3 multiplayer signed in, 4 multiplayer as guest.
				this.analytics.postScreenChange(1);
			}
			else if (this.selectionState.getSignInPreference() == 3) {
				this.analytics.postScreenChange(2);
			}
		}
		else if (this.selectionState.getGameType() == 3) {
			if (this.selectionState.getSignInPreference() == 3) {
				this.analytics.postScreenChange(3);
			}
			else if (this.selectionState.getSignInPreference() == 2) {
				this.analytics.postScreenChange(4);
			}
		}
		final SelectionState snapshot = this.selectionState.copy();
		// Listeners run later on the render thread, after input has been detached, so this screen
		// takes no more input while they act.
		Gdx.app.postRunnable(new Runnable() {
			@Override
			public final void run() {
				ModeSelectScreen.this.detachInput();
				for (SnapshotListener listener : ModeSelectScreen.this.listeners) {
					listener.onSnapshot(snapshot);
				}
			}
		});
	}

	static SelectionState getSelectionState(ModeSelectScreen screen) {
		return screen.selectionState;
	}

	static SignInService getGameService(ModeSelectScreen screen) {
		return screen.gameService;
	}

	static UpdateChecker getUpdateChecker(ModeSelectScreen screen) {
		return screen.updateChecker;
	}

	static screens.ModeSelectScreen getView(ModeSelectScreen screen) {
		return screen.view;
	}

	static void clearStatus(ModeSelectScreen screen) {
		screen.clearStatus();
	}

	/**
	 * Shows the connection error message and schedules a task to run three seconds later.
	 */
	static void showConnectionError(ModeSelectScreen screen) {
		screen.clearStatus();
		screen.view.setStatusText(screen.strings.get("CouldNotConnectToServer"));
		Timer.schedule(new ConnectionErrorTask(screen), 3.0F);
	}

	/**
	 * Detaches this screen's input from the input multiplexer.
	 */
	protected final void detachInput() {
		this.view.detachInput(this.inputMultiplexer);
		this.inputMultiplexer.removeProcessor(this.inputAdapter);
	}

	/**
	 * Resets the sign-in preference to guest and clears the signed-in flag.
	 */
	protected final void onSignedOut() {
		// Clearing signedIn makes the next single or multiplayer selection take the normal path
		// instead of continuing directly.
		this.selectionState.setSignInPreference(2);
		this.selectionState.saveSignInPreference();

		this.signedIn = false;
	}

	/**
	 * Adds the given listener to the queue of listeners for the state snapshot.
	 */
	public final void addListener(SnapshotListener listener) {
		this.listeners.add(listener);
	}

	/**
	 * Shows the update dialog and pipes the results of the prompt into this screen.
	 */
	protected final void showUpdateDialog() {
		this.clearStatus();
		UpdateChecker updateChecker = this.updateChecker;
		I18NBundle strings = this.strings;
		screens.ModeSelectScreen modeSelectView = this.view;
		// Both choices return to the main menu. Confirming also opens the store page afterwards.
		UpdateListener listener = new UpdateListener() {
			@Override
			public final void onUpdateConfirmed() {
				ModeSelectScreen.this.showMainMenu();
				ModeSelectScreen.this.updateChecker.openStorePage();
			}

			@Override
			public final void cancel() {
				ModeSelectScreen.this.showMainMenu();
			}
		};
		updateChecker.showUpdateDialog(strings, modeSelectView.getSkin(), modeSelectView.getStage(), listener);
	}

	/**
	 * Unregisters this screen's callbacks from the game service.
	 */
	public final void unregisterCallbacks() {
		// Requires initialize to have run, since callbacks is assigned there.
		this.gameService.removeActionListener(this.callbacks);
	}

	/**
	 * Clears the status text and hides the progress indicator.
	 */
	private void clearStatus() {
		this.view.setStatusText("");
		this.view.setHostActive(false);
	}

	/**
	 * Performs the initialization routines required by this game
	 * screen.
	 */
	public final void initialize() {
		// Needs view and gameService to be set. The adapter made here is what setInputMultiplexer
		// and show attach.
		this.inputAdapter = new ModeSelectInputAdapter(this);
		this.view.addSinglePlayerListener(new SinglePlayerButtonListener(this));
		this.view.addMultiPlayerListener(new MultiPlayerButtonListener(this));
		this.view.addSignInListener(new SignInButtonListener(this));
		this.view.addPlayAsGuestAltListener(new PlayAsGuestAltButtonListener(this));
		this.view.addQuickPlayListener(new QuickPlayButtonListener(this));
		this.view.addPlayAsGuestListener(new PlayAsGuestButtonListener(this));
		this.view.addLeaderboardListener(new LeaderboardButtonListener(this));
		this.callbacks = new ModeSelectCallbacks(this);
		this.gameService.addActionListener(this.callbacks);
	}

	/**
	 * Checks if this screen is currently active by checking if the running
	 * screen of the game is this view.
	 *
	 * @return true if this screen is currently active, otherwise false
	 */
	protected final boolean isActive() {
		// Compares the game's current screen with the view by equals. A null current screen counts
		// as inactive.
		if (this.game.getScreen() != null && this.game.getScreen()
		                                              .equals(this.view)) {
			return true;
		}
		return false;
	}

	/**
	 * Selects multiplayer and dispatches the snapshot if this screen is active.
	 */
	protected final void onMatchJoined() {
		this.selectionState.setGameType(3);
		if (this.isActive()) {
			this.dispatchSnapshot();
		}
	}

	/**
	 * Goes back to the main menu, or exits the app when already on the main menu.
	 */
	protected final void onBackPressed() {
		if (this.isActive()) {
			// mode - 1 is 1 on the main menu, which exits the app, while 2 and 3 animate back to
			// the main menu.
			int currentMode = this.mode - 1;

			if (currentMode == 0 || currentMode == 1) {
				Gdx.app.exit();
			}
			else if (currentMode == 2) {
				this.clearStatus();
				this.view.transitionToSignIn(false, new Action() {
					@Override
					public final boolean act(float delta) {
						ModeSelectScreen.this.showMainMenu();

						return true;
					}
				});
			}
			else if (currentMode == 3) {
				this.clearStatus();
				this.view.transitionToQuickPlay(false, new Action() {
					@Override
					public final boolean act(float delta) {
						// Leaves matchmaking before returning to the main menu.
						ModeSelectScreen.this.gameService.leaveMatchmaking();
						ModeSelectScreen.this.showMainMenu();

						return true;
					}
				});
			}
		}
	}

	/**
	 * Displays the leaderboard of the game service.
	 */
	protected final void showLeaderboard() {
		this.analytics.logItemEvent("ModeSelectView", "Leaderboard");
		this.showWaitingStatus();
		this.gameService.showLeaderboard();
	}

	/**
	 * Sets the game service used for sign-in and multiplayer games.
	 */
	public final void setGameService(SignInService gameService) {
		this.gameService = gameService;
	}

	/**
	 * Sets the update checker used to check if the current client is up to date.
	 */
	public final void setUpdateChecker(UpdateChecker updateChecker) {
		this.updateChecker = updateChecker;
	}

	/**
	 * Set an event tracker implementation that gets executed once certain menu buttons in this
	 * screen
	 * were pressed.
	 *
	 * @param analytics Instance of the event tracking implementation
	 */
	public final void setAnalytics(EventTracker analytics) {
		this.analytics = analytics;
	}

	/**
	 * Links the game reference to this view. This allows this to control the current screen
	 * being displayed.
	 */
	public final void setGame(Game game) {
		this.game = game;
	}

	/**
	 * Sets the input multiplexer and attaches this screen's input to it.
	 */
	public final void setInputMultiplexer(InputMultiplexer inputMultiplexer) {
		this.inputMultiplexer = inputMultiplexer;
		// Needs the view and the adapter created in initialize.
		this.view.attachInput(inputMultiplexer);
		this.inputMultiplexer.addProcessor(this.inputAdapter);
	}

	/**
	 * Set the view that contains the widgets used by this selection screen.
	 *
	 * @param view The view instance that'll get linked to this instance.
	 */
	public final void setView(screens.ModeSelectScreen view) {
		this.view = view;
	}

	/**
	 * Sets a source of strings that will be used by the controls found in this menu.
	 */
	public final void setStrings(I18NBundle strings) {
		this.strings = strings;
	}

	/**
	 * Places the content of this view into the screen tree and shows the main menu.
	 */
	@Override
	public final void show() {
		GameUtils.setContinuousRendering(true);
		this.game.setScreen(this.view);
		this.view.attachInput(this.inputMultiplexer);
		this.inputMultiplexer.addProcessor(this.inputAdapter);
		// The main menu is shown before status is cleared. This also resets mode to 2.
		this.showMainMenu();
		this.clearStatus();
	}

	/**
	 * Handles the single player selection on the main selection screen.
	 */
	protected final void selectSinglePlayer() {
		this.analytics.logItemEvent("ModeSelectView", "SinglePlayer");
		GameUtils.setMode(2);
		this.selectionState.setGameType(2);
		this.selectionState.loadSignInPreference();
		// WaitAction is kept when no branch below matches, so the menu only hides.
		Action action = new WaitAction();
		// signedIn is set by onSignedIn. In that case the selection goes straight to
		// dispatchSnapshot instead of showing the options.
		if (this.signedIn) {
			this.selectionState.setSignInPreference(3);

			action = new Action() {
				@Override
				public final boolean act(float delta) {
					ModeSelectScreen.this.dispatchSnapshot();

					return true;
				}
			};
		}
		else if (this.selectionState.getSignInPreference() == 2) {
			action = new Action() {
				@Override
				public final boolean act(float delta) {
					ModeSelectScreen.this.showSinglePlayerView();

					return true;
				}
			};
		}
		else if (this.selectionState.getSignInPreference() == 3) {
			action = new Action() {
				@Override
				public final boolean act(float delta) {
					ModeSelectScreen.this.showWaitingStatus();
					ModeSelectScreen.this.gameService.signIn();

					return true;
				}
			};
		}

		if (this.selectionState.getSignInPreference() == 3) {
			this.analytics.logItemEvent("ModeSelectView", "SP_PlayAsSignedIn");
		}
		this.view.setMenuVisible(false, action);
	}

	/**
	 * Shows the single player options.
	 */
	protected final void showSinglePlayerView() {
		this.mode = 3;
		this.view.transitionToSignIn(true, null);
	}

	private void startMultiplayerGame() {
		// Runs on the render thread, where MultiplayerStarter checks for updates before
		// connecting.
		Gdx.app.postRunnable(new MultiplayerStarter(this));
	}

	/**
	 * Handles the multiplayer selection on the main selection screen.
	 */
	protected final void selectMultiplayer() {
		this.analytics.logItemEvent("ModeSelectView", "MultiPlayer");

		// mode is set to 4 before the view changes, so a back press during the transition already
		// sees the multiplayer value.
		this.mode = 4;
		GameUtils.setMode(3);
		this.selectionState.setGameType(3);
		this.selectionState.loadSignInPreference();
		// Unlike single player, an unmatched preference throws below, before the menu is hidden and
		// before the sign-in log.
		Action action = new ReadyAction();
		if (this.signedIn) {
			this.selectionState.setSignInPreference(3);
			action = new Action() {
				@Override
				public final boolean act(float delta) {
					ModeSelectScreen.this.startMultiplayerGame();

					return true;
				}
			};
		}
		else if (this.selectionState.getSignInPreference() == 2) {
			action = new Action() {
				@Override
				public final boolean act(float delta) {
					ModeSelectScreen.this.showMultiplayerView();

					return true;
				}
			};
		}
		else if (this.selectionState.getSignInPreference() == 3) {
			action = new Action() {
				@Override
				public final boolean act(float delta) {
					ModeSelectScreen.this.showWaitingStatus();
					ModeSelectScreen.this.gameService.signIn();

					return true;
				}
			};
		}
		else {
			throw new RuntimeException("Sign In Preference not set: "
			                           + SelectionState.signInPreferenceName(this.selectionState.getSignInPreference()));
		}

		if (this.selectionState.getSignInPreference() == 3) {
			this.analytics.logItemEvent("ModeSelectView", "MP_PlayAsSignedIn");
		}
		this.view.setMenuVisible(false, action);
	}

	/**
	 * Shows the multiplayer options.
	 */
	protected final void showMultiplayerView() {
		this.mode = 4;
		this.view.transitionToQuickPlay(true, null);
	}

	/**
	 * Starts a multiplayer game as guest.
	 */
	protected final void playMultiplayerAsGuest() {
		this.analytics.logItemEvent("ModeSelectView", "MP_PlayAsGuest");
		GameUtils.setContinuousRendering(true);
		this.showWaitingStatus();
		this.selectionState.setSignInPreference(2);
		this.view.transitionToQuickPlay(false, new Action() {
			@Override
			public final boolean act(float delta) {
				ModeSelectScreen.this.startMultiplayerGame();

				return true;
			}
		});
	}

	/**
	 * Starts a single player game as guest.
	 */
	protected final void playSinglePlayerAsGuest() {
		this.analytics.logItemEvent("ModeSelectView", "SP_PlayAsGuest");
		this.selectionState.setSignInPreference(2);
		this.selectionState.saveSignInPreference();
		this.view.transitionToSignIn(false, new Action() {
			@Override
			public final boolean act(float delta) {
				ModeSelectScreen.this.showWaitingStatus();
				ModeSelectScreen.this.dispatchSnapshot();

				return true;
			}
		});
	}

	protected final void playMultiplayerSignedIn() {
		this.analytics.logItemEvent("ModeSelectView", "MP_PlayAsSignedIn");
		this.showWaitingStatus();

		this.selectionState.setSignInPreference(3);
		this.view.transitionToQuickPlay(false, new Action() {
			@Override
			public final boolean act(float delta) {
				ModeSelectScreen.this.startMultiplayerGame();

				return true;
			}
		});
	}

	protected final void playSinglePlayerSignedIn() {
		this.analytics.logItemEvent("ModeSelectView", "SP_PlayAsSignedIn");
		this.selectionState.setSignInPreference(3);
		this.view.transitionToSignIn(false, new Action() {
			@Override
			public final boolean act(float delta) {
				ModeSelectScreen.this.showWaitingStatus();
				ModeSelectScreen.this.gameService.signIn();

				return true;
			}
		});
	}

	/**
	 * Displays the main menu common for all selection options.
	 */
	protected final void showMainMenu() {
		this.mode = 2;
		this.selectionState.setGameType(1);
		this.view.setMenuVisible(true, null);
	}

	/**
	 * Displays a label notifying the user that the game is currently waiting for
	 * a previous action to finish.
	 */
	protected final void showWaitingStatus() {
		this.view.setStatusText(this.strings.get("PleaseWait"));
	}

	protected final void onConnectionFailed() {
		// Goes through onSignedOut first, so signedIn is cleared and the guest preference is set and saved
		// before the game type picks the view.
		this.onSignedOut();
		this.clearStatus();
		// When the game type is 2 this returns to the single player options, and when it is 3 to
		// the main menu. Other values only clear the status.
		if (this.selectionState.getGameType() == 2) {
			this.showSinglePlayerView();
		}
		else if (this.selectionState.getGameType() == 3) {
			this.showMainMenu();
		}
	}

	/**
	 * Continues the pending single or multiplayer selection if this screen is active, then
	 * sets the signed-in flag.
	 */
	protected final void onSignedIn() {
		// Only an active screen continues the pending selection.
		if (this.isActive()) {
			this.selectionState.saveSignInPreference();
			if (this.selectionState.getGameType() == 2) {
				this.dispatchSnapshot();
			}
			else if (this.selectionState.getGameType() == 3) {
				ModeSelectScreen.this.clearStatus();
				this.startMultiplayerGame();
			}
		}

		// Set even when inactive, so the next selectSinglePlayer or selectMultiplayer continues
		// directly.
		this.signedIn = true;
	}
}
