/*
 * Builds a scene2d dialog once in initDialog, then fills it from PlayerStats and shows it through
 * showStats or showAfterGame. initDialog must run before either show method, because both use the
 * dialog, labels, bundle, stage and settings it sets. The button row is rebuilt on every show. The
 * dialog's result callback runs the replay action for the button tagged true; any other result
 * runs closeAction once and then clears it.
 */
package game.stats;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.I18NBundle;
import com.badlogic.gdx.utils.Timer;

import app.zalnovio.DeferredActionRunnable;
import board.GameFeatures;
import app.progress.ProgressCalculator;
import common.GameUtils;

/**
 * Component responsible for showing the player statistics dialog.
 */
public final class StatsDialog {

	private I18NBundle bundle;
	private Dialog statsDialog;
	private Label wonLabel;
	private Label startedLabel;
	private Label ratioLabel;
	private Label countingSinceLabel;
	private Label scoreLabel;
	private Label scoreValueLabel;
	private Label levelLabel;
	private Label winStreakLabel;
	private Runnable closeAction;
	private DeferredActionRunnable replayAction;
	private Button replayButton;
	private Button okButton;
	private Stage stage;
	private GameFeatures settings;

	/**
	 * Clearing first keeps repeated shows from stacking buttons. The replay button is shown only
	 * when the caller asks for it and dice stats are enabled; otherwise the OK button stands
	 * alone, centered.
	 */
	private void updateButtons(boolean showReplayButton) {
		Table buttonTable = statsDialog.getButtonTable();
		buttonTable.clearChildren();
		if (showReplayButton && settings.isDiceStatsEnabled()) {
			buttonTable.add(replayButton).uniform().fill();
			buttonTable.add(okButton).uniform().fill();
		} else {
			buttonTable.add(okButton).center();
		}
	}

	private void updateLabels(String scoreDesc, long scoreValue, PlayerStats playerStats) {
		scoreLabel.setText(scoreDesc);
		scoreValueLabel.setText("" + scoreValue);
		countingSinceLabel
				.setText(bundle.format("CountingSince", playerStats.formatCountingSince()));
		wonLabel.setText(playerStats.getWonGameCount());
		startedLabel.setText(playerStats.getStartedGameCount());
		ratioLabel.setText(playerStats.getWinRatioText());
		if (levelLabel != null) {
			levelLabel.setText(ProgressCalculator.levelFor(scoreValue) + " - [" + ProgressCalculator.toPercentString(scoreValue) + "%]");
		}
		if (winStreakLabel != null) {
			// Current streak comes first, with the best in parentheses; a current streak of 2 and
			// a best of 5 give "2 (<WinStreakBest text> 5)".
			winStreakLabel.setText(playerStats.getCurrentWinStreak() + " (" + bundle.get("WinStreakBest") + " " + playerStats.getBestWinStreak() + ")");
		}
	}

