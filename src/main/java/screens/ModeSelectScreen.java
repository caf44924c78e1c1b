/*
 * Builds a mode-select menu on a StageHost: a translucent panel with stacked buttons slides down
 * from above the top edge, docks at the top, and slides back up on request. The panel, buttons and
 * background are created lazily on first use and then reused, so listeners attached through the
 * add*Listener methods land on the same actors the menu shows. The main layout holds a
 * single-player button, an optional multiplayer button and a leaderboard button. Two other
 * layouts, quick play or sign in each paired with a guest button, reuse the same panel through
 * transitionButtons. Drawing, input hookup, status text and disposal are passed through to the
 * StageHost.
 */
package screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.I18NBundle;

import app.config.RemoteConfigLoader;
import app.assets.UiAssets;
import sprites.SpriteSet;
import stage.StageHost;
import app.ui.IconTextButton;
import app.ui.MessageActor;
import app.ui.TextButton;
import common.GameUtils;

/**
 * Mode-select menu whose panel and buttons slide down from above the top edge. Call setStageHost,
 * setBundle, setConfigLoader and setImageFactory before show(), because the lazy getters and
 * setMenuVisible read them.
 */
public final class ModeSelectScreen implements AppScreen
{
	/**
	 * Receives every actor and handles drawing, input, status text and disposal; it stays null
	 * until setStageHost, and any method that uses it throws NullPointerException before then.
	 */
	private StageHost stageHost;
	/**
	 * This and the buttons below are built on first access by their getters, which read bundle for
	 * the label and the font size.
	 */
	private IconTextButton singlePlayerButton;
	private IconTextButton multiPlayerButton;
	private IconTextButton leaderboardButton;
	private TextButton signInButton;
	private TextButton playAsGuestButton;
	private TextButton playAsGuestAltButton;
	private TextButton quickPlayButton;
	/**
	 * One panel serves the main menu and both two-button layouts; each entry point sets its height
	 * again before use.
	 */
	private MessageActor panel;
	/**
	 * Fetched from imageFactory the first time the menu is shown, sized to the screen at that
	 * moment, and reused afterwards.
	 */
	private Image backgroundImage;
	private I18NBundle bundle;
	private RemoteConfigLoader configLoader;
	private SpriteSet imageFactory;
	/**
	 * The only collaborator created here rather than injected; dispose releases it together with
	 * the stage host.
	 */
	private UiAssets skinHolder;

	public ModeSelectScreen()
	{
		stageHost = null;
		singlePlayerButton = null;
		multiPlayerButton = null;
		leaderboardButton = null;
		signInButton = null;
		playAsGuestButton = null;
		playAsGuestAltButton = null;
		quickPlayButton = null;
		panel = null;
		backgroundImage = null;
		bundle = null;
		skinHolder = new UiAssets();
	}

	/**
	 * Slides a pair of buttons in or out together with the panel. Coming in, the panel starts at y
	 * = height, just above the top edge in scene2d's bottom-up coordinates, then moves to height -
	 * panelHeight so its top meets the screen top in 0.25 s. run is used only when leaving.
	 */
	private void transitionButtons(boolean transitionIn, Action run, TextButton button, TextButton altButton)
	{
		int height = Gdx.graphics.getHeight();
		int width = Gdx.graphics.getWidth();

		if (transitionIn)
		{
			stageHost.addActor(button);
			stageHost.addActor(altButton);
			// width - width / 2 rounds the left half up; for a width of 1081 this gives 541 -
			// panelWidth / 2.
			getPanel().setX(width - width / 2 - getPanel().getWidth() / 2);
			getPanel().setY(height);
			// Offsets the buttons by half the gap between the panel width and a scaled 700-wide
			// button, which centres them in the panel.
			float buttonX = getPanel().getX() + (getPanel().getWidth() - GameUtils.scaleInt(700)) / 2.0f;
			// The first button stops 240 scaled units below the top, and the second stops 200
			// below the first.
			float buttonTopY = height - GameUtils.scaleInt(240);
			button.setX(buttonX);
			button.setY(height);
			altButton.setX(buttonX);
			altButton.setY(height);
			getPanel().addAction(Actions.moveTo(getPanel().getX(), height - getPanel().getHeight(), 0.25f));
			button.addAction(Actions.moveTo(button.getX(), buttonTopY, 0.25f));
			altButton.addAction(Actions.moveTo(altButton.getX(), buttonTopY - GameUtils.scaleInt(200), 0.25f));
		}
		else
		{
			// run is sequenced after the panel's move, so it fires once, when the panel is
			// off-screen; the buttons rise in parallel over the same 0.25 s.
			getPanel().addAction(Actions.sequence(Actions.moveTo(getPanel().getX(), height, 0.25f), run));
			button.addAction(Actions.moveTo(button.getX(), height, 0.25f));
			altButton.addAction(Actions.moveTo(altButton.getX(), height, 0.25f));
		}
	}

