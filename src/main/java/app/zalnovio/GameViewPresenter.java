/*
 * Presents the board game screen: it turns touch input into checker picks and moves, runs dice
 * rolls and the starter roll, passes turns between the local player and the opponent listener, and
 * ends deals and matches with messages, ads, stats and analytics events. Settings such as audio,
 * direction, doubling, auto-roll, undo, number of games and difficulty are written to the
 * "GameState" preferences, and onSnapshot reads them back when a mode is chosen. Collaborators
 * arrive through setters, registerListeners then wires the menu, timer and connection listeners,
 * and onSnapshot builds the game listener and engine callbacks for the chosen mode. State such as
 * the held checker, touch flags and the selection state is shared across the touch handlers and
 * the turn methods, and the static methods expose private members to code holding a presenter
 * reference.
 */
package app.zalnovio;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.I18NBundle;
import com.badlogic.gdx.utils.Timer;

import match.Match;
import match.MatchPlayer;
import sprites.SpriteSet;
import font.BitmapFontFactory;
import app.leaderboard.LeaderboardController;
import game.zalnovio.Checker;
import game.zalnovio.DicePair;
import game.zalnovio.Die;
import game.zalnovio.DiceRoll;
import game.zalnovio.GameState;
import game.zalnovio.Slot;
import game.zalnovio.TurnController;
import app.engine.GameEngine;
import app.events.EngineCallbacks;
import app.events.EngineRecorder;
import app.gameservices.MatchEventListener;
import app.gameservices.SignInService;
import app.zalnovio.moves.Move;
import i3.PlayerStatsStore;
import i3.StatsScreen;
import game.stats.PlayerStats;
import game.stats.StatsDialog;
import ui.menu.GameMenuScreen;
import n3.TurnTimer;
import n3.UndoTimer;
import o0.DifficultyNames;
import common.GameUtils;
import game.modeselect.SelectionState;
import game.modeselect.Showable;
import game.modeselect.SnapshotListener;
import board.GameFeatures;
import app.ads.AdClosedListener;
import app.ads.AdManager;
import t2.SoundController;
import t3.ConnectionStatusMonitor;
import app.analytics.EventTracker;
import opponent.GameListener;
import opponent.GameListenerFactory;
import app.rating.RatePrompt;
import app.model.Player;
import app.config.RemoteConfigLoader;
import app.progress.TextEllipsis;
import app.storage.Cipher;
import app.model.Seat;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.UUID;

/**
 * The static methods all take the presenter as their first argument and act on its private fields,
 * so code outside an instance can drive it through them.
 */
public final class GameViewPresenter implements LifecycleListener, SnapshotListener {

  private ConnectionStatusMonitor connectionMonitor;
  private MatchEventListener matchListener;
  private Showable modeSelect;
  private InputAdapter inputAdapter;
  private EventTracker analytics;
  private RemoteConfigLoader remoteConfigLoader;
  private GameFeatures features;
  private PlayerStatsStore statsStore;
  private StatsDialog statsDialog;
  private StatsScreen statsScreen;
  private GameMenuScreen menuScreen;
  /**
   * Screen position of the last touch-down; onTouchDrag measures drag distance from it.
   */
  private float downX;
  private float downY;
  private GameState game;
  private I18NBundle strings;
  private AdManager adManager;
  private InputMultiplexer inputMultiplexer;
  private SignInService signInService;
  private Cipher cipher;
  private SpriteSet spriteSet;
  private EngineCallbacks engineCallbacks;
  private RatePrompt ratePrompt;
  /**
   * Set once the finger moves more than 20 pixels from the touch-down point; onTouchUp then treats
   * the release as a drop instead of a tap.
   */
  private boolean dragged = false;
  /**
   * True when the current touch-down picked up a checker, so the following tap-release keeps it
   * selected instead of clearing it.
   */
  private boolean grabbed = false;
  private TurnController turnController = null;
  private SoundController sounds = null;
  /**
   * The checker currently selected or being dragged; null when nothing is held. Most move paths
   * clear it before acting.
   */
  private Checker checker = null;
  private GameListener gameListener = null;
  private MatchPlayer localPlayer = null;
  /**
   * Cleared by showTimeoutMessage; onResume only resumes the turn timers while this is still true.
   */
  private boolean inMatch = true;
  private boolean sideMenuOpen = false;
  private boolean optionsOpen = false;
  private boolean audioEnabled = true;
  private Game gdxGame = null;
  /**
   * Placeholder mode until onSnapshot replaces it with the selected one; game type 2 runs the
   * single-player (SP) branches and type 3 the multiplayer ones.
   */
  private SelectionState state = new SelectionState(1);
  /**
   * Turn timers run only for game type 3, because startTimers starts them nowhere else.
   */
  private TurnTimer timers = new TurnTimer();
  /**
   * Started when the last move of a turn is made with undo enabled; its tick and finish listeners
   * are set in registerListeners.
   */
  private UndoTimer undoTimer = new UndoTimer();

  /**
   * The argument is the old setting, so the stored value is its negation; for example wasEnabled
   * false stores true and logs "AutoRoll_Enabled". The flush writes the value at once so
   * onSnapshot can read it later.
   */
  static void toggleAutoRoll(GameViewPresenter presenter, boolean wasEnabled) {
    boolean newValue = !wasEnabled;
    presenter.game.getDice().setAutoRoll(newValue);
    final Preferences gamePref = Gdx.app.getPreferences("GameState");
    gamePref.putBoolean("autoRollEnabled", newValue);
    gamePref.flush();
    presenter.analytics.logItemEvent("GameView", "AutoRoll_".concat(!wasEnabled ? "Enabled" : "Disabled"));
  }

  /**
   * Same pattern as toggleAutoRoll: the new undo setting is the negation of the old one, applied
   * to the game, written to the preferences and logged.
   */
  static void toggleCanUndo(GameViewPresenter presenter, boolean wasEnabled) {
    final boolean newValue = !wasEnabled;
    presenter.game.setUndoEnabled(newValue);
    final Preferences gamePref = Gdx.app.getPreferences("GameState");
    gamePref.putBoolean("canUndoLastMoveEnabled", newValue);
    gamePref.flush();
    presenter.analytics.logItemEvent("GameView", "CanUndoLastMove_".concat(!wasEnabled ? "Enabled" : "Disabled"));
  }

  /**
   * Doubling may only change during the starter roll; otherwise a message is shown and the
   * checkbox is set back to its old value so the menu still matches the game.
   */
  static void toggleDoubling(GameViewPresenter presenter, boolean wasEnabled) {
    if (!presenter.isStarterRoll()) {
      presenter.showCannotChange();
      presenter.menuScreen.setDoublingCubeEnabled(wasEnabled);
    } else {
      boolean newValue = !wasEnabled;
      presenter.game.getDoublingCube().setDoublingEnabled(newValue);
      final Preferences gamePref = Gdx.app.getPreferences("GameState");
      gamePref.putBoolean("doublingEnabled", newValue);
      gamePref.flush();
      presenter.analytics.logItemEvent("GameView", "Doubling_".concat(!wasEnabled ? "Enabled" : "Disabled"));
    }
  }

  /**
   * The offer is logged before the opponent listener is told, so the event is logged even if the
   * listener responds at once.
   */
  static void onDoublingOffered(GameViewPresenter presenter) {
    presenter.analytics.logEvent("SP_DC_CP_OfferedToRaise");
    presenter.gameListener.onDoublingOffered();
  }

  static void onDoublingRejected(GameViewPresenter presenter) {
    presenter.analytics.logEvent("SP_DC_CP_RejectedToRaise");
  }

  /**
   * Raises the stake through the turn controller before resuming the opponent, so the opponent
   * continues with the new stake.
   */
  static void onDoublingAccepted(GameViewPresenter presenter) {
    presenter.analytics.logEvent("SP_DC_CP_Accepted");
    presenter.turnController.acceptOpponentDouble();
    presenter.gameListener.resumeOpponent();
  }

  /**
   * Declining a double ends the game through endGame with noGammon set to true.
   */
  static void onDoublingDeclined(GameViewPresenter presenter) {
    presenter.analytics.logEvent("SP_DC_CP_Declined");
    presenter.endGame(true);
  }

  /**
   * With fair dice the pair comes from Die.nextPair; otherwise each die is rolled on its own.
   * Either way the roll is started as the local player's own roll.
   */
  static void rollDice(GameViewPresenter presenter) {
    DicePair pair;
    if (presenter.features.useFairDice()) {
      pair = Die.nextPair();
    } else {
      pair = new DicePair(Die.rollDie(), Die.rollDie());
    }
    presenter.startDiceRoll(pair.first, pair.second, true);
  }