	public void initDialog(Stage stage, Skin skin, I18NBundle bundle, GameFeatures settings) {
		this.stage = stage;
		this.settings = settings;
		statsDialog = new Dialog("", skin) {
			@Override
			protected void result(Object object) {
				super.result(object);
				// Only the replay button was registered with the object true, so OK falls to the
				// else branch. Dialog.cancel() keeps the dialog open after the replay action runs.
				if (Boolean.TRUE.equals(object) && replayAction != null) {
					replayAction.run();
					cancel();
				} else if (closeAction != null) {
					closeAction.run();
					// Cleared so a close action runs at most once; showStats never sets a new one,
					// so closing after it runs nothing.
					closeAction = null;
				}
			}
		};

		this.bundle = bundle;
		statsDialog.button(bundle.get("DiceStatsButton"), true);
		// button() appends a cell, so peek() returns the button just added. Keeping the reference
		// lets updateButtons re-add the same buttons later.
		replayButton = (Button) statsDialog.getButtonTable().getCells().peek().getActor();
		statsDialog.button(bundle.get("OK"));
		okButton = (Button) statsDialog.getButtonTable().getCells().peek().getActor();
		Table contentTable = statsDialog.getContentTable();

		contentTable.pad(GameUtils.scaleInt(20));
		// Column 1 holds the values at a fixed scaled width, right-aligned; column 0 holds the
		// captions, left-aligned.
		contentTable.columnDefaults(1).width(GameUtils.scaleFloat(150));
		contentTable.columnDefaults(1).right();
		contentTable.columnDefaults(0).left();

		Label.LabelStyle labelStyle = skin.get(Label.LabelStyle.class);

		Label title = new Label(bundle.get("PlayerStatsTitle"), labelStyle);
		title.setFontScale(1.1f);
		contentTable.add(title).colspan(2).center().spaceBottom(0);
		contentTable.row();
		countingSinceLabel = new Label("PLACEHOLDER", labelStyle);
		countingSinceLabel.setFontScale(0.6f);
		contentTable.add(countingSinceLabel).colspan(2).center().spaceTop(0)
				.spaceBottom(GameUtils.scaleFloat(30));
		contentTable.row();

		scoreLabel = new Label("PLACEHOLDER", labelStyle);
		scoreValueLabel = new Label("PLACEHOLDER", labelStyle);
		contentTable.add(scoreLabel);
		contentTable.add(scoreValueLabel);
		contentTable.row();
		contentTable.add(new Label(bundle.get("GamesWon"), labelStyle));
		wonLabel = new Label("PLACEHOLDER", labelStyle);
		contentTable.add(wonLabel);
		contentTable.row();
		contentTable.add(new Label(bundle.get("GamesStarted"), labelStyle));
		startedLabel = new Label("PLACEHOLDER", labelStyle);
		contentTable.add(startedLabel);
		contentTable.row();
		contentTable.add(new Label(bundle.get("GameWinRatio"), labelStyle));
		ratioLabel = new Label("PLACEHOLDER%", labelStyle);
		contentTable.add(ratioLabel);
		contentTable.row();

		contentTable.add(new Label(bundle.get("Level"), labelStyle));
		levelLabel = new Label("PLACEHOLDER", labelStyle);
		contentTable.add(levelLabel);
		contentTable.row();
		// The streak row exists only if the feature is enabled at init time; otherwise
		// winStreakLabel stays null, and updateLabels skips it.
		if (settings.isWinStreakEnabled()) {
			contentTable.add(new Label(bundle.get("WinStreak"), labelStyle));
			winStreakLabel = new Label("PLACEHOLDER", labelStyle);
			contentTable.add(winStreakLabel);
			contentTable.row();
		}
	}

	public void setReplayAction(DeferredActionRunnable replayAction) {
		this.replayAction = replayAction;
	}

	public void showAfterGame(long score, final long newScore, PlayerStats oldPlayerStatsParam, final PlayerStats newPlayerStatsParam, Runnable closeAction) {
		this.closeAction = closeAction;
		updateButtons(true);
		// The old score and stats are shown first; the timer task below swaps in the new ones
		// after 1.0 second and requests a render so the change is drawn.
		updateLabels(bundle.get("Score"), score, oldPlayerStatsParam);
		// Show the new values after a short delay
		Timer.schedule(new Timer.Task() {
			@Override
			public void run() {
				updateLabels(bundle.get("Score"), newScore, newPlayerStatsParam);
				GameUtils.requestRender();
			}
		}, 1.0f);

		statsDialog.show(stage);
		// show() positions the dialog first, and this moves it up by a scaled 100 units from
		// there.
		statsDialog.setPosition(statsDialog.getX(), statsDialog.getY() + GameUtils.scaleFloat(100));
	}

	public void showStats(String scoreDesc, long scoreValue, PlayerStats playerStats, boolean showReplay) {
		updateButtons(showReplay);
		updateLabels(scoreDesc, scoreValue, playerStats);
		statsDialog.show(stage);
		statsDialog.setPosition(statsDialog.getX(), statsDialog.getY() + GameUtils.scaleFloat(100));
	}
}