	private int getButtonFontSize()
	{
		// Read from the bundle each time a button is built; a value that is not an integer throws
		// NumberFormatException.
		return Integer.parseInt(bundle.get("ModeSelectButtonsFontSize"));
	}

	private TextButton getLeaderboardButton()
	{
		// Built once, so the bundle label and font size are fixed at that time; it can be returned
		// as a TextButton because IconTextButton is assignable to it.
		if (leaderboardButton == null)
		{
			leaderboardButton = new IconTextButton(bundle.get("LeaderboardButton"), "images/" + "modeSelectButtonUp.png", "images/" + "modeSelectButtonDown.png", "images/" + "leaderboardIcon.png", getButtonFontSize());
		}
		return leaderboardButton;
	}

	private TextButton getMultiPlayerButton()
	{
		if (multiPlayerButton == null)
		{
			multiPlayerButton = new IconTextButton(bundle.get("MultiPlayerButton"), "images/" + "modeSelectButtonUp.png", "images/" + "modeSelectButtonDown.png", "images/" + "multiPlayerIcon.png", getButtonFontSize());
		}
		return multiPlayerButton;
	}

	private TextButton getPlayAsGuestAltButton()
	{
		if (playAsGuestAltButton == null)
		{
			// A second guest button with the same label and images as playAsGuestButton, so the
			// sign-in layout has its own actor and listeners, separate from the quick-play pair.
			playAsGuestAltButton = new TextButton(bundle.get("PlayAsGuestButton"), "images/" + "modeSelectButtonUp.png", "images/" + "modeSelectButtonDown.png", 700, 180, getButtonFontSize());
		}
		return playAsGuestAltButton;
	}

	private TextButton getPlayAsGuestButton()
	{
		if (playAsGuestButton == null)
		{
			playAsGuestButton = new TextButton(bundle.get("PlayAsGuestButton"), "images/" + "modeSelectButtonUp.png", "images/" + "modeSelectButtonDown.png", 700, 180, getButtonFontSize());
		}
		return playAsGuestButton;
	}

	private TextButton getQuickPlayButton()
	{
		if (quickPlayButton == null)
		{
			quickPlayButton = new TextButton(bundle.get("QuickPlayButton"), "images/" + "modeSelectButtonUp.png", "images/" + "modeSelectButtonDown.png", 700, 180, getButtonFontSize());
		}
		return quickPlayButton;
	}

	private TextButton getSignInButton()
	{
		if (signInButton == null)
		{
			signInButton = new TextButton(bundle.get("SignInButton"), "images/" + "modeSelectButtonUp.png", "images/" + "modeSelectButtonDown.png", 700, 180, getButtonFontSize());
		}
		return signInButton;
	}

	private Actor getPanel()
	{
		if (panel == null)
		{
			// The base size is 750 by 500 scaled units; an alpha of 0.98 lets the background show
			// faintly through the panel.
			panel = new MessageActor("images/signInButtonsPanel.png");
			panel.setWidth(GameUtils.scaleInt(750));
			panel.setHeight(GameUtils.scaleInt(500));
			panel.getColor().a = 0.98f;
		}
		return panel;
	}