  /**
   * Both dice animate, but only the second carries PostTurnRunnable and the first a no-op, so the
   * follow-up step runs once per roll.
   */
  static void showDiceRoll(GameViewPresenter presenter, int first, int second, boolean ownRoll) {
    PostTurnRunnable callback = new PostTurnRunnable(presenter, first, second, ownRoll);
    presenter.turnController.setDiceValues(first, second);
    presenter.requestRender();
    presenter.menuScreen.animateDieRoll(presenter.game.getDice().getFirst(), new NoOpRunnable(), ownRoll);
    presenter.menuScreen.animateDieRoll(presenter.game.getDice().getSecond(), callback, ownRoll);
  }

  static void enableInput(GameViewPresenter presenter) {
    presenter.setInputEnabled(true);
  }

  /**
   * Must run before the mode-select screen is shown again, or both screens would keep receiving
   * input.
   */
  static void unregisterInput(GameViewPresenter presenter) {
    // This undoes the input processor additions made in onSnapshot.
    presenter.menuScreen.detachInput(presenter.inputMultiplexer);
    presenter.inputMultiplexer.removeProcessor(presenter.inputAdapter);
  }

  /**
   * Applies a move from source to target and then decides whether the turn goes on. Bearing off
   * all checkers ends the deal as a win. With undo off, a turn with moves left records the move,
   * and a turn with none left is handed to the opponent at once. With undo on, the move is always
   * recorded and, after the last move, the undo timer starts instead of passing the turn here.
   */
  private void performMove(final Slot target, final Slot source) {
    // Cleared before the move so nothing still counts as held while the board changes.
    checker = null;
    moveChecker(source, target);
    gameListener.onMove(source, target);

    final boolean undoAllowed = game.isUndoEnabled();
    if (turnController.hasBorneOffAll()) {
      endDeal(false);
    } else {
      // A distance of zero leaves the remaining-move count as it was.
      int distance = turnController.getMoveDistance(source, target);
      if (distance != 0) {
        turnController.setMovesRemaining(distance);
      }
      if (!undoAllowed) {
        if (turnController.hasMovesLeft()) {
          turnController.addMove(source, target, distance);
          // A count of -1 hides the countdown figure while the undo button stays visible.
          menuScreen.setUndoCount(-1);
          menuScreen.setUndoVisible(true);
        } else {
          passTurn();
          requestRender();
          gameListener.onPlayerTurnEnded();
          menuScreen.setUndoVisible(false);
          menuScreen.setUndoCount(-1);
          clearTimers();
        }
      } else {
        turnController.addMove(source, target, distance);
        menuScreen.setUndoCount(-1);
        menuScreen.setUndoVisible(true);
        if (!turnController.hasMovesLeft()) {
          undoTimer.start();
        }
      }
    }
    // Cleared again so no checker is left held after the listener and turn calls above.
    checker = null;
  }