	private TextButton getSinglePlayerButton()
	{
		if (singlePlayerButton == null)
		{
			singlePlayerButton = new IconTextButton(bundle.get("SinglePlayerButton"), "images/" + "modeSelectButtonUp.png", "images/" + "modeSelectButtonDown.png", "images/" + "singlePlayerIcon.png", getButtonFontSize());
		}
		return singlePlayerButton;
	}

	private boolean isMultiplayerEnabled()
			{
				// Needs setConfigLoader first; the config's multiplayer flag picks both panel height and
				// button layout.
				return configLoader.getRemoteConfig().isMultiplayerEnabled();
			}

	public final void transitionToQuickPlay(boolean transitionIn, Action run)
	{
		// Resets the height because setMenuVisible sets 690 for the multiplayer layout.
		getPanel().setHeight(GameUtils.scaleInt(500));
		// Pairs quick play with the primary guest button.
		transitionButtons(transitionIn, run, getQuickPlayButton(), getPlayAsGuestButton());
	}

	public final void transitionToSignIn(boolean transitionIn, Action run)
	{
		getPanel().setHeight(GameUtils.scaleInt(500));
		// Pairs sign in with the alternate guest button, starting from the same 500 panel height.
		transitionButtons(transitionIn, run, getSignInButton(), getPlayAsGuestAltButton());
	}

	public final void setStatusText(String text)
	{
		stageHost.setStatusText(text);
	}

	public final void detachInput(InputMultiplexer inputMultiplexer)
	{
		stageHost.detachInput(inputMultiplexer);
	}

	/**
	 * Each add*Listener method builds its button if needed, so bundle must be set before any of
	 * them is called.
	 */
	public final void addLeaderboardListener(ChangeListener changeListener)
	{
		getLeaderboardButton().addListener(changeListener);
	}

	public final void addMultiPlayerListener(ChangeListener changeListener)
	{
		getMultiPlayerButton().addListener(changeListener);
	}

	public final void addPlayAsGuestListener(ChangeListener changeListener)
	{
		getPlayAsGuestButton().addListener(changeListener);
	}

	public final void addPlayAsGuestAltListener(ChangeListener changeListener)
	{
		getPlayAsGuestAltButton().addListener(changeListener);
	}

	@Override
	public final void dispose()
	{
		// The skin is released first, then the stage host; stageHost must already be set, or this
		// throws.
		skinHolder.dispose();
		stageHost.dispose();
	}

	public final void addQuickPlayListener(ChangeListener changeListener)
	{
		getQuickPlayButton().addListener(changeListener);
	}

	public final void addSignInListener(ChangeListener changeListener)
	{
		getSignInButton().addListener(changeListener);
	}

	public final void addSinglePlayerListener(ChangeListener changeListener)
	{
		getSinglePlayerButton().addListener(changeListener);
	}

	public final void setHostActive(boolean active)
	{
		stageHost.setActive(active);
	}

	@Override
	public final void hide()
	{
		
	}

	@Override
	public final void pause()
	{
	}

	public final Skin getSkin()
	{
		return skinHolder.getSkin();
	}

	@Override
	public final void render(float delta)
	{
		// Clears the colour and depth buffers each frame so the stage draws onto an empty buffer
		// instead of over the previous frame.
		Gdx.graphics.getGL20().glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
		stageHost.render(delta);
	}

	@Override
	public final void resize(int width, int height)
	{
	}

	@Override
	public final void resume()
	{
		// Clears any status text left over from before the pause.
		setStatusText("");
	}

	public final Stage getStage()
	{
		return stageHost.getStage();
	}

	@Override
	public final void show()
	{
		// Passing null is harmless here, because the action is read only on the hiding branch.
		setMenuVisible(true, null);
		setStatusText("");
	}

	public final void attachInput(InputMultiplexer inputMultiplexer)
	{
		stageHost.attachInput(inputMultiplexer);
	}

	public final void setConfigLoader(RemoteConfigLoader configLoader)
	{
		this.configLoader = configLoader;
	}

	public final void setStageHost(StageHost stageHost)
	{
		this.stageHost = stageHost;
	}

	public final void setBundle(I18NBundle bundle)
	{
		this.bundle = bundle;
	}

	public final void setImageFactory(SpriteSet imageSupplier)
	{
		imageFactory = imageSupplier;
	}

	public final void setMenuVisible(boolean visible, Action action)
	{
		// Screen size is read once, so every start and end position in one call uses the same
		// numbers.
		int height = Gdx.graphics.getHeight();
		int width = Gdx.graphics.getWidth();

		if (visible)
		{
			// The multiplayer panel is taller (690 rather than 500) to fit the extra multiplayer
			// button.
			getPanel().setHeight(GameUtils.scaleInt((isMultiplayerEnabled()) ? 690 : 500));
			// The background is fetched and sized to the screen only on the first show; later
			// shows keep those bounds.
			if (backgroundImage == null)
			{
				backgroundImage = imageFactory.getBackgroundImage();
				backgroundImage.setBounds(0.0f, 0.0f, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
			}
			// Added first, so scene2d draws it beneath the panel and buttons, which follow in
			// adding order.
			stageHost.addActor(backgroundImage);
			stageHost.addActor(getPanel());
			stageHost.addActor(getSinglePlayerButton());
			if (isMultiplayerEnabled())
			{
				stageHost.addActor(getMultiPlayerButton());
			}
			stageHost.addActor(getLeaderboardButton());
			// Uses the same centring and start-above-the-edge placement as transitionButtons, done
			// after the height is set so the panel's final y at the slide uses the right height.
			getPanel().setX(width - width / 2 - getPanel().getWidth() / 2);
			getPanel().setY(height);
			float buttonX = getPanel().getX() + (getPanel().getWidth() - GameUtils.scaleInt(700)) / 2.0f;
			float buttonTopY = height - GameUtils.scaleInt(240);
			getSinglePlayerButton().setX(buttonX);
			getSinglePlayerButton().setY(height);
			if (isMultiplayerEnabled())
			{
				getMultiPlayerButton().setX(buttonX);
				getMultiPlayerButton().setY(height);
			}
			getLeaderboardButton().setX(buttonX);
			getLeaderboardButton().setY(height);
			getPanel().addAction(Actions.moveTo(getPanel().getX(), height - getPanel().getHeight(), 0.25f));
			getSinglePlayerButton().addAction(Actions.moveTo(getSinglePlayerButton().getX(), buttonTopY, 0.25f));
			if (isMultiplayerEnabled())
			{
				getMultiPlayerButton().addAction(Actions.moveTo(getMultiPlayerButton().getX(), buttonTopY - GameUtils.scaleInt(200), 0.25f));
			}
			// The leaderboard sits 400 below the top button when multiplayer is on and 200 below
			// when it is off, taking the multiplayer slot; with multiplayer on, the three buttons
			// stop at buttonTopY, -200 and -400.
			getLeaderboardButton().addAction(Actions.moveTo(getLeaderboardButton().getX(), buttonTopY - GameUtils.scaleInt((isMultiplayerEnabled()) ? 400 : 200), 0.25f));
			if (!isMultiplayerEnabled())
			{
				// Without multiplayer this button is labeled with the PlayButton text instead.
				getSinglePlayerButton().setText(bundle.get("PlayButton"));
			}
		}
		else
		{
			// action runs once after the panel leaves; all three buttons are moved up whatever the
			// multiplayer flag says, so the multiplayer button is built here if it never was
			// before.
			getPanel().addAction(Actions.sequence(Actions.moveTo(getPanel().getX(), height, 0.25f), action));
			getSinglePlayerButton().addAction(Actions.moveTo(getSinglePlayerButton().getX(), height, 0.25f));
			getMultiPlayerButton().addAction(Actions.moveTo(getMultiPlayerButton().getX(), height, 0.25f));
			getLeaderboardButton().addAction(Actions.moveTo(getLeaderboardButton().getX(), height, 0.25f));
		}
	}
}