  /**
   * Tries the legal targets of the held checker's slot in three passes with growing hit tolerance,
   * 2 then 3, and the first hit wins. Trying the tight tolerance first keeps a neighbouring slot
   * from winning over the slot actually touched. The widest pass, 4, runs only for drags and only
   * for targets more than one index below the source: from slot 10, slot 8 qualifies (10 - 8 = 2)
   * but slot 9 does not.
   */
  private boolean tryMoveToTarget(final int screenX, final int screenY, final boolean isDrag) {
    final Vector2 gameCoordinates = GameUtils.screenToWorld(screenX, screenY);
    final Slot selectedSlot = checker.getSlot();
    for (final Slot target : selectedSlot.getNextSlots()) {
      if (target.hitTest(2, gameCoordinates)) {
        performMove(target, selectedSlot);
        return true;
      }
    }
    for (final Slot target : selectedSlot.getNextSlots()) {
      if (target.hitTest(3, gameCoordinates)) {
        performMove(target, selectedSlot);
        return true;
      }
    }
    if (isDrag) {
      for (final Slot target : selectedSlot.getNextSlots()) {
        if (selectedSlot.getIndex() - target.getIndex() > 1 && target.hitTest(4, gameCoordinates)) {
          performMove(target, selectedSlot);
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Asks libGDX to draw a frame, which the view needs whenever continuous rendering is off.
   */
  private void requestRender() {
    Gdx.app.getGraphics().requestRendering();
  }

  /**
   * Multiplayer is always one game with 40-second turns and no doubling cube. Sign-in preference 2
   * plays as a guest and starts the match at once. Preference 3 waits for the signed-in player to
   * load and continues in SignedInMultiplayerCallback. The opponent's name and rating are
   * placeholders until real data arrives.
   */
  private void startMultiplayer() {
    setNumberOfGames(1);
    final boolean signedIn = state.getSignInPreference() == 3;
    menuScreen.showMultiplayerMenu(signedIn);
    menuScreen.showMultiplayerOptions();
    game.setTurnSeconds(40);
    gameListener.getPlayer().setUserName("...");
    gameListener.getPlayer().setPoint(-1L);

    game.getDoublingCube().setDoublingEnabled(false);
    if (state.getSignInPreference() == 2) {
      localPlayer.setUserId("1");
      // The guest name is "Guest_" plus a random UUID, passed through TextEllipsis to shorten it.
      final String guestName = "Guest_" + UUID.randomUUID().toString();
      localPlayer.setUserName(TextEllipsis.ellipsize(guestName));
      gameListener.getPlayer().setUserId(signInService.getOpponentId());
      startNewMatch(3);
      // The local player's stats are sent to the opponent after 3 seconds, once the match has
      // started.
      Timer.schedule(new SendPlayerStatsTask(this), 3.0F);
      engineCallbacks.onMatchStarted(localPlayer, gameListener.getPlayer());

      final HashMap params = new HashMap<String, String>(1);
      params.put("MultiplayerGameType", "PlayAsGuest");
      analytics.logEventWithParams("GameStarted_MP_Guest", params);
    } else if (state.getSignInPreference() == 3) {
      signInService.loadCurrentPlayer(new SignedInMultiplayerCallback(this));
    }
  }

  private void endDeal(final boolean noGammon) {
    // Every call to endDeal reports wonDeal as true; the losing path goes through loseDeal
    // with false.
    turnController.applyStake(noGammon);
    startPlayerTurn(true);
    if (turnController.hasReachedTarget()) {
      handleDealEnd(true, true);
    } else {
      handleDealEnd(false, true);
    }
  }

  /**
   * Ends a deal or, when matchOver is true, the whole match. It logs analytics, resets the turn
   * state, shows the result message and then either records stats with a follow-up ad task (match
   * over) or shows an ad and continues the next deal (deal over).
   */
  private void handleDealEnd(final boolean matchOver, final boolean wonDeal) {
    menuScreen.setUndoVisible(false);
    turnController.resetGame();

    // In single-player, a match win logs two events: "DealEnd_SP_CP_Won" first, then
    // "GameEnd_SP_CP_Won". NumberOfGames is added in between, so only the second event carries it.
    // In other modes only wins are logged, as MP events.
    if (state.getGameType() == 2) {
      final String eventName = matchOver ? "GameEnd_SP" : "DealEnd_SP";
      final String outcome = wonDeal ? "CP_Won" : "CP_Lost";
      final String fullName = eventName + "_" + outcome;
      final HashMap params = new HashMap();
      params.put("Difficulty", DifficultyNames.labelOf(game.getDifficulty()));
      params.put("DoublingCubeEnabled", "" + game.getDoublingCube().isDoublingEnabled());
      params.put("DoublingCubeStake", "" + game.getDoublingCube().getStake());
      if (matchOver) {
        analytics.logEventWithParams("DealEnd_SP_".concat(outcome), params);
        params.put("NumberOfGames", "" + game.getPlayerList().getDealCount());
      }
      analytics.logEventWithParams(fullName, params);
    } else if (wonDeal) {
      final String eventName = matchOver ? "GameEnd_MP_CP_Won" : "DealEnd_MP_CP_Won";
      final HashMap params = new HashMap();
      params.put("MultiplayerGameType", SelectionState.signInPreferenceName(state.getSignInPreference()));
      analytics.logEventWithParams(eventName, params);
    }

    if (matchOver) {
      // In multiplayer the connection monitor is reset and roll input turned off, since no further
      // deal follows.
      if (state.getGameType() == 3) {
        connectionMonitor.reset();
        setInputEnabled(false);
        menuScreen.setUndoVisible(false);
      }
      final String message;
      if (wonDeal) {
        message = strings.get("GameOverYouWon");
        sounds.playCash();
      } else message = strings.get("GameOverYouLost");

      showMessage(message);

      // Stats are recorded before ConditionalAdTask runs; it receives the result so it can branch
      // on win or loss.
      recordStats(wonDeal, new ConditionalAdTask(this, wonDeal));
      clearTimers();
    } else {
      engineCallbacks.onDealEnded(localPlayer, gameListener.getPlayer(), wonDeal);

      if (wonDeal) {
        sounds.playCash();
        // After a won deal, roll input stays off until the ad closes. The close listener then
        // re-enables it through postRunnable, which runs enableInput on the libGDX render thread.
        setInputEnabled(false);
        adManager.setAdClosedListener(new AdClosedListener() { @Override public final void onAdClosed() {
          Gdx.app.postRunnable(new Runnable() { @Override public final void run() { enableInput(GameViewPresenter.this); } });
        }});
        adManager.showAd();
        showMessage(strings.get("DealEndedYouWon"));
      } else {
        showMessage(strings.get("DealEndedYouLost"));
        setInputEnabled(false);
        // No close listener: the opponent's turn follows on the timer below, not on the ad's close.
        adManager.setAdClosedListener(null);
        // Whether an ad follows a lost deal depends on the remote config flag.
        if (remoteConfigLoader.getRemoteConfig().getShowAdsAfterDealLost()) adManager.showAd();
      }
      // After 3 seconds, passTurn runs only when wonDeal was false.
      Timer.schedule(new Timer.Task() { @Override public final void run() { if (!wonDeal) passTurn(); } }, 3.0F);

      // A new deal-started event is logged with the SP prefix in every mode and the sign-in
      // preference name as its suffix.
      final HashMap dealParams = buildEventParams();
      analytics.logEventWithParams("DealStarted_SP_".concat(SelectionState.signInPreferenceName(state.getSignInPreference())), dealParams);
    }

    clearTimers();
    requestRender();
  }

  /**
   * Puts the held checker back where saveLocation stored it and clears the selection. Nothing
   * happens when no checker is held.
   */
  private void clearHeldChecker() {
    final Checker held = checker;
    if (held != null) {
      held.restoreLocation();
      checker = null;
      game.setSelectedSlot(null);
    }
  }

  /**
   * Selects the top checker of a slot only if it belongs to the player whose turn it is and the
   * slot has at least one legal target. Slot 24 is never picked from. A null slot or slot 24
   * leaves the current selection as it was, while any other failing slot clears it.
   */
  private void pickChecker(final Slot selected) {
    if (selected != null && selected.getIndex() != 24) {
      final Checker c = selected.peekPiece();
      if (c != null && turnController.isSameColor(c) && !selected.getNextSlots().isEmpty()) {
        checker = c;
        c.saveLocation();
        game.setSelectedSlot(selected);
      } else {
        checker = null;
        game.setSelectedSlot(null);
      }
    }
  }

  /**
   * The message is cleared after 3 seconds by setting an empty label.
   */
  private void showCannotChange() {
    showMessage(strings.get("CantChangeNumberOfGames"));
    Timer.schedule(new Timer.Task() { @Override public final void run() { showMessage(GameViewPresenter.this, ""); } }, 3.0F);
  }

  /**
   * Used for match-ending interruptions such as a timeout or a lost connection. It freezes play,
   * marks the match as left, and schedules AdTimerTask after 4 seconds.
   */
  private void showTimeoutMessage(final String text) {
    GameUtils.setContinuousRendering(true);
    setInputEnabled(false);
    menuScreen.setUndoVisible(false);
    inMatch = false;
    showMessage(text);
    Timer.schedule(new AdTimerTask(this), 4.0F);
  }

  private void showMessage(final String text) {
    game.setLabel(text);
  }

  /**
   * Single-player (type 2) compares local dice stats with the computer opponent's, and other modes
   * compare them with the global stats. Nothing is shown when no stats screen is set.
   */
  public static void openDiceStats(GameViewPresenter presenter) {
    presenter.analytics.logEvent("DiceStatsOpened");
    if (presenter.statsScreen != null) {
      boolean singlePlayer;
      if (presenter.state.getGameType() == 2) {
        singlePlayer = true;
      } else {
        singlePlayer = false;
      }
      final PlayerStats other = singlePlayer ? presenter.statsStore.getOpponentStats() : presenter.statsStore.getGlobalStats();
      presenter.statsScreen.showDiceStats(presenter.statsStore.getLocalStats(), other, singlePlayer);
    }
  }

  /**
   * Ends the local turn: the opponent resumes, the undo button hides and both timers stop.
   */
  public static void finishTurn(GameViewPresenter presenter) {
    presenter.passTurn();
    presenter.requestRender();
    presenter.gameListener.onPlayerTurnEnded();
    presenter.menuScreen.setUndoVisible(false);
    presenter.clearTimers();
  }

  public static void onTimerExpired(GameViewPresenter presenter) {
    presenter.showTimeoutMessage(presenter.strings.get("TimerExpiredYouLost"));
  }

  /**
   * Builds the shared parameter map for deal and game start events: difficulty label, deal count,
   * sign-in preference name and doubling cube state and stake.
   */
  private HashMap buildEventParams() {
    final HashMap params = new HashMap(4);
    final String difficultyLabel = DifficultyNames.labelOf(game.getDifficulty());
    params.put("Difficulty", difficultyLabel);
    // The count is sent as "DEAL_" plus the number, for example "DEAL_3". handleDealEnd sends the
    // bare number instead.
    final String gamesCount = "DEAL_" + game.getPlayerList().getDealCount();
    params.put("NumberOfGames", gamesCount);
    final String signInPref = SelectionState.signInPreferenceName(state.getSignInPreference());
    params.put("SignInPreference", signInPref);
    params.put("DoublingCubeEnabled", "" + game.getDoublingCube().isDoublingEnabled());
    params.put("DoublingCubeStake", "" + game.getDoublingCube().getStake());
    return params;
  }

  /**
   * Roll input goes off at once, and DelayedDealEndTask finishes the lost deal after 3 seconds.
   */
  public static void loseDealAfterDelay(GameViewPresenter presenter, boolean matchOver) {
    presenter.setInputEnabled(false);
    Timer.schedule(new DelayedDealEndTask(presenter, matchOver), 3.0F);
  }

  // Settings may only be changed while the dice state allows it
  private boolean isStarterRoll() {
    // Stage 2 is the stage startStarterRoll sets; decideStarter moves the dice to stage 3 once a
    // starter is found, after which settings are locked.
    return game.getDice().getStage() == 2;
  }

  /**
   * Shows the seconds left before a finished turn passes on, and requests a frame so the number
   * updates.
   */
  public static void showUndoCountdown(GameViewPresenter presenter, int secondsLeft) {
    presenter.menuScreen.setUndoCount(secondsLeft);
    GameUtils.requestRender();
  }

  public static void onOpponentLeft(GameViewPresenter presenter) {
    presenter.showTimeoutMessage(presenter.strings.get("OpponentLeftYouWon"));
  }

  static GameFeatures getFeatures(GameViewPresenter presenter) {
    return presenter.features;
  }

  static AdManager getAdManager(GameViewPresenter presenter) {
    return presenter.adManager;
  }

  static EventTracker getAnalytics(GameViewPresenter presenter) {
    return presenter.analytics;
  }

  private void setDifficultyIndex(final int difficulty) {
    final GameListener listener = this.gameListener;
    // The listener is null before onSnapshot; the game's difficulty is still set.
    if (listener != null) {
      listener.setDifficulty(difficulty);
    }
    game.setDifficulty(difficulty);
  }

  static RatePrompt getRatePrompt(GameViewPresenter presenter) {
    return presenter.ratePrompt;
  }

  static MatchPlayer getLocalPlayer(GameViewPresenter presenter) {
    return presenter.localPlayer;
  }

  static GameState getGame(GameViewPresenter presenter) {
    return presenter.game;
  }

  static TurnController getTurnController(GameViewPresenter presenter) {
    return presenter.turnController;
  }

  static I18NBundle getStrings(GameViewPresenter presenter) {
    return presenter.strings;
  }

  static EngineCallbacks getEngineCallbacks(GameViewPresenter presenter) {
    return presenter.engineCallbacks;
  }

  static Showable getModeSelect(GameViewPresenter presenter) {
    return presenter.modeSelect;
  }

  static SignInService getSignInService(GameViewPresenter presenter) {
    return presenter.signInService;
  }

  static GameListener getGameListener(GameViewPresenter presenter) {
    return presenter.gameListener;
  }

  /**
   * Only shows or hides the Roll Dice button; touch handling on the board is not affected.
   */
  private void setInputEnabled(final boolean onOff) {
    menuScreen.setRollDiceVisible(onOff);
  }

  static GameMenuScreen getMenuScreen(GameViewPresenter presenter) {
    return presenter.menuScreen;
  }

  static void clearSideMenuOpen(GameViewPresenter presenter) {
    presenter.sideMenuOpen = false;
  }

  static void handOverTurn(GameViewPresenter presenter) {
    presenter.passTurn();
    presenter.requestRender();
    presenter.gameListener.onPlayerTurnEnded();
  }

  static void winDeal(GameViewPresenter presenter, boolean noGammon) {
    presenter.endDeal(noGammon);
  }

  static void loseDeal(GameViewPresenter presenter, boolean matchOver) {
    presenter.handleDealEnd(matchOver, false);
  }

  static void showMessage(GameViewPresenter presenter, String text) {
    presenter.showMessage(text);
  }

  /**
   * Reads the rating before and after onMatchEnded so the dialog can show the change. The local
   * stats are cloned before recordResult updates them, so the dialog gets both the old and the new
   * figures. whenDone is handed to the dialog to run after it.
   */
  private void recordStats(boolean isAWin, final Runnable whenDone) {
    final long ratingBefore = localPlayer.getPoint();
    final EngineCallbacks callbacks = this.engineCallbacks;
    if (callbacks != null) {
      callbacks.onMatchEnded(localPlayer, gameListener.getPlayer(), isAWin);
    }
    final long ratingAfter = localPlayer.getPoint();

    final PlayerStats localOriginal = statsStore.getLocalStats().clone();
    statsStore.recordResult(isAWin);
    final PlayerStats localModified = statsStore.getLocalStats();
    statsDialog.showAfterGame(ratingBefore, ratingAfter, localOriginal, localModified, whenDone);
  }

  static boolean checkStarterRoll(GameViewPresenter presenter) {
    return presenter.isStarterRoll();
  }

  private static void saveDifficulty(final int difficulty) {
    final Preferences gamePref = Gdx.app.getPreferences("GameState");
    // The key spelling must match the one onSnapshot reads, or the saved difficulty is never found.
    gamePref.putInteger("diffuculty", difficulty - 1);
    gamePref.flush();
  }

  /**
   * Each game-count and difficulty selector works like a radio button: checking one unchecks the
   * others, and unchecking the active one ticks it again. Outside the starter roll the change is
   * refused and the box is set back.
   */
  protected final void selectThreeGames(final boolean checked) {
    if (!isStarterRoll()) {
      showCannotChange();
      menuScreen.setGamesThreeChecked(!checked);
    } else {
      if (checked) {
        menuScreen.setGamesOneChecked(false);
        menuScreen.setGamesFiveChecked(false);
      } else {
        menuScreen.setGamesThreeChecked(true);
      }
      final Preferences gamePref = Gdx.app.getPreferences("GameState");
      gamePref.putInteger("numberOfGames", 3);
      gamePref.flush();
      game.getPlayerList().setDealCount(3);
    }
  }

  protected final void selectFiveGames(final boolean checked) {
    if (!isStarterRoll()) {
      showCannotChange();
      menuScreen.setGamesFiveChecked(!checked);
    } else {
      if (checked) {
        menuScreen.setGamesOneChecked(false);
        menuScreen.setGamesThreeChecked(false);
      } else {
        menuScreen.setGamesFiveChecked(true);
      }
      final Preferences gamePref = Gdx.app.getPreferences("GameState");
      gamePref.putInteger("numberOfGames", 5);
      gamePref.flush();
      game.getPlayerList().setDealCount(5);
    }
  }

  /**
   * Opening the options panel also toggles the side menu; closing the options leaves the side menu
   * as it is.
   */
  protected final void toggleOptions() {
    GameUtils.setContinuousRendering(true);
    final boolean wasOpen = optionsOpen;
    optionsOpen = !wasOpen;
    if (!wasOpen) toggleSideMenu();
    menuScreen.toggleOptionsPanel(optionsOpen);
  }

  /**
   * The peer leaving counts as a win: timers and monitoring stop and the result is recorded, with
   * DeferredActionRunnable(1) run when the stats dialog is done.
   */
  protected final void handlePeerLeft() {
    analytics.logEvent("Comm_PeerLeft");
    sounds.playCash();
    connectionMonitor.reset();
    timers.stop();
    undoTimer.stop();
    showMessage(strings.get("OpponentLeftYouWon"));
    recordStats(true, new DeferredActionRunnable(this, 1));
  }

  /**
   * Each ping keeps the connection monitor from reporting a lost connection.
   */
  public final void onPingReceived() {
    connectionMonitor.onPingReceived();
  }

  protected final void onQuitRequested() {
    GameUtils.setContinuousRendering(true);
    menuScreen.showQuitDialog();
  }

  protected final void onResignRequested() {
    GameUtils.setContinuousRendering(true);
    final int stake = game.getDoublingCube().getStake().getMultiplier();
    // The shown amount is doubled (a gammon) when slot 24 holds no checkers. For example, a stake
    // of 4 is shown as 8.
    final int amount = game.getSlots().get(24).isEmpty() ? stake * 2 : stake;
    final String text = strings.format("ResignConfirmation", amount);
    menuScreen.showGenericMessage(text);
  }

  /**
   * Hides the undo button and reset controls, then resigns through the game listener and turns
   * continuous rendering off.
   */
  protected final void endGame(boolean noGammon) {
    menuScreen.hideUndoAndReset();
    final GameListener listener = this.gameListener;
    // The listener is null before onSnapshot, in which case the dialogs are just hidden.
    if (listener != null) {
      listener.resign(noGammon);
    }
    GameUtils.setContinuousRendering(false);
  }

  protected final void onSignOutRequested() {
    GameUtils.setContinuousRendering(true);
    menuScreen.showSignOutDialog();
  }

  /**
   * Stores guest mode (preference 2) before returning to mode select, so the next session starts
   * as a guest.
   */
  protected final void restartAsGuest() {
    signInService.signOut();
    statsStore.setSignInPreference(2);
    returnToModeSelect();
  }

  /**
   * A touch-down only picks a checker when none is held; with one already selected, the touch is
   * left for onTouchUp to treat as a target tap.
   */
  protected final void onTouchDown(final int screenX, final int screenY) {
    dragged = false;
    grabbed = false;
    downX = screenX;
    downY = screenY;
    if (checker != null) return;
    final Slot clicked = turnController.findSlotAt(GameUtils.screenToWorld(screenX, screenY));
    pickChecker(clicked);
    if (checker != null) grabbed = true;
  }

  public final void animateMove(final Move move, final Runnable done) {
    menuScreen.animateMove(move, done);
  }

  protected final void onTouchDrag(final int screenX, final int screenY) {
    // A move counts as a drag once it passes 20 pixels; for example a move of 12 by 16 pixels
    // gives exactly 20 and is not yet a drag.
    if (Math.sqrt(Math.pow(screenX - downX, 2d) + Math.pow(screenY - downY, 2d)) > 20f) dragged = true;
    if (checker != null) {
      Vector2 pos = GameUtils.screenToWorld(screenX, screenY);
      // The held checker follows the finger in world coordinates; with none held, sliding onto a
      // slot can pick its top checker.
      checker.setLocation(pos.x, pos.y, 0.0135f);
    } else {
      final Slot clicked = turnController.findSlotAt(GameUtils.screenToWorld(screenX, screenY));
      pickChecker(clicked);
    }
  }

  /**
   * Finishes a touch. A drag tries to drop the checker and returns it to its slot on failure. A
   * tap with tap-to-move keeps a checker just picked up selected, otherwise tries the tapped slot
   * as a target, deselects on a tap of the same slot and switches selection on another slot.
   * Without tap-to-move the checker returns, and it is deselected unless it was picked up on this
   * touch. With no checker held, a tap on the doubling cube can open the offer dialog.
   */
  protected final void onTouchUp(final int screenX, final int screenY) {
    if (checker != null) {
      if (dragged) {
        if (!tryMoveToTarget(screenX, screenY, true)) {
          clearHeldChecker();
        }
      } else if (features.isTapToMoveEnabled()) {
        if (grabbed || !tryMoveToTarget(screenX, screenY, false)) {
          final Checker held = checker;
          if (held != null) held.restoreLocation();
          final Slot clicked = turnController.findSlotAt(GameUtils.screenToWorld(screenX, screenY));
          if (clicked != null) {
            if (clicked == checker.getSlot()) {
              if (!grabbed) clearHeldChecker();
            } else {
              clearHeldChecker();
              pickChecker(clicked);
            }
          } else {
            clearHeldChecker();
          }
        }
      } else {
        final Checker held = checker;
        if (held != null) held.restoreLocation();
        if (!grabbed) clearHeldChecker();
      }
    } else if (game.getDoublingCube().isDoublingEnabled()
        && turnController.isOnDoublingCube(GameUtils.screenToWorld(screenX, screenY))
        && turnController.isSelected() && checker == null && turnController.canDouble()) {
      menuScreen.showDoublingOfferDialog();
    }
    final float tapX = screenX;
    // Screen y grows downward, so it is flipped against the screen height before the panel hit
    // tests.
    final boolean tappedBottomRole = turnController.isInBottomPanel(new Vector2(tapX, Gdx.graphics.getHeight() - screenY));
    if (tappedBottomRole) {
      analytics.logEvent("PlayerStatsOpened_CP");
      statsDialog.showStats(localPlayer.getUserName(), localPlayer.getPoint(), statsStore.getLocalStats(), true);
    }
    final boolean tappedTopRole = turnController.isInTopPanel(new Vector2(tapX, Gdx.graphics.getHeight() - screenY));
    if (tappedTopRole) {
      final Player opponent = turnController.getOpponent();
      if (opponent != null) {
        analytics.logEvent("PlayerStatsOpened_OP");
        statsDialog.showStats(opponent.getUserName(), opponent.getPoint(), statsStore.getOpponentStats(), false);
      }
    }
    // Any tap closes an open side menu or options panel.
    if (sideMenuOpen) toggleSideMenu();
    if (optionsOpen) toggleOptions();
  }

  /**
   * Counts of 1, 3 and 5 tick the matching box; any other count only sets the deal count.
   */
  protected final void setNumberOfGames(final int gameCount) {
    switch (gameCount) {
    case 1:
      menuScreen.setGamesOneChecked(true);
      break;
    case 3:
      menuScreen.setGamesThreeChecked(true);
      break;
    case 5:
      menuScreen.setGamesFiveChecked(true);
      break;
    }
    game.getPlayerList().setDealCount(gameCount);
  }

  /**
   * Stops a running undo countdown first, so the turn is not passed while the move is being taken
   * back. The undo button hides once no recorded moves remain.
   */
  protected final void undoLastMove() {
    final UndoTimer undo = this.undoTimer;
    if (undo.isActive()) {
      analytics.logItemEvent("GameView", "UndoLastMove");
      menuScreen.setUndoCount(-1);
      undo.stop();
    }
    checker = null;
    gameListener.onUndo();
    restoreTurn(true);
    if (turnController.isUndoHistoryEmpty()) {
      menuScreen.setUndoVisible(false);
    }
  }

  public final void restoreTurn(final boolean myTurnWasInterrupted) {
    turnController.restoreMoves(myTurnWasInterrupted);
    sounds.playMove();
  }

  public final void onOpponentDoubling() {
    analytics.logEvent("SP_DC_OP_OfferedToRaise");
    menuScreen.showAcceptDoublingDialog();
  }

  public final void onOpponentResigned(final boolean noGammon) {
    showMessage(strings.get("OpponentResigned"));
    Timer.schedule(new Timer.Task() { @Override public final void run() {
      winDeal(GameViewPresenter.this, noGammon);
    }}, 1.5f);
  }

  /**
   * Deselects the local player, resumes the opponent and stops both timers.
   */
  public final void passTurn() {
    turnController.selectPlayer(localPlayer.getUserId(), false);
    gameListener.resumeOpponent();
    clearTimers();
  }

  /**
   * Moves the lost-deal handling onto the libGDX render thread via postRunnable.
   */
  public final void postLoseDeal(final boolean matchOver) {
    Gdx.app.postRunnable(new Runnable() { @Override public final void run() { GameUtils.setContinuousRendering(true); loseDeal(GameViewPresenter.this, matchOver); }});
  }

  public final void startPlayerTurn(final boolean diceAlreadyRolled) {
    turnController.selectPlayer(localPlayer.getUserId(), true);
    // With no valid move, the rest of the turn is handed to HandOverTurnRunnable on the next frame,
    // and no timers are started.
    if (!turnController.canEnterFromBar()) {
      Gdx.app.postRunnable(new HandOverTurnRunnable(this));
    } else {
      // With auto-roll on and the dice not yet rolled, input stays off and AutoRollTask runs
      // after half a second.
      final boolean shallWait = !diceAlreadyRolled && game.getDice().isAutoRoll();
      if (!shallWait) {
        setInputEnabled(true);
      } else Timer.schedule(new AutoRollTask(this), 0.5f);
      startTimers();
      requestRender();
    }
  }

  /**
   * Without auto-roll the local turn starts at once. With auto-roll it starts after 2 seconds, so
   * the message can be read first. The message is cleared after 2 seconds in both cases.
   */
  public final void onOpponentHasNoMove() {
    showMessage(strings.get("OpponentHasNoValidMove"));
    if (!game.getDice().isAutoRoll()) {
      startPlayerTurn(false);
      requestRender();
    }
    Timer.schedule(new Timer.Task() { @Override public final void run() {
      final GameViewPresenter presenter = GameViewPresenter.this;
      if (getGame(presenter).getDice().isAutoRoll()) presenter.startPlayerTurn(false);
      showMessage(presenter, "");
    }}, 2f);
  }

  protected final void startNewMatch(final int gameMode) {
    checker = null;
    turnController.reset();
    menuScreen.hideUndoAndReset();

    final Match players = game.getPlayerList();
    // The player list is rebuilt with the local player first and then the opponent, both at game
    // number -2, the local player in the south seat and the opponent in the north.
    players.getPlayers().clear();
    // A rating of -1 marks an unknown rating until real data is loaded.
    localPlayer.setPoint(-1L);
    localPlayer.setPointsInGame(0);
    localPlayer.setSprite(null);
    gameListener.getPlayer().setSprite(null);
    gameListener.getPlayer().setPointsInGame(0);

    final MatchPlayer local = localPlayer;
    local.setGameNo(-2);
    local.setLobbySeat(Seat.SOUTH);
    players.addPlayer(local);
    final MatchPlayer remote = gameListener.getPlayer();
    remote.setGameNo(-2);
    remote.setLobbySeat(Seat.NORTH);
    players.addPlayer(remote);
    players.setOwner(localPlayer);
    // The mode number goes to the stats store: 2 for single-player, 3 for multiplayer as the
    // callers pass it.
    statsStore.startMatch(gameMode);
    startStarterRoll();
  }

  public final void unregisterMatchListener() {
    signInService.removeActionListener(matchListener);
  }

  /**
   * Multiplayer returns to mode select, single-player starts a new starter roll, and other game
   * types do nothing.
   */
  protected final void playAgain() {
    if (state.getGameType() == 3) {
      returnToModeSelect();
    } else if (state.getGameType() == 2) {
      turnController.resetPlayers();
      menuScreen.hideUndoAndReset();
      startStarterRoll();
    }
  }

  /**
   * The starter roll begins with the local player selected and the dice at stage 2. Roll input is
   * on, and timers run only in multiplayer.
   */
  public final void startStarterRoll() {
    turnController.selectPlayer(localPlayer.getUserId(), true);
    showMessage(strings.get("RollDiceForStarterPlayer"));
    game.getDice().setStage(2);
    setInputEnabled(true);
    startTimers();
  }

  /**
   * Dice stats are recorded only at stage 3, so starter rolls are not counted. A roll from the
   * opponent notifies the game listener first.
   */
  protected final void applyDiceRoll(final int first, final int second, final boolean ownRoll) {
    if (!ownRoll) {
      gameListener.onDiceRolled();
    }
    if (game.getDice().getStage() == 3) {
      GameUtils.setContinuousRendering(false);
      statsStore.recordDiceRoll(first, second, state.getGameType(), ownRoll);
    }
    turnController.setDiceValues(first, second);
    requestRender();
  }

  /**
   * The dice stage minus one chooses the path. Stage 2 (starter roll) gives 1 and rolls one die:
   * the local roll sets the first die, the opponent's the second, and the other die keeps its
   * face. Stage 3 gives 2 and rolls both dice after a 0.6-second delay. Other stages only turn
   * roll input off for an own roll.
   */
  public final void startDiceRoll(final int value, final int otherValue, final boolean ownRoll) {
    if (ownRoll) {
      setInputEnabled(false);
    }
    final DiceRoll dice = game.getDice();
    GameUtils.setContinuousRendering(true);
    final int diceState = dice.getStage() - 1;
    if (diceState != 1) {
      if (diceState == 2) {
        menuScreen.resetGameView();
        sounds.playRollDouble();
        Timer.schedule(new ShowDiceRollTask(this, value, otherValue, ownRoll, dice), 0.6f);
      }
    } else {
      sounds.playRollSingle();
      final TurnUpdateRunnable done = new TurnUpdateRunnable(this, ownRoll, value, dice);
      if (ownRoll) {
        showMessage("");
        final int secondFace = dice.getSecond().getFace();
        turnController.setDiceValues(value, secondFace);
        requestRender();
        menuScreen.animateDieRoll(game.getDice().getFirst(), done, ownRoll);
      } else {
        showMessage("");
        final int firstFace = dice.getFirst().getFace();
        turnController.setDiceValues(firstFace, value);
        requestRender();
        menuScreen.animateDieRoll(game.getDice().getSecond(), done, ownRoll);
      }
    }
  }

  public final void setFeatures(final GameFeatures flags) { features = flags; }

  public final void setAdManager(final AdManager ads) { this.adManager = ads; }

  /**
   * Called when a mode is chosen. It creates the game listener, shows this screen and hooks up
   * input, then picks engine callbacks by game type and sign-in preference. It then restores each
   * saved setting to both the menu and the game and starts the single-player or multiplayer match.
   */
  @Override
  public final void onSnapshot(final SelectionState mode) {
    GameUtils.setContinuousRendering(true);
    // The listener is created before anything else because setDifficultyIndex and the match start
    // below use it.
    this.gameListener = GameListenerFactory.create(this.game, this, mode, this.signInService, turnController, features);
    gdxGame.setScreen(menuScreen);
    menuScreen.attachInput(inputMultiplexer);
    inputMultiplexer.addProcessor(inputAdapter);
    this.state = mode;
    final SignInService signIn = this.signInService;
    final Cipher gameCipher = this.cipher;
    final GameState currentGame = this.game;
    EngineCallbacks callbacks;
    // Multiplayer needs sign-in preference 3 or 2 and throws on any other; single-player wraps the
    // recorder in a GameEngine when signed in.
    if (mode.getGameType() == 3) {
      if (mode.getSignInPreference() == 3) {
        callbacks = new EngineRecorder(1);
      } else {
        if (mode.getSignInPreference() != 2) {
          throw new RuntimeException("Unknown sign in preference while starting multiplayer game: "
              .concat(SelectionState.signInPreferenceName(mode.getSignInPreference())));
        }
        callbacks = new EngineRecorder(0);
      }
    } else if (mode.getGameType() == 2) {
      if (mode.getSignInPreference() == 2) {
        callbacks = new EngineRecorder(2);
      } else if (mode.getSignInPreference() == 3) {
        callbacks = new GameEngine(new EngineRecorder(2));
      } else {
        callbacks = null;
      }
    } else if (mode.getGameType() == 1) {
      callbacks = new GameUtils(8);
    } else {
      callbacks = null;
    }
    // A separate recorder with code 3 gets the game and is attached to whichever callbacks were
    // chosen.
    final EngineRecorder recorder = new EngineRecorder(3);
    EngineRecorder.setSignInService(signIn);
    LeaderboardController.setCipher(gameCipher);
    recorder.setGame(currentGame);
    callbacks.attachRecorder(recorder);
    engineCallbacks = callbacks;
    statsStore.setSignInPreference(mode.getSignInPreference());

    final Preferences preferences = Gdx.app.getPreferences("GameState");
    // Audio defaults to on and is applied to the menu, the sounds and the ad manager alike.
    final boolean audio = audioEnabled = preferences.getBoolean("audio", true);
    menuScreen.setAudioEnabled(audio);
    sounds.setEnabled(audioEnabled);
    adManager.setSoundEnabled(audioEnabled);
    // The stored name maps "NA" to 1, "CW" to 2 and "CCW" to 3, with "CCW" as the default; any
    // other name throws.
    final String string = preferences.getString("directionOfPlay", "CCW");
    if (string == null) {
      throw new NullPointerException("Name is null");
    }
    int direction;
    if (string.equals("NA")) {
      direction = 1;
    } else if (string.equals("CW")) {
      direction = 2;
    } else {
      if (!string.equals("CCW")) {
        throw new IllegalArgumentException("No enum constant com.landato.games.hepyek.gameview.gameboard.move.MoveDirectionEnum."
            .concat(string));
      }
      direction = 3;
    }
    this.game.setOrientation(direction);
    menuScreen.setDirectionFromInt(direction);
    final boolean doublingEnabled = preferences.getBoolean("doublingEnabled", true);
    menuScreen.setDoublingCubeEnabled(doublingEnabled);
    this.game.getDoublingCube().setDoublingEnabled(doublingEnabled);
    final boolean autoRollEnabled = preferences.getBoolean("autoRollEnabled", false);
    menuScreen.setAutoRollEnabled(autoRollEnabled);
    this.game.getDice().setAutoRoll(autoRollEnabled);
    final boolean canUndoEnabled = preferences.getBoolean("canUndoLastMoveEnabled", false);
    menuScreen.setCanUndoEnabled(canUndoEnabled);
    this.game.setUndoEnabled(canUndoEnabled);
    menuScreen.setGamesOneChecked(false);
    menuScreen.setGamesThreeChecked(false);
    menuScreen.setGamesFiveChecked(false);
    // The boxes are cleared first so only the restored count ends up ticked; the default is 3
    // games.
    setNumberOfGames(preferences.getInteger("numberOfGames", 3));
    menuScreen.setDifficultyOneChecked(false);
    menuScreen.setDifficultyTwoChecked(false);
    menuScreen.setDifficultyThreeChecked(false);
    // The stored integer is used as an index into {1, 2, 3, 4}, with 3 as the default.
    // saveDifficulty writes the difficulty minus one, so the two conversions must stay paired.
    final int difficulty = new int[]{1, 2, 3, 4}[preferences.getInteger("diffuculty", 3)];
    final int difficultyOrdinal = difficulty - 1;
    // The difficulty ticks boxes as 2 → one, 3 → two, 4 → three; difficulty 1 ticks none.
    if (difficultyOrdinal != 1) {
      if (difficultyOrdinal != 2) {
        if (difficultyOrdinal == 3) {
          menuScreen.setDifficultyThreeChecked(true);
        }
      } else {
        menuScreen.setDifficultyTwoChecked(true);
      }
    } else {
      menuScreen.setDifficultyOneChecked(true);
    }
    setDifficultyIndex(difficulty);
    // A guest single-player match starts at once against the computer, while a signed-in one
    // continues in SignedInSinglePlayerCallback after the player loads.
    if (mode.getGameType() == 2) {
      final int signInPreference = mode.getSignInPreference();
      if (signInPreference == 2) {
        localPlayer.setUserId("1");
        localPlayer.setUserName(strings.get("PlayerNameYou"));
        this.gameListener.getPlayer().setUserName(strings.get("PlayerNameOpponent"));
        this.gameListener.getPlayer().setPoint(-1L);
        startNewMatch(2);
        this.gameListener.getPlayer().setSprite(spriteSet.getAiIconSprite());
        menuScreen.showGuestMenu();
        menuScreen.showSinglePlayerOptions();
        engineCallbacks.onMatchStarted(localPlayer, this.gameListener.getPlayer());
      } else if (signInPreference == 3) {
        this.gameListener.getPlayer().setSprite(spriteSet.getAiIconSprite());
        this.gameListener.getPlayer().setUserName(strings.get("PlayerNameOpponent"));
        menuScreen.showSignedInMenu();
        menuScreen.showSinglePlayerOptions();
        this.gameListener.getPlayer().setPoint(-1L);
        this.signInService.loadCurrentPlayer(new SignedInSinglePlayerCallback(this));
      }
      // The same parameters go out with both the deal-started and game-started events.
      final HashMap params = buildEventParams();
      analytics.logEventWithParams("DealStarted_SP_".concat(SelectionState.signInPreferenceName(signInPreference)), params);
      analytics.logEventWithParams("GameStarted_SP_".concat(SelectionState.signInPreferenceName(signInPreference)), params);
    } else if (mode.getGameType() == 3) {
      startMultiplayer();
    }
  }

  public final void setAnalytics(final EventTracker analyticsTracker) { analytics = analyticsTracker; }

  /**
   * Sends the local rating, name and win figures to the opponent through the game listener;
   * nothing is sent without a local player.
   */
  protected final void sendPlayerStats() {
    if (localPlayer != null) {
      final PlayerStats stats = statsStore.getLocalStats();
      gameListener.updatePlayerStats(localPlayer.getPoint(), localPlayer.getUserName(), stats.getWonGameCount(), stats.getStartedGameCount(),
          stats.formatCountingSince(), stats.getCurrentWinStreak(), stats.getBestWinStreak());
    }
  }

  public final void setRemoteConfigLoader(final RemoteConfigLoader config) { remoteConfigLoader = config; }

  protected final void skipRemainingMoves() {
    // If this leaves no moves, the turn ends through HandOverTurnRunnable on the next frame.
    turnController.setMovesRemaining(0);
    if (!turnController.hasMovesLeft()) {
      Gdx.app.postRunnable(new HandOverTurnRunnable(this));
    }
  }

  /**
   * The rate prompt loads its saved state as soon as it is set.
   */
  public final void setRatePrompt(final RatePrompt rater) {
    ratePrompt = rater;
    rater.loadState();
  }

  public final void setSounds(final SoundController soundController) { sounds = soundController; }

  /**
   * Leaves an ongoing multiplayer match before exiting the application.
   */
  @Override
  public final void dispose() {
    Gdx.app.error("GameViewPresenter", "onDispose");
    BitmapFontFactory.clearCache();
    if (state.getGameType() == 3) signInService.leaveMatch();
    Gdx.app.exit();
  }

  public final void setCipher(final Cipher gameCipher) { this.cipher = gameCipher; }

  public final void registerListeners() {
    // The input adapter is only created here. onSnapshot adds it to the multiplexer, so this method
    // must run before onSnapshot, after menuScreen, signInService and connectionMonitor are set.
    inputAdapter = new GameInputAdapter(this);

    menuScreen.addNewGameListener(new NewGameButtonListener(this));
    menuScreen.addExitButtonListeners(new ExitButtonListener(this));
    menuScreen.addOptionsListener(new OptionsButtonListener(this));
    menuScreen.addResignListener(new ResignButtonListener(this));
    menuScreen.addUndoButtonListener(new UndoButtonListener(this));
    menuScreen.addMenuButtonListener(new MenuButtonListener(this));
    menuScreen.addRollDiceListener(new RollDiceButtonListener(this));
    menuScreen.addLeaderboardListener(new BoardLeaderboardListener(this));
    menuScreen.addQuitListener(new QuitButtonListener(this));
    menuScreen.addSignOutButtonListener(new SignOutButtonListener(this));
    menuScreen.addDirectionListener(new DirectionToggleListener(this));
    menuScreen.addAudioToggleListener(new ToggleSoundListener(this));
    menuScreen.addDoublingCubeListener(new OptionClickListener(this, 0));
    menuScreen.addAutoRollListener(new OptionClickListener(this, 1));
    menuScreen.addCanUndoListener(new OptionClickListener(this, 2));
    // The "difficulty" buttons of the menu screen are its number-of-games row, and its "games"
    // buttons are the difficulty row.
    menuScreen.addGamesOneListener(new OptionClickListener(this, 3));
    menuScreen.addGamesThreeListener(new OptionClickListener(this, 4));
    menuScreen.addGamesFiveListener(new OptionClickListener(this, 5));
    menuScreen.addDifficultyOneListener(new OptionClickListener(this, 6));
    menuScreen.addDifficultyTwoListener(new OptionClickListener(this, 7));
    menuScreen.addDifficultyThreeListener(new OptionClickListener(this, 8));
    menuScreen.addQuitConfirmListener(new ConfirmActionListener(this, 0));
    menuScreen.addExitConfirmListener(new ConfirmActionListener(this, 1));
    menuScreen.addSignInConfirmListener(new ConfirmActionListener(this, 2));
    menuScreen.addNewGameConfirmListener(new ConfirmActionListener(this, 3));
    menuScreen.addSignOutConfirmListener(new ConfirmActionListener(this, 4));
    menuScreen.addGenericDialogListener(new ConfirmActionListener(this, 5));
    menuScreen.addAcceptDoublingListener(new AcceptDoublingListener(this));
    menuScreen.addDoublingOfferListener(new DoublingOfferListener(this));
    // The match listener is kept so unregisterMatchListener can remove the same instance later.
    final MatchEventListener handler = matchListener = new MatchEventHandler(this);
    signInService.addActionListener(handler);
    // CountdownAction codes: 0 handles turn timeout, 1 the end of the undo countdown and 2 each
    // undo tick.
    final CountdownAction timeoutListener = new CountdownAction(this, 0);
    timers.setListener(timeoutListener);
    final CountdownAction finishListener = new CountdownAction(this, 1);
    final UndoTimer undo = this.undoTimer;
    undo.setFinishListener(finishListener);
    undo.setTickListener(new CountdownAction(this, 2));
    connectionMonitor.setGameStateListener(new ConnectionEventHandler(this));
  }

  public final void setTurnController(final TurnController controller) { turnController = controller; }

  /**
   * The screen counts as visible only while the menu screen is the game's current screen.
   */
  protected final boolean isVisible() {
    return gdxGame.getScreen() != null && gdxGame.getScreen().equals(menuScreen);
  }

  public final void setConnectionMonitor(final ConnectionStatusMonitor monitor) { connectionMonitor = monitor; }

  protected final void leaveMultiplayer() {
    if (state.getGameType() == 3) {
      connectionMonitor.reset();
      timers.stop();
      signInService.leaveMatch();
    }
  }

  public final void setLocalPlayer(final MatchPlayer player) { localPlayer = player; }

  public final void moveChecker(final Slot source, final Slot target) {
    checker = null;
    sounds.playMove();
    turnController.makeMove(source, target);
  }

  /**
   * The replay action needs both the screen and the dialog, so whichever of the two setters runs
   * second installs it.
   */
  public final void setStatsScreen(final StatsScreen screen) {
    statsScreen = screen;
    final StatsDialog dialog = statsDialog;
    if (dialog != null && screen != null) {
      dialog.setReplayAction(new DeferredActionRunnable(this, 0));
    }
  }

  protected final void startMultiplayerIfVisible() {
    if (isVisible()) {
      startMultiplayer();
    }
  }

  /**
   * The first-played text is parsed as "dd.MM.yyyy"; when parsing fails, the current time is used
   * instead and the error is logged.
   */
  public final void onPlayerStatsLoaded(final int wonGames, final int startedGames, final int streak, final int bestStreak, final String firstPlayed) {
    final PlayerStatsStore store = statsStore;
    final DateFormat format = new SimpleDateFormat("dd.MM.yyyy");
    Date date;
    try {
      date = format.parse(firstPlayed);
    } catch (ParseException e) {
      Gdx.app.error("PlayerStats", "Can't parse date: " + firstPlayed, e);
      date = new Date();
    }
    final Date now = new Date();
    // Last played is always set to now, and the second count is always 0.
    // These are the opponent's stats, as exchanged at the start of an online game.
    store.setOpponentStats(new PlayerStats(wonGames, 0, startedGames, date, now, streak, bestStreak));
  }

  public final void setGdxGame(final Game gameInstance) { this.gdxGame = gameInstance; }

  /**
   * The argument is the old setting, so audio is turned to its opposite and saved.
   */
  protected final void toggleAudio(final boolean soundSetting) {
    final boolean enabled = audioEnabled = !soundSetting;
    sounds.setEnabled(enabled);
    adManager.setSoundEnabled(audioEnabled);
    final Preferences gamePref = Gdx.app.getPreferences("GameState");
    gamePref.putBoolean("audio", audioEnabled);
    gamePref.flush();
  }

  /**
   * The timers share the same game state as the presenter.
   */
  public final void setGame(final GameState gameState) {
    this.game = gameState;
    timers.setGame(gameState);
  }

  protected final void showQuitDialogIfVisible() {
    if (isVisible()) {
      GameUtils.setContinuousRendering(true);
      menuScreen.showQuitDialog();
    }
  }

  public final void setStrings(final I18NBundle bundle) { this.strings = bundle; }

  /**
   * Stops all timers and monitoring, disconnects and ends the match with the connection-lost
   * message.
   */
  protected final void onConnectionLost() {
    analytics.logEvent("Comm_CP_Disconnected");
    timers.stop();
    undoTimer.stop();
    connectionMonitor.reset();
    signInService.disconnect();
    showTimeoutMessage(strings.get("ConnectionLostToServer"));
  }

  public final void setSpriteSet(final SpriteSet sprites) { spriteSet = sprites; }

  /**
   * Difficulty 2 is saved as 1, which onSnapshot reads back as index 1 of {1, 2, 3, 4}, giving 2
   * again.
   */
  protected final void selectEasy(final boolean checked) {
    if (!isStarterRoll()) {
      showCannotChange();
      menuScreen.setDifficultyOneChecked(!checked);
    } else {
      if (checked) {
        menuScreen.setDifficultyTwoChecked(false);
        menuScreen.setDifficultyThreeChecked(false);
      } else {
        menuScreen.setDifficultyOneChecked(true);
      }
      saveDifficulty(2);
      setDifficultyIndex(2);
      analytics.logItemEvent("GameView", "DifficultyButton1");
    }
  }

  public final void setInputMultiplexer(final InputMultiplexer multiplexer) { inputMultiplexer = multiplexer; }

  /**
   * Turn timers and the connection monitor are paused only while this screen is shown.
   */
  @Override
  public final void onPause() {
    if (isVisible()) {
      Gdx.app.log("GameViewPresenter", "onPause when visible");
      timers.pause();
      connectionMonitor.pause();
    } else Gdx.app.log("GameViewPresenter", "onPause when invisible");
  }

  /**
   * Monitoring restarts only for a visible multiplayer game, and turn timers resume only while the
   * match is still on.
   */
  @Override
  public final void onResume() {
    if (state.getGameType() == 3 && isVisible()) {
      Gdx.app.log("GameViewPresenter", "onResume for multiplayer visible");
      connectionMonitor.startMonitoring();
      if (inMatch) timers.resume();
    } else Gdx.app.log("GameViewPresenter", "onResume");
  }

  protected final void selectMedium(final boolean checked) {
    if (!isStarterRoll()) {
      showCannotChange();
      menuScreen.setDifficultyTwoChecked(!checked);
    } else {
      if (checked) {
        menuScreen.setDifficultyOneChecked(false);
        menuScreen.setDifficultyThreeChecked(false);
      } else {
        menuScreen.setDifficultyTwoChecked(true);
      }
      saveDifficulty(3);
      setDifficultyIndex(3);
      analytics.logItemEvent("GameView", "DifficultyButton2");
    }
  }

  public final void setModeSelect(final Showable screen) { modeSelect = screen; }

  protected final void selectHard(final boolean checked) {
    if (!isStarterRoll()) {
      showCannotChange();
      menuScreen.setDifficultyThreeChecked(!checked);
    } else {
      if (checked) {
        menuScreen.setDifficultyOneChecked(false);
        menuScreen.setDifficultyTwoChecked(false);
      } else {
        menuScreen.setDifficultyThreeChecked(true);
      }
      saveDifficulty(4);
      setDifficultyIndex(4);
      analytics.logItemEvent("GameView", "DifficultyButton3");
    }
  }

  public final void setSignInService(final SignInService service) { this.signInService = service; }

  /**
   * An accepted double raises the stake and clears the message after 2 seconds; a declined one is
   * handled as the opponent resigning with noGammon true.
   */
  public final void onOpponentDoublingAnswer(final boolean accepted) {
    if (accepted) {
      analytics.logEvent("SP_DC_OP_Accepted");
      showMessage(strings.get("OpponentAcceptedDoublingStake"));
      turnController.acceptPlayerDouble();
      Timer.schedule(new Timer.Task() { @Override public final void run() { showMessage(GameViewPresenter.this, ""); } }, 2.0F);
    } else {
      analytics.logEvent("SP_DC_OP_Declined");
      onOpponentResigned(true);
    }
  }

  public final void setStatsDialog(final StatsDialog dialog) {
    statsDialog = dialog;
    if (dialog != null && statsScreen != null) {
      dialog.setReplayAction(new DeferredActionRunnable(this, 0));
    }
  }

  protected final void onNewGameRequested() {
    GameUtils.setContinuousRendering(true);
    menuScreen.showNewGameDialog();
  }

  /**
   * The message is set first and the teardown runs on a later frame through postRunnable, ending
   * with the mode-select screen shown.
   */
  protected final void returnToModeSelect() {
    GameUtils.setContinuousRendering(true);
    showMessage(strings.get("PleaseWait"));
    Gdx.app.postRunnable(new Runnable() { @Override public final void run() {
      final GameViewPresenter presenter = GameViewPresenter.this;
      unregisterInput(presenter);
      clearSideMenuOpen(presenter);
      getMenuScreen(presenter).resetSideMenu();
      presenter.leaveMultiplayer();
      getMenuScreen(presenter).hideUndoAndReset();
      getModeSelect(presenter).show();
    }});
  }

  public final void setStatsStore(final PlayerStatsStore store) { statsStore = store; }

  /**
   * Signed-in players (preference 3) open the leaderboard; guests are asked to sign in instead.
   */
  protected final void showLeaderboard() {
    if (state.getSignInPreference() == 3) {
      signInService.showLeaderboard();
      analytics.logItemEvent("GameView", "Leaderboard_SignedIn");
    } else {
      analytics.logItemEvent("GameView", "Leaderboard_Guest");
      GameUtils.setContinuousRendering(true);
      menuScreen.showSignInDialog();
    }
  }

  public final void setMenuScreen(final GameMenuScreen screen) { menuScreen = screen; }

  protected final void toggleSideMenu() {
    GameUtils.setContinuousRendering(true);
    sideMenuOpen = !sideMenuOpen;
    menuScreen.toggleSideMenu(sideMenuOpen);
  }

  /**
   * Only multiplayer games use turn timers.
   */
  protected final void startTimers() {
    if (state.getGameType() == 3) {
      timers.start();
    }
  }

  /**
   * true stores direction 3 ("CCW") and false stores 2 ("CW"). The name written here is parsed
   * back in onSnapshot.
   */
  protected final void setCounterClockwise(final boolean counterClockwise) {
    if (counterClockwise) game.setOrientation(3);
    else game.setOrientation(2);
    final Preferences gamePref = Gdx.app.getPreferences("GameState");
    // The orientation is read back from the game and mapped to its stored name: 1 → "NA", 2 →
    // "CW", 3 → "CCW".
    final int direction = game.getOrientation();
    String directionName;
    if (direction != 1) {
      if (direction != 2) {
        if (direction != 3) {
          throw null;
        }
        directionName = "CCW";
      } else {
        directionName = "CW";
      }
    } else {
      directionName = "NA";
    }
    gamePref.putString("directionOfPlay", directionName);
    gamePref.flush();
  }

  /**
   * The first die is the local roll and the second the opponent's, as startDiceRoll sets them. The
   * higher roll starts: the local player begins with the dice already rolled, or the turn passes.
   * A tie re-enables rolling for another starter roll, and the stage stays at 2 so settings can
   * still change.
   */
  protected final void decideStarter() {
    final int firstFace = game.getDice().getFirst().getFace();
    final int secondFace = game.getDice().getSecond().getFace();
    showMessage("");
    if (firstFace > secondFace) {
      showMessage(strings.get("YouRolledBigger"));
      startPlayerTurn(true);
      game.getDice().setStage(3);
      statsStore.onStarterRolled(state.getGameType());
    } else if (firstFace < secondFace) {
      showMessage(strings.get("OpponentRolledBigger"));
      game.getDice().setStage(3);
      passTurn();
      statsStore.onStarterRolled(state.getGameType());
    } else {
      showMessage(strings.get("DualityReRoll"));
      setInputEnabled(true);
      startTimers();
    }
    requestRender();
  }

  protected final void onExitRequested() {
    GameUtils.setContinuousRendering(true);
    menuScreen.showExitDialog();
  }

  /**
   * Stops both the turn timer and the undo countdown.
   */
  protected final void clearTimers() {
    timers.stop();
    undoTimer.stop();
  }

  /**
   * Resets the players and starts a fresh starter roll without rebuilding the player list.
   */
  protected final void restartDeal() {
    turnController.resetPlayers();
    menuScreen.hideUndoAndReset();
    startStarterRoll();
  }

  /**
   * Same radio-button behaviour as selectThreeGames, for a single game.
   */
  protected final void selectOneGame(final boolean checked) {
    if (!isStarterRoll()) {
      showCannotChange();
      menuScreen.setGamesOneChecked(!checked);
    } else {
      if (checked) {
        menuScreen.setGamesThreeChecked(false);
        menuScreen.setGamesFiveChecked(false);
      } else {
        menuScreen.setGamesOneChecked(true);
      }
      final Preferences gamePref = Gdx.app.getPreferences("GameState");
      gamePref.putInteger("numberOfGames", 1);
      gamePref.flush();
      game.getPlayerList().setDealCount(1);
    }
  }
}
