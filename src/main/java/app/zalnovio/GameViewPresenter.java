package app.zalnovio;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.I18NBundle;
import com.badlogic.gdx.utils.Timer;

import match.LocalPlayer;
import sprites.SpriteSet;
import font.BitmapFontFactory;
import app.leaderboard.CipherRegistry;
import game.zalnovio.Board;
import game.zalnovio.Checker;
import game.zalnovio.DicePair;
import game.zalnovio.DiceRandom;
import game.zalnovio.DiceRoll;
import game.zalnovio.Game2;
import game.zalnovio.Slot;
import game.zalnovio.TurnController;
import app.engine.SyncingEngineCallbacks;
import g3.EngineCallbacks;
import g3.EngineRecorder;
import app.gameservices.MatchEventListener;
import app.gameservices.SignInService;
import app.zalnovio.moves.Move;
import i3.PlayerStatsStore;
import i3.StatsScreen;
import game.stats.PlayerStats;
import game.stats.StatsDialog;
import ui.menu.GameMenuScreen;
import ui.menu.GameMenuView;
import n3.TurnTimers;
import n3.UndoStack;
import o0.DifficultyNames;
import common.GameUtils;
import game.modeselect.Showable;
import game.modeselect.SnapshotListener;
import s1.BoardListener;
import app.ads.AdClosedListener;
import app.ads.AdManager;
import t2.TurnTimer;
import t3.MultiplayerSession;
import u1.EventTracker;
import u3.GameListener;
import u3.GameListenerFactory;
import app.rating.RatePrompt;
import app.rating.RatePromptListener;
import app.model.Match;
import app.model.Player2;
import app.config.RemoteConfigLoader;
import app.progress.PlayerColors;
import app.progress.TextEllipsis;
import z1.Cipher;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.UUID;

public final class GameViewPresenter implements LifecycleListener, SnapshotListener {

  private MultiplayerSession session;
  private MatchEventListener matchListener;
  private Showable diceRoller;
  private InputAdapter inputAdapter;
  private EventTracker analytics;
  private RemoteConfigLoader remoteConfigLoader;
  private BoardListener boardListener;
  private PlayerStatsStore statsStore;
  private StatsDialog statsDialog;
  private StatsScreen statsScreen;
  private GameMenuScreen menuScreen;
  private float downX;
  private float downY;
  private Game2 game;
  private I18NBundle strings;
  private AdManager adManager;
  private InputMultiplexer inputMultiplexer;
  private SignInService signInService;
  private Cipher cipher;
  private SpriteSet spriteSet;
  private EngineCallbacks engineCallbacks;
  private RatePrompt ratePrompt;
  private boolean dragged = false;
  private boolean grabbed = false;
  private TurnController turnController = null;
  private TurnTimer turnTimer = null;
  private Checker checker = null;
  private GameListener gameListener = null;
  private LocalPlayer localPlayer = null;
  private boolean sideMenuOpen = false;
  private boolean optionsOpen = false;
  private boolean audioEnabled = true;
  private Game gdxGame = null;
  private androidx.core.view.m_2 state = new androidx.core.view.m_2(1);
  private TurnTimers timers = new TurnTimers();
  private UndoStack undoStack = new UndoStack();

  static void toggleAutoRoll(GameViewPresenter presenter, boolean wasEnabled) {
    // The argument is the old state. For example, false turns auto-roll on, saves true and logs
    // "AutoRoll_Enabled".
    boolean newValue = !wasEnabled;
    presenter.game.getDice().setAutoRoll(newValue);
    final Preferences gamePref = Gdx.app.getPreferences("GameState");
    gamePref.putBoolean("autoRollEnabled", newValue);
    gamePref.flush();
    presenter.analytics.logAction("GameView", "AutoRoll_".concat(!wasEnabled ? "Enabled" : "Disabled"));
  }

  static void toggleCanUndo(GameViewPresenter presenter, boolean wasEnabled) {
    final boolean autoValue = !wasEnabled;
    presenter.game.setCanUndoLastMove(autoValue);
    final Preferences gamePref = Gdx.app.getPreferences("GameState");
    gamePref.putBoolean("canUndoLastMoveEnabled", autoValue);
    gamePref.flush();
    presenter.analytics.logAction("GameView", "CanUndoLastMove_".concat(!wasEnabled ? "Enabled" : "Disabled"));
  }

  static void toggleDoubling(GameViewPresenter presenter, boolean wasEnabled) {
    // When the change is not allowed, the checkbox is put back to its old state and nothing is
    // saved.
    if (!presenter.isSinglePlayer()) {
      presenter.showCannotChange();
      presenter.menuScreen.setDoublingChecked(wasEnabled);
    } else {
      boolean newValue = !wasEnabled;
      presenter.game.getDoublingCube().setEnabled(newValue);
      final Preferences gamePref = Gdx.app.getPreferences("GameState");
      gamePref.putBoolean("doublingEnabled", newValue);
      gamePref.flush();
      presenter.analytics.logAction("GameView", "Doubling_".concat(!wasEnabled ? "Enabled" : "Disabled"));
    }
  }

  static void onDoublingOffered(GameViewPresenter presenter) {
    presenter.analytics.logEvent("SP_DC_CP_OfferedToRaise");
    presenter.gameListener.onDoublingOffered();
  }

  static void onDoublingRejected(GameViewPresenter presenter) {
    presenter.analytics.logEvent("SP_DC_CP_RejectedToRaise");
  }

  static void onDoublingAccepted(GameViewPresenter presenter) {
    presenter.analytics.logEvent("SP_DC_CP_Accepted");
    presenter.turnController.applyDoubling();
    presenter.gameListener.resumeOpponent();
  }

  static void onDoublingDeclined(GameViewPresenter presenter) {
    presenter.analytics.logEvent("SP_DC_CP_Declined");
    presenter.endGame(true);
  }

  static void rollDice(GameViewPresenter presenter) {
    DicePair pair;
    if (presenter.boardListener.useFairDice()) {
      pair = DiceRandom.rollPair();
    } else {
      pair = new DicePair(DiceRandom.rollDie(), DiceRandom.rollDie());
    }
    presenter.startDiceRoll(pair.first, pair.second, true);
  }

  static void showDiceRoll(GameViewPresenter presenter, int first, int second, boolean ownRoll) {
    DiceRollCallback callback = new DiceRollCallback(presenter, first, second, ownRoll);
    // The dice values are set on the controller before the animations start.
    presenter.turnController.setDice(first, second);
    presenter.requestRender();
    // The first die gets an empty callback, so only the second die's animation drives what happens
    // after the roll.
    presenter.menuScreen.animateDie(presenter.game.getDice().getFirstDie(), new EmptyCallback(), ownRoll);
    presenter.menuScreen.animateDie(presenter.game.getDice().getSecondDie(), callback, ownRoll);
  }

  static void enableInput(GameViewPresenter presenter) {
    presenter.setInputEnabled(true);
  }

  static void unregisterInput(GameViewPresenter presenter) {
    // This undoes the input processor additions made in startGame.
    presenter.menuScreen.removeInputProcessors(presenter.inputMultiplexer);
    presenter.inputMultiplexer.removeProcessor(presenter.inputAdapter);
  }

  private void performMove(final Slot target, final Slot source) {
    checker = null;
    moveChecker(source, target);
    gameListener.onMove(source, target);

    // The undo option is read once, before the move is recorded, and decides the branch below.
    final boolean undoAllowed = game.canUndoLastMove();
    if (turnController.isDealFinished()) {
      endDeal(false);
    } else {
      int distance = turnController.getMoveDistance(source, target);
      // A zero distance uses no move.
      if (distance != 0) {
        turnController.useMove(distance);
      }
      // Without undo, the turn passes as soon as no moves remain.
      if (!undoAllowed) {
        if (turnController.hasMovesLeft()) {
          turnController.recordMove(source, target, distance);
          menuScreen.setHintedSlot(-1);
          menuScreen.setUndoButtonEnabled(true);
        } else {
          passTurn();
          requestRender();
          gameListener.onPlayerTurnEnded();
          menuScreen.setUndoButtonEnabled(false);
          menuScreen.setHintedSlot(-1);
          clearTimers();
        }
      } else {
        turnController.recordMove(source, target, distance);
        menuScreen.setHintedSlot(-1);
        menuScreen.setUndoButtonEnabled(true);
        // With undo enabled, the turn is not passed here even when no moves remain. Only the undo
        // stack is started; ending the turn is left to its listeners set in registerListeners.
        if (!turnController.hasMovesLeft()) {
          undoStack.start();
        }
      }
    }
    // Cleared on every path so no checker stays held after a move, whichever branch ran.
    checker = null;
  }

  private boolean tryMoveToTarget(final int screenX, final int screenY, final boolean careDirection) {
    final Vector2 gameCoordinates = GameUtils.toBoardCoordinates(screenX, screenY);
    final Slot selectedSlot = checker.getSlot();
    // The passes run in order and the first target hit wins. A target matched by the hitTest(2)
    // pass is chosen before any hitTest(3) match is tried, and at most one move is made per
    // release.
    for (final Slot target : (ArrayList<Slot>) (ArrayList) selectedSlot.getTargets()) {
      if (target.hitTest(2, gameCoordinates)) {
        performMove(target, selectedSlot);
        return true;
      }
    }
    for (final Slot target : (ArrayList<Slot>) (ArrayList) selectedSlot.getTargets()) {
      if (target.hitTest(3, gameCoordinates)) {
        performMove(target, selectedSlot);
        return true;
      }
    }
    // This last pass runs only for drags, and only for targets whose index is more than one below
    // the source slot.
    if (careDirection) {
      for (final Slot slot1 : (ArrayList<Slot>) (ArrayList) selectedSlot.getTargets()) {
        if (selectedSlot.getIndex() - slot1.getIndex() > 1 && slot1.hitTest(4, gameCoordinates)) {
          performMove(slot1, selectedSlot);
          return true;
        }
      }
    }
    return false;
  }

  private void requestRender() {
    // This asks libGDX for a frame, which is needed when rendering is not continuous.
    Gdx.app.getGraphics().requestRendering();
  }

  private void startMultiplayer() {
    setNumberOfGames(1);
    final boolean cyclingPreference = androidx.profileinstaller.h_2.a(state.d(), 3);
    menuScreen.setSignedInMode(cyclingPreference);
    menuScreen.showMultiplayerControls();
    // Multiplayer forces one game, a 40-second turn time and no doubling cube, whatever was saved.
    game.setTurnTimeSeconds(40);
    // The placeholder name "..." and rating -1 stand until real opponent data arrives.
    gameListener.getPlayer().setName("...");
    gameListener.getPlayer().setRating(-1L);

    game.getDoublingCube().setEnabled(false);
    if (androidx.profileinstaller.h_2.a(state.d(), 2)) {
      localPlayer.setId("1");
      // A random UUID keeps guest names distinct; TextEllipsis shortens the result for display.
      final String guestName = "Guest_" + UUID.randomUUID().toString();
      localPlayer.setName(TextEllipsis.truncate(guestName));
      gameListener.getPlayer().setId(signInService.getPlayerId());
      startNewMatch(3);
      Timer.schedule(new GuestStartTask(this), 3.0F);
      engineCallbacks.onMatchStarted(localPlayer, gameListener.getPlayer());

      final HashMap params = new HashMap<String, String>(1);
      params.put("MultiplayerGameType", "PlayAsGuest");
      analytics.trackEvent("GameStarted_MP_Guest", params);
    } else if (androidx.profileinstaller.h_2.a(state.d(), 3)) {
      signInService.signIn(new MultiplayerSignInCallback(this));
    }
  }

  private void endDeal(final boolean isGammon) {
    // Every call to endDeal reports wonTurn as true; the losing path goes through runDelayedTurn
    // with false.
    turnController.finishDeal(isGammon);
    startPlayerTurn(true);
    if (turnController.isGameOver()) {
      handleGameEnd(true, true);
    } else {
      handleGameEnd(false, true);
    }
  }

  private void handleGameEnd(final boolean wonGame, final boolean wonTurn) {
    menuScreen.setUndoButtonEnabled(false);
    turnController.finalizeGame();

    if (androidx.profileinstaller.h_2.a(state.b(), 2)) {
      final String eventName = wonGame ? "GameEnd_SP" : "DealEnd_SP";
      final String outcome = wonTurn ? "CP_Won" : "CP_Lost";
      final String fullName = androidx.concurrent.futures.a_2.o(eventName, "_", outcome);
      final HashMap params = new HashMap();
      params.put("Difficulty", DifficultyNames.labelOf(game.getDifficulty()));
      params.put("DoublingCubeEnabled", "" + game.getDoublingCube().isEnabled());
      params.put("DoublingCubeStake", "" + game.getDoublingCube().getStake());
      // On a game end, the deal-end event is also tracked. NumberOfGames is put into the map only
      // after that call and before the game-end event.
      if (wonGame) {
        analytics.trackEvent("DealEnd_SP_".concat(outcome), params);
        params.put("NumberOfGames", "" + game.getMatch().getNumberOfGames());
      }
      analytics.trackEvent(fullName, params);
    } else if (wonTurn) {
      final String eventName = wonGame ? "GameEnd_MP_CP_Won" : "DealEnd_MP_CP_Won";
      final HashMap params = new HashMap();
      params.put("MultiplayerGameType", com.google.android.gms.internal.ads.a_2.d(state.d()));
      analytics.trackEvent(eventName, params);
    }

    if (wonGame) {
      if (androidx.profileinstaller.h_2.a(state.b(), 3)) {
        session.stop();
        setInputEnabled(false);
        menuScreen.setUndoButtonEnabled(false);
      }
      final String message;
      if (wonTurn) {
        message = strings.get("GameOverYouWon");
        turnTimer.onWin();
      } else message = strings.get("GameOverYouLost");

      showMessage(message);

      final boolean isAWin = wonTurn;
      recordStats(isAWin, new com.google.firebase.installations.a_2(this, isAWin, 2));
      clearTimers();
    } else {
      engineCallbacks.onDealEnded(localPlayer, gameListener.getPlayer(), wonTurn);

      if (wonTurn) {
        turnTimer.onWin();
        setInputEnabled(false);
        // Input stays disabled until the interstitial is closed. It is re-enabled through
        // postRunnable so the change runs on the render thread.
        adManager.setAdClosedListener(new AdClosedListener() { @Override public final void onAdClosed() {
          Gdx.app.postRunnable(new Runnable() { @Override public final void run() { enableInput(GameViewPresenter.this); } });
        }});
        adManager.showInterstitial();
        showMessage(strings.get("DealEndedYouWon"));
      } else {
        showMessage(strings.get("DealEndedYouLost"));
        setInputEnabled(false);
        if (remoteConfigLoader.getConfig().showAdAfterLoss()) adManager.showInterstitial();
      }
      final boolean opponentWonDeal = wonTurn;
      // After 3 seconds, passTurn runs only when wonTurn was false. The flag is captured in a
      // final local for the anonymous task.
      Timer.schedule(new Timer.Task() { @Override public final void run() { if (!opponentWonDeal) passTurn(); } }, 3.0F);

      final HashMap dealParams = buildEventParams();
      analytics.trackEvent("DealStarted_SP_".concat(com.google.android.gms.internal.ads.a_2.u(state.d())), dealParams);
    }

    clearTimers();
    requestRender();
  }

  private void clearHeldChecker() {
    final Checker held = checker;
    // This does nothing when no checker is held.
    if (held != null) {
      held.release();
      checker = null;
      game.setSelectedSlot(null);
    }
  }

  private void pickChecker(final Slot selected) {
    // Slot 24 is never selectable, and a checker is picked only when it may move and its slot has
    // at least one target.
    if (selected != null && selected.getIndex() != 24) {
      final Checker c = selected.getTopChecker();
      if (c != null && turnController.canMove(c) && !((ArrayList) selected.getTargets()).isEmpty()) {
        checker = c;
        c.pickUp();
        game.setSelectedSlot(selected);
      } else {
        checker = null;
        game.setSelectedSlot(null);
      }
    }
  }

  private void showCannotChange() {
    showMessage(strings.get("CantChangeNumberOfGames"));
    // The message clears itself after 3 seconds.
    Timer.schedule(new Timer.Task() { @Override public final void run() { clearMessage(GameViewPresenter.this, ""); } }, 3.0F);
  }

  private void showTimeoutMessage(final String text) {
    GameUtils.setContinuousRendering(true);
    setInputEnabled(false);
    menuScreen.setUndoButtonEnabled(false);
    localPlayer.setInMatch(false);
    showMessage(text);
    // Input stays off and the local player is marked out of the match until the return to the menu
    // 4 seconds later.
    Timer.schedule(new ReturnToMenuTask(this), 4.0F);
  }

  private void showMessage(final String text) {
    game.setMessage(text);
  }

  public static void openDiceStats(GameViewPresenter presenter) {
    presenter.analytics.logEvent("DiceStatsOpened");
    if (presenter.statsScreen != null) {
      boolean singlePlayer;
      // When the mode value is 2, the local stats are compared with the opponent's; otherwise they
      // are compared with the global stats. Nothing is shown, beyond the logged event, when no
      // stats screen is set.
      if (presenter.state.b() == 2) {
        singlePlayer = true;
      } else {
        singlePlayer = false;
      }
      final PlayerStats other = singlePlayer ? presenter.statsStore.getOpponentStats() : presenter.statsStore.getGlobalStats();
      presenter.statsScreen.showDiceStats(presenter.statsStore.getLocalStats(), other, singlePlayer);
    }
  }

  public static void finishTurn(GameViewPresenter presenter) {
    presenter.passTurn();
    presenter.requestRender();
    presenter.gameListener.onPlayerTurnEnded();
    presenter.menuScreen.setUndoButtonEnabled(false);
    presenter.clearTimers();
  }

  public static void onTimerExpired(GameViewPresenter presenter) {
    presenter.showTimeoutMessage(presenter.strings.get("TimerExpiredYouLost"));
  }

  private HashMap buildEventParams() {
    final HashMap params = new HashMap(4);
    final String difficultyLabel = DifficultyNames.labelOf(game.getDifficulty());
    params.put("Difficulty", difficultyLabel);
    // The count is sent as "DEAL_" plus the number, for example "DEAL_3". handleGameEnd sends the
    // bare number instead.
    final String gamesCount = "DEAL_" + game.getMatch().getNumberOfGames();
    params.put("NumberOfGames", gamesCount);
    final String signInPref = com.google.android.gms.internal.ads.a_2.d(state.d());
    params.put("SignInPreference", signInPref);
    params.put("DoublingCubeEnabled", "" + game.getDoublingCube().isEnabled());
    params.put("DoublingCubeStake", "" + game.getDoublingCube().getStake());
    return params;
  }

  public static void endAfterDelay(GameViewPresenter presenter, boolean value) {
    presenter.setInputEnabled(false);
    Timer.schedule(new DelayedDealEndTask(presenter, value), 3.0F);
  }

  // Settings may only be changed while the dice state allows it
  private boolean isSinglePlayer() {
    return androidx.profileinstaller.h_2.a(game.getDice().getState(), 2);
  }

  public static void highlightSlot(GameViewPresenter presenter, int slot) {
    presenter.menuScreen.setHintedSlot(slot);
    GameUtils.requestFrame();
  }

  public static void onOpponentLeft(GameViewPresenter presenter) {
    presenter.showTimeoutMessage(presenter.strings.get("OpponentLeftYouWon"));
  }

  static BoardListener getBoardListener(GameViewPresenter presenter) {
    return presenter.boardListener;
  }

  static AdManager getAdManager(GameViewPresenter presenter) {
    return presenter.adManager;
  }

  static EventTracker getAnalytics(GameViewPresenter presenter) {
    return presenter.analytics;
  }

  private void setDifficultyIndex(final int difficulty) {
    final GameListener listener = this.gameListener;
    // The listener is null before startGame; the game's difficulty is still set.
    if (listener != null) {
      listener.setDifficulty(difficulty);
    }
    game.setDifficulty(difficulty);
  }

  static RatePromptListener getRatePrompt(GameViewPresenter presenter) {
    return presenter.ratePrompt;
  }

  static LocalPlayer getLocalPlayer(GameViewPresenter presenter) {
    return presenter.localPlayer;
  }

  static Game2 getGame(GameViewPresenter presenter) {
    return presenter.game;
  }

  static Board getBoard(GameViewPresenter presenter) {
    return presenter.turnController;
  }

  static I18NBundle getStrings(GameViewPresenter presenter) {
    return presenter.strings;
  }

  static EngineCallbacks getEngineCallbacks(GameViewPresenter presenter) {
    return presenter.engineCallbacks;
  }

  static Showable getDiceRoller(GameViewPresenter presenter) {
    return presenter.diceRoller;
  }

  static SignInService getSignInService(GameViewPresenter presenter) {
    return presenter.signInService;
  }

  static GameListener getGameListener(GameViewPresenter presenter) {
    return presenter.gameListener;
  }

  private void setInputEnabled(final boolean onOff) {
    menuScreen.setRollEnabled(onOff);
  }

  static GameMenuView getMenuScreen(GameViewPresenter presenter) {
    return presenter.menuScreen;
  }

  static void resetFlag(GameViewPresenter presenter) {
    presenter.sideMenuOpen = false;
  }

  static void handOverTurn(GameViewPresenter presenter) {
    presenter.passTurn();
    presenter.requestRender();
    presenter.gameListener.onPlayerTurnEnded();
  }

  static void resumeTurn(GameViewPresenter presenter, boolean isGammon) {
    presenter.endDeal(isGammon);
  }

  static void runDelayedTurn(GameViewPresenter presenter, boolean wonGame) {
    presenter.handleGameEnd(wonGame, false);
  }

  static void clearMessage(GameViewPresenter presenter, String text) {
    presenter.showMessage(text);
  }

  /**
   * The rating is read before and after onGameEnded, and the local stats are cloned before
   * recordResult. This lets the dialog show both old and new values; reordering these steps would
   * show the same values twice.
   */
  private void recordStats(boolean isAWin, final Runnable whenDone) {
    final long statsTime = localPlayer.getRating();
    final EngineCallbacks callbacks = this.engineCallbacks;
    if (callbacks != null) {
      callbacks.onGameEnded(localPlayer, gameListener.getPlayer(), isAWin);
    }
    final long currentTime = localPlayer.getRating();

    final PlayerStats localOriginal = statsStore.getLocalStats().clone();
    statsStore.recordResult(isAWin);
    final PlayerStats localModified = statsStore.getLocalStats();
    statsDialog.showResult(statsTime, currentTime, localOriginal, localModified, whenDone);
  }

  static boolean checkSinglePlayer(GameViewPresenter presenter) {
    return presenter.isSinglePlayer();
  }

  private static void saveDifficulty(final int difficulty) {
    final Preferences gamePref = Gdx.app.getPreferences("GameState");
    // The key spelling must match the one startGame reads, or the saved difficulty is never found.
    gamePref.putInteger("diffuculty", androidx.profileinstaller.h_2.b(difficulty));
    gamePref.flush();
  }

  protected final void selectThreeGames(final boolean checked) {
    if (!isSinglePlayer()) {
      showCannotChange();
      // A refused change restores the checkbox. Unchecking the selected count re-checks it, so one
      // count always stays selected; the value is still saved.
      menuScreen.setThreeGamesChecked(!checked);
    } else {
      if (checked) {
        menuScreen.setOneGameChecked(false);
        menuScreen.setFiveGamesChecked(false);
      } else {
        menuScreen.setThreeGamesChecked(true);
      }
      final Preferences gamePref = Gdx.app.getPreferences("GameState");
      gamePref.putInteger("numberOfGames", 3);
      gamePref.flush();
      game.getMatch().setNumberOfGames(3);
    }
  }

  protected final void selectFiveGames(final boolean checked) {
    if (!isSinglePlayer()) {
      showCannotChange();
      menuScreen.setFiveGamesChecked(!checked);
    } else {
      if (checked) {
        menuScreen.setOneGameChecked(false);
        menuScreen.setThreeGamesChecked(false);
      } else {
        menuScreen.setFiveGamesChecked(true);
      }
      final Preferences gamePref = Gdx.app.getPreferences("GameState");
      gamePref.putInteger("numberOfGames", 5);
      gamePref.flush();
      game.getMatch().setNumberOfGames(5);
    }
  }

  protected final void toggleOptions() {
    GameUtils.setContinuousRendering(true);
    final boolean wasOpen = optionsOpen;
    optionsOpen = !wasOpen;
    // Opening options also toggles the side menu; closing options does not.
    if (!wasOpen) toggleSideMenu();
    menuScreen.setOptionsOpen(optionsOpen);
  }

  protected final void handlePeerLeft() {
    analytics.logEvent("Comm_PeerLeft");
    turnTimer.onWin();
    session.stop();
    timers.stop();
    undoStack.stop();
    showMessage(strings.get("OpponentLeftYouWon"));
    recordStats(true, new NoOpRunnableHelper(this, 1));
  }

  public final void reconnectSession() {
    session.reconnect();
  }

  protected final void onQuitRequested() {
    GameUtils.setContinuousRendering(true);
    menuScreen.showQuitDialog();
  }

  protected final void onResignRequested() {
    GameUtils.setContinuousRendering(true);
    final int stake = game.getDoublingCube().getStake().getValue();
    // The shown amount is doubled when slot 24 holds checkers. For example, a stake of 4 is shown
    // as 8.
    final int amount = ((Slot) ((ArrayList) game.getSlots()).get(24)).hasCheckers() ? stake * 2 : stake;
    final String text = strings.format("ResignConfirmation", amount);
    menuScreen.showResignDialog(text);
  }

  protected final void endGame(boolean poorSoul) {
    menuScreen.hideDialogs();
    final GameListener listener = this.gameListener;
    // The listener is null before startGame, in which case the dialogs are just hidden.
    if (listener != null) {
      listener.resign(poorSoul);
    }
    GameUtils.setContinuousRendering(false);
  }

  protected final void onSignOutRequested() {
    GameUtils.setContinuousRendering(true);
    menuScreen.showSignOutDialog();
  }

  protected final void restartAsGuest() {
    signInService.signOut();
    statsStore.setSignInPreference(2);
    returnToModeSelect();
  }

  protected final void onTouchDown(final int screenX, final int screenY) {
    dragged = false;
    grabbed = false;
    downX = screenX;
    downY = screenY;
    // While a checker is already selected, a new touch does not pick another. grabbed stays false
    // so onTouchUp can tell an earlier selection from one made by this touch.
    if (checker != null) return;
    final Slot clicked = turnController.findSlot(GameUtils.toBoardCoordinates(screenX, screenY));
    pickChecker(clicked);
    if (checker != null) grabbed = true;
  }

  public final void animateMove(final Move move, final Runnable done) {
    menuScreen.animateMove(move, done);
  }

  protected final void onTouchDrag(final int screenX, final int screenY) {
    // A touch becomes a drag once it has moved more than 20 units from the touch-down point. For
    // example, 12 across and 16 down is exactly 20 and is still a tap, while 15 and 15 is about
    // 21.2 and is a drag.
    if (Math.sqrt(Math.pow(screenX - downX, 2d) + Math.pow(screenY - downY, 2d)) > 20f) dragged = true;
    if (checker != null) {
      Vector2 pos = GameUtils.toBoardCoordinates(screenX, screenY);
      checker.moveTo(pos.x, pos.y, 0.0135f);
    } else {
      final Slot clicked = turnController.findSlot(GameUtils.toBoardCoordinates(screenX, screenY));
      pickChecker(clicked);
    }
  }

  protected final void onTouchUp(final int screenX, final int screenY) {
    if (checker != null) {
      if (dragged) {
        if (!tryMoveToTarget(screenX, screenY, true)) {
          clearHeldChecker();
        }
      } else if (boardListener.isTapToMoveEnabled()) {
        // The tap-to-move rules are: a checker picked up by this same touch is never moved on
        // release. Tapping its own slot again deselects it only when it was selected by an earlier
        // touch. Tapping another slot switches the selection, and tapping off the board clears it.
        if (grabbed || !tryMoveToTarget(screenX, screenY, false)) {
          final Checker held = checker;
          if (held != null) held.release();
          final Slot clicked = turnController.findSlot(GameUtils.toBoardCoordinates(screenX, screenY));
          if (clicked != null) {
            // checker is still set here; release only lets go of it visually.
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
        if (held != null) held.release();
        // Without tap-to-move, a selection made by an earlier touch is dropped on release.
        if (!grabbed) clearHeldChecker();
      }
    } else if (game.getDoublingCube().isEnabled()
        && turnController.isOnDoublingCube(GameUtils.toBoardCoordinates(screenX, screenY))
        && turnController.isPlayerTurn() && checker == null && turnController.canDouble()) {
      menuScreen.showDoublingOfferDialog();
    }
    final float tapX = screenX;
    // This test uses screen coordinates with y flipped to count from the bottom, not board
    // coordinates. For example, with a height of 1920, a tap at y 100 is tested as 1820.
    final boolean tappedBottomRole = turnController.isOnPlayerLabel(new Vector2(tapX, Gdx.graphics.getHeight() - screenY));
    if (tappedBottomRole) {
      analytics.logEvent("PlayerStatsOpened_CP");
      statsDialog.show(localPlayer.getName(), localPlayer.getRating(), statsStore.getLocalStats(), true);
    }
    final boolean tappedTopRole = turnController.isOnOpponentLabel(new Vector2(tapX, Gdx.graphics.getHeight() - screenY));
    if (tappedTopRole) {
      final Player2 layer = turnController.getOpponent();
      if (layer != null) {
        analytics.logEvent("PlayerStatsOpened_OP");
        statsDialog.show(layer.getName(), layer.getRating(), statsStore.getOpponentStats(), false);
      }
    }
    // Any release closes an open side menu or options panel.
    if (sideMenuOpen) toggleSideMenu();
    if (optionsOpen) toggleOptions();
  }

  protected final void setNumberOfGames(final int gameCount) {
    switch (gameCount) {
    case 1:
      menuScreen.setOneGameChecked(true);
      break;
    case 3:
      menuScreen.setThreeGamesChecked(true);
      break;
    case 5:
      menuScreen.setFiveGamesChecked(true);
      break;
    }
    game.getMatch().setNumberOfGames(gameCount);
  }

  protected final void undoLastMove() {
    final UndoStack undo = this.undoStack;
    if (undo.isActive()) {
      analytics.logAction("GameView", "UndoLastMove");
      menuScreen.setHintedSlot(-1);
      undo.stop();
    }
    checker = null;
    gameListener.onUndo();
    restoreTurn(true);
    if (turnController.hasNoMoreUndo()) {
      menuScreen.setUndoButtonEnabled(false);
    }
  }

  public final void restoreTurn(final boolean myTurnWasInterrupted) {
    turnController.undoMove(myTurnWasInterrupted);
    turnTimer.onMove();
  }

  public final void onOpponentDoubling() {
    analytics.logEvent("SP_DC_OP_OfferedToRaise");
    menuScreen.showOpponentDoublingDialog();
  }

  public final void onOpponentResigned(final boolean peerColor) {
    showMessage(strings.get("OpponentResigned"));
    Timer.schedule(new Timer.Task() { @Override public final void run() {
      // The deal is ended 1.5 seconds after the resign message appears.
      resumeTurn(GameViewPresenter.this, peerColor);
    }}, 1.5f);
  }

  public final void passTurn() {
    turnController.setTurn(localPlayer.getSide(), false);
    gameListener.resumeOpponent();
    clearTimers();
  }

  public final void postResumeTurn(final boolean color) {
    Gdx.app.postRunnable(new Runnable() { @Override public final void run() { GameUtils.setContinuousRendering(true); runDelayedTurn(GameViewPresenter.this, color); }});
  }

  public final void startPlayerTurn(final boolean diceAlreadyRolled) {
    turnController.setTurn(localPlayer.getSide(), true);
    // With no valid move, the rest of the turn is handed to StartTurnRunnable on the next frame,
    // and no timers are started.
    if (!turnController.hasValidMove()) {
      Gdx.app.postRunnable(new StartTurnRunnable(this));
    } else {
      // With auto-roll on and the dice not yet rolled, input stays off and StartMatchTask runs
      // after half a second.
      final boolean shallWait = !diceAlreadyRolled && game.getDice().isAutoRoll();
      if (!shallWait) {
        setInputEnabled(true);
      } else Timer.schedule(new StartMatchTask(this), 0.5f);
      startTimers();
      requestRender();
    }
  }

  public final void onOpponentHasNoMove() {
    showMessage(strings.get("OpponentHasNoValidMove"));
    // Without auto-roll the turn starts at once. With auto-roll it starts after 2 seconds, and
    // auto-roll is checked again then, so a toggle in between is honoured. The message is cleared
    // after 2 seconds either way.
    if (!game.getDice().isAutoRoll()) {
      startPlayerTurn(false);
      requestRender();
    }
    Timer.schedule(new Timer.Task() { @Override public final void run() {
      final GameViewPresenter presenter = GameViewPresenter.this;
      if (getGame(presenter).getDice().isAutoRoll()) presenter.startPlayerTurn(false);
      clearMessage(presenter, "");
    }}, 2f);
  }

  protected final void startNewMatch(final int playSpeed) {
    checker = null;
    turnController.resetMatch();
    menuScreen.hideDialogs();

    final Match gs = game.getMatch();
    // The player list is rebuilt with the local player first and then the opponent, both at seat
    // index -2. The opponent takes the local player's colours.
    gs.getPlayers().clear();
    localPlayer.setPrimaryColor(PlayerColors.primary());
    localPlayer.setSecondaryColor(PlayerColors.secondary());
    // The local rating is reset to -1 on every new match.
    localPlayer.setRating(-1L);
    localPlayer.setScore(0);
    localPlayer.setAvatar(null);
    gameListener.getPlayer().setPrimaryColor(localPlayer.getPrimaryColor());
    gameListener.getPlayer().setSecondaryColor(localPlayer.getSecondaryColor());
    gameListener.getPlayer().setAvatar(null);
    gameListener.getPlayer().setScore(0);

    final Player2 local = localPlayer;
    local.setSeatIndex(-2);
    gs.addPlayer(local);
    final Player2 remote = gameListener.getPlayer();
    remote.setSeatIndex(-2);
    gs.addPlayer(remote);
    gs.setLocalPlayer(localPlayer);
    statsStore.startMatch(playSpeed);
    startStarterRoll();
  }

  public final void unregisterMatchListener() {
    signInService.removeMatchListener(matchListener);
  }

  protected final void playAgain() {
    if (androidx.profileinstaller.h_2.a(state.b(), 3)) {
      returnToModeSelect();
    } else if (androidx.profileinstaller.h_2.a(state.b(), 2)) {
      // Any mode value other than 3 or 2 does nothing.
      turnController.resetBoard();
      menuScreen.hideDialogs();
      startStarterRoll();
    }
  }

  public final void startStarterRoll() {
    turnController.setTurn(localPlayer.getSide(), true);
    showMessage(strings.get("RollDiceForStarterPlayer"));
    game.getDice().setState(2);
    setInputEnabled(true);
    startTimers();
  }

  protected final void applyDiceRoll(final int first, final int second, final boolean ownRoll) {
    if (!ownRoll) {
      gameListener.onDiceRolled();
    }
    if (androidx.profileinstaller.h_2.a(game.getDice().getState(), 3)) {
      // Dice statistics are recorded only in this dice state, never for other states.
      GameUtils.setContinuousRendering(false);
      statsStore.recordDiceRoll(first, second, state.b(), ownRoll);
    }
    turnController.setDice(first, second);
    requestRender();
  }

  public final void startDiceRoll(final int value, final int otherValue, final boolean naturalDirection) {
    // Only a roll made from this side disables input here.
    if (naturalDirection) {
      setInputEnabled(false);
    }
    final DiceRoll r = game.getDice();
    GameUtils.setContinuousRendering(true);
    // The value 1 animates one die only; the die for this side moves and the other keeps its
    // current value. The value 2 resets both dice and rolls after 0.6 seconds. Any other value
    // does nothing apart from the input and rendering changes above.
    final int modeFor = androidx.profileinstaller.h_2.b(r.getState());
    if (modeFor != 1) {
      if (modeFor == 2) {
        menuScreen.resetDice();
        turnTimer.onDiceRoll();
        Timer.schedule(new DiceRollTask(this, value, otherValue, naturalDirection, r), 0.6f);
      }
    } else {
      turnTimer.onSingleDieRoll();
      final StarterDieCallback done = new StarterDieCallback(this, naturalDirection, value, r);
      if (naturalDirection) {
        showMessage("");
        final int roll = r.getSecondDie().getValue();
        turnController.setDice(value, roll);
        requestRender();
        menuScreen.animateDie(game.getDice().getFirstDie(), done, naturalDirection);
      } else {
        showMessage("");
        final int viewedTurn = r.getFirstDie().getValue();
        turnController.setDice(viewedTurn, value);
        requestRender();
        menuScreen.animateDie(game.getDice().getSecondDie(), done, naturalDirection);
      }
    }
  }

  public final void setBoardListener(final BoardListener listener) { boardListener = listener; }

  public final void setAdManager(final AdManager ads) { this.adManager = ads; }

  @Override
  public final void startGame(final androidx.core.view.m_2 mode) {
    GameUtils.setContinuousRendering(true);
    this.gameListener = GameListenerFactory.create(this.game, this, mode, this.signInService, turnController, boardListener);
    gdxGame.setScreen(menuScreen);
    menuScreen.addInputProcessors(inputMultiplexer);
    inputMultiplexer.addProcessor(inputAdapter);
    // state is replaced only after the game listener has been created from the new mode.
    this.state = mode;
    final SignInService signIn = this.signInService;
    final Cipher gameCipher = this.cipher;
    final Game2 currentGame = this.game;
    EngineCallbacks callbacks;
    if (androidx.profileinstaller.h_2.a(mode.b(), 3)) {
      if (androidx.profileinstaller.h_2.a(mode.d(), 3)) {
        callbacks = new EngineRecorder(1);
      } else {
        if (!androidx.profileinstaller.h_2.a(mode.d(), 2)) {
          throw new RuntimeException("Unknown sign in preference while starting multiplayer game: "
              .concat(com.google.android.gms.internal.ads.a_2.u(mode.d())));
        }
        callbacks = new EngineRecorder(0);
      }
    } else if (androidx.profileinstaller.h_2.a(mode.b(), 2)) {
      if (androidx.profileinstaller.h_2.a(mode.d(), 2)) {
        callbacks = new EngineRecorder(2);
      } else if (androidx.profileinstaller.h_2.a(mode.d(), 3)) {
        callbacks = new SyncingEngineCallbacks(new EngineRecorder(2));
      } else {
        callbacks = null;
      }
    } else if (androidx.profileinstaller.h_2.a(mode.b(), 1)) {
      callbacks = new GameUtils(8);
    } else {
      callbacks = null;
    }
    final EngineRecorder recorder = new EngineRecorder(3);
    EngineRecorder.setSignInService(signIn);
    CipherRegistry.register(gameCipher);
    recorder.setGame(currentGame);
    callbacks.addDelegate(recorder);
    engineCallbacks = callbacks;
    statsStore.setSignInPreference(mode.d());

    final Preferences preferences = Gdx.app.getPreferences("GameState");
    final boolean audio = audioEnabled = preferences.getBoolean("audio", true);
    menuScreen.setAudioChecked(audio);
    turnTimer.setSoundEnabled(audioEnabled);
    adManager.setSoundEnabled(audioEnabled);
    // The accepted values are "NA" (1), "CW" (2) and "CCW" (3), the default. Any other stored
    // string throws, so setCounterClockwise must only write these three names.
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
    this.game.setDirection(direction);
    menuScreen.setDirection(direction);
    final boolean doublingEnabled = preferences.getBoolean("doublingEnabled", true);
    menuScreen.setDoublingChecked(doublingEnabled);
    this.game.getDoublingCube().setEnabled(doublingEnabled);
    final boolean autoRollEnabled = preferences.getBoolean("autoRollEnabled", false);
    menuScreen.setAutoRollChecked(autoRollEnabled);
    this.game.getDice().setAutoRoll(autoRollEnabled);
    final boolean canUndoEnabled = preferences.getBoolean("canUndoLastMoveEnabled", false);
    menuScreen.setCanUndoChecked(canUndoEnabled);
    this.game.setCanUndoLastMove(canUndoEnabled);
    // All three game-count boxes are cleared first so that only the one set by setNumberOfGames
    // ends up checked.
    menuScreen.setOneGameChecked(false);
    menuScreen.setThreeGamesChecked(false);
    menuScreen.setFiveGamesChecked(false);
    setNumberOfGames(preferences.getInteger("numberOfGames", 3));
    menuScreen.setEasyChecked(false);
    menuScreen.setMediumChecked(false);
    menuScreen.setHardChecked(false);
    // The stored integer is used as an index into h_2.c(4), with 3 as the default. saveDifficulty
    // writes it through h_2.b, so the two conversions must stay paired.
    final int difficulty = androidx.profileinstaller.h_2.c(4)[preferences.getInteger("diffuculty", 3)];
    final int difficultyOrdinal = androidx.profileinstaller.h_2.b(difficulty);
    // A value of 1, 2 or 3 checks easy, medium or hard; any other value leaves all three
    // unchecked.
    if (difficultyOrdinal != 1) {
      if (difficultyOrdinal != 2) {
        if (difficultyOrdinal == 3) {
          menuScreen.setHardChecked(true);
        }
      } else {
        menuScreen.setMediumChecked(true);
      }
    } else {
      menuScreen.setEasyChecked(true);
    }
    setDifficultyIndex(difficulty);
    if (androidx.profileinstaller.h_2.a(mode.b(), 2)) {
      final int signInPreference = mode.d();
      if (androidx.profileinstaller.h_2.a(signInPreference, 2)) {
        localPlayer.setId("1");
        localPlayer.setName(strings.get("PlayerNameYou"));
        this.gameListener.getPlayer().setName(strings.get("PlayerNameOpponent"));
        this.gameListener.getPlayer().setRating(-1L);
        startNewMatch(2);
        // startNewMatch sets the opponent avatar to null, so the avatar has to be set after that
        // call, not before.
        this.gameListener.getPlayer().setAvatar(spriteSet.getOpponentAvatar());
        menuScreen.showGuestControls();
        menuScreen.showSinglePlayerControls();
        engineCallbacks.onMatchStarted(localPlayer, this.gameListener.getPlayer());
      } else if (androidx.profileinstaller.h_2.a(signInPreference, 3)) {
        this.gameListener.getPlayer().setAvatar(spriteSet.getOpponentAvatar());
        this.gameListener.getPlayer().setName(strings.get("PlayerNameOpponent"));
        menuScreen.showSignedInControls();
        menuScreen.showSinglePlayerControls();
        this.gameListener.getPlayer().setRating(-1L);
        this.signInService.signIn(new SinglePlayerSignInCallback(this));
      }
      final HashMap params = buildEventParams();
      // Both start events are sent with the same parameter map.
      analytics.trackEvent("DealStarted_SP_".concat(com.google.android.gms.internal.ads.a_2.u(signInPreference)), params);
      analytics.trackEvent("GameStarted_SP_".concat(com.google.android.gms.internal.ads.a_2.u(signInPreference)), params);
    } else if (androidx.profileinstaller.h_2.a(mode.b(), 3)) {
      startMultiplayer();
    }
  }

  public final void setAnalytics(final EventTracker analyticsTracker) { analytics = analyticsTracker; }

  protected final void sendPlayerStats() {
    if (localPlayer != null) {
      final PlayerStats s = statsStore.getLocalStats();
      // Nothing is sent while no local player is set.
      gameListener.updatePlayerStats(localPlayer.getRating(), localPlayer.getName(), s.getGamesPlayed(), s.getGamesWon(),
          s.getFirstPlayed(), s.getLastPlayed(), s.getBestStreak());
    }
  }

  public final void setRemoteConfigLoader(final RemoteConfigLoader config) { remoteConfigLoader = config; }

  protected final void skipRemainingMoves() {
    // If this leaves no moves, the turn ends through StartTurnRunnable on the next frame.
    turnController.useMove(0);
    if (!turnController.hasMovesLeft()) {
      Gdx.app.postRunnable(new StartTurnRunnable(this));
    }
  }

  public final void setRatePrompt(final RatePrompt rater) {
    ratePrompt = rater;
    // The prompt starts as soon as it is set.
    rater.start();
  }

  public final void setTurnTimer(final TurnTimer timer) { turnTimer = timer; }

  @Override
  public final void dispose() {
    Gdx.app.error("GameViewPresenter", "onDispose");
    BitmapFontFactory.dispose();
    // The room is left before the app exits.
    if (androidx.profileinstaller.h_2.a(state.b(), 3)) signInService.leaveRoom();
    Gdx.app.exit();
  }

  public final void setCipher(final Cipher gameCipher) { this.cipher = gameCipher; }

  public final void registerListeners() {
    // The input adapter is only created here. startGame adds it to the multiplexer, so this method
    // must run before startGame, after menuScreen, signInService and session are set.
    inputAdapter = new GameInputAdapter(this);

    menuScreen.setChangeActionListener5(new ChangeActionListener5(this));
    menuScreen.setChangeActionListener8(new ChangeActionListener8(this));
    menuScreen.setToggleCheckedListener(new ToggleCheckedListener(this));
    menuScreen.setChangeNotifierListener(new ChangeNotifierListener(this));
    menuScreen.setChangeActionListener(new ChangeActionListener(this));
    menuScreen.setMenuActionTask4(new MenuActionTask(this, 4));
    menuScreen.setChangeActionListener3(new ChangeActionListener3(this));
    menuScreen.setMenuActionTask5(new MenuActionTask(this, 5));
    menuScreen.setSimpleActionListener(new SimpleActionListener(this));
    menuScreen.setMenuActionTask0(new MenuActionTask(this, 0));
    menuScreen.setToggleSoundListener(new ToggleSoundListener(this));
    menuScreen.setChangeActionListener2(new ChangeActionListener2(this));
    menuScreen.setClickActionListener0(new ClickActionListener(this, 0));
    menuScreen.setClickActionListener1(new ClickActionListener(this, 1));
    menuScreen.setClickActionListener2(new ClickActionListener(this, 2));
    menuScreen.setClickActionListener3(new ClickActionListener(this, 3));
    menuScreen.setClickActionListener4(new ClickActionListener(this, 4));
    menuScreen.setClickActionListener5(new ClickActionListener(this, 5));
    menuScreen.setClickActionListener6(new ClickActionListener(this, 6));
    menuScreen.setClickActionListener7(new ClickActionListener(this, 7));
    menuScreen.setClickActionListener8(new ClickActionListener(this, 8));
    menuScreen.setChangeActionListener4(new ChangeActionListener4(this));
    menuScreen.setMenuActionTask1(new MenuActionTask(this, 1));
    menuScreen.setChangeActionListener6(new ChangeActionListener6(this));
    menuScreen.setMenuActionTask2(new MenuActionTask(this, 2));
    menuScreen.setChangeActionListener7(new ChangeActionListener7(this));
    menuScreen.setMenuActionTask3(new MenuActionTask(this, 3));
    menuScreen.setAdCallbackHandler(new AdCallbackHandler(this));
    menuScreen.setAdCallbackHandler2(new AdCallbackHandler2(this));
    // The same instance is kept in matchListener so that unregisterMatchListener removes exactly
    // the listener added here.
    final MatchEventHandler handler = (MatchEventHandler) (matchListener = new MatchEventHandler(this));
    signInService.addMatchListener(handler);
    final DualActionRunner undoStackDisableListener = new DualActionRunner(this, 0);
    timers.setListener(undoStackDisableListener);
    final DualActionRunner sideEffect = new DualActionRunner(this, 1);
    final UndoStack undo = this.undoStack;
    undo.setFinishListener(sideEffect);
    undo.setTickListener(new DualActionRunner(this, 2));
    session.setCallback(new TurnCallbackHandler(this));
  }

  public final void setTurnController(final TurnController controller) { turnController = controller; }

  protected final boolean isVisible() {
    // The screen may be null, so it is checked before the comparison.
    return gdxGame.getScreen() != null && gdxGame.getScreen().equals(menuScreen);
  }

  public final void setSession(final MultiplayerSession multiplayerSession) { session = multiplayerSession; }

  protected final void leaveMultiplayer() {
    if (androidx.profileinstaller.h_2.a(state.b(), 3)) {
      session.stop();
      timers.stop();
      signInService.leaveRoom();
    }
  }

  public final void setLocalPlayer(final LocalPlayer player) { localPlayer = player; }

  public final void moveChecker(final Slot source, final Slot target) {
    checker = null;
    turnTimer.onMove();
    turnController.moveChecker(source, target);
  }

  public final void setStatsScreen(final StatsScreen screen) {
    statsScreen = screen;
    final StatsDialog dialog = statsDialog;
    if (dialog != null && screen != null) {
      dialog.setDiceStatsListener(new NoOpRunnableHelper(this, 0));
    }
  }

  protected final void startMultiplayerIfVisible() {
    if (isVisible()) {
      startMultiplayer();
    }
  }

  public final void onPlayerStatsLoaded(final int gamesPlayed, final int gamesWon, final int streak, final int bestStreak, final String firstPlayed) {
    final PlayerStatsStore store = statsStore;
    final DateFormat format = new SimpleDateFormat("dd.MM.yyyy");
    Date date;
    try {
      date = format.parse(firstPlayed);
    } catch (ParseException e) {
      Gdx.app.error("PlayerStats", "Can't parse date: " + firstPlayed, e);
      // An unparseable first-played date falls back to the current time. The expected format is
      // day.month.year, with a two-digit day and month.
      date = new Date();
    }
    final Date now = new Date();
    // Last played is always set to now, and the second count is always 0.
    store.setLocalStats(new PlayerStats(gamesPlayed, 0, gamesWon, date, now, streak, bestStreak));
  }

  public final void setGdxGame(final Game gameInstance) { this.gdxGame = gameInstance; }

  protected final void toggleAudio(final boolean soundSetting) {
    // The argument is the old setting; the stored value is its inverse.
    final boolean enabled = audioEnabled = !soundSetting;
    turnTimer.setSoundEnabled(enabled);
    adManager.setSoundEnabled(audioEnabled);
    final Preferences gamePref = Gdx.app.getPreferences("GameState");
    gamePref.putBoolean("audio", audioEnabled);
    gamePref.flush();
  }

  public final void setGame(final Game2 gameState) {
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

  protected final void onConnectionLost() {
    analytics.logEvent("Comm_CP_Disconnected");
    timers.stop();
    undoStack.stop();
    session.stop();
    signInService.disconnect();
    showTimeoutMessage(strings.get("ConnectionLostToServer"));
  }

  public final void setSpriteSet(final SpriteSet sprites) { spriteSet = sprites; }

  protected final void selectEasy(final boolean autoPreferred) {
    if (!isSinglePlayer()) {
      showCannotChange();
      menuScreen.setEasyChecked(!autoPreferred);
    } else {
      if (autoPreferred) {
        menuScreen.setMediumChecked(false);
        menuScreen.setHardChecked(false);
      } else {
        menuScreen.setEasyChecked(true);
      }
      // Easy, medium and hard use 2, 3 and 4 for both the saved preference and the game.
      saveDifficulty(2);
      setDifficultyIndex(2);
      analytics.logAction("GameView", "DifficultyButton1");
    }
  }

  public final void setInputMultiplexer(final InputMultiplexer multiplexer) { inputMultiplexer = multiplexer; }

  @Override
  public final void onPause() {
    if (isVisible()) {
      Gdx.app.log("GameViewPresenter", "onPause when visible");
      timers.pause();
      session.pause();
    } else Gdx.app.log("GameViewPresenter", "onPause when invisible");
  }

  @Override
  public final void onResume() {
    if (androidx.profileinstaller.h_2.a(state.b(), 3) && isVisible()) {
      Gdx.app.log("GameViewPresenter", "onResume for multiplayer visible");
      session.resume();
      // Timers resume only if the local player is still in a match.
      if (localPlayer.isInMatch()) timers.resume();
    } else Gdx.app.log("GameViewPresenter", "onResume");
  }

  protected final void selectMedium(final boolean autoPreferred) {
    if (!isSinglePlayer()) {
      showCannotChange();
      menuScreen.setMediumChecked(!autoPreferred);
    } else {
      if (autoPreferred) {
        menuScreen.setEasyChecked(false);
        menuScreen.setHardChecked(false);
      } else {
        menuScreen.setMediumChecked(true);
      }
      saveDifficulty(3);
      setDifficultyIndex(3);
      analytics.logAction("GameView", "DifficultyButton2");
    }
  }

  public final void setDiceRoller(final Showable screen) { diceRoller = screen; }

  protected final void selectHard(final boolean autoPreferred) {
    if (!isSinglePlayer()) {
      showCannotChange();
      menuScreen.setHardChecked(!autoPreferred);
    } else {
      if (autoPreferred) {
        menuScreen.setEasyChecked(false);
        menuScreen.setMediumChecked(false);
      } else {
        menuScreen.setHardChecked(true);
      }
      saveDifficulty(4);
      setDifficultyIndex(4);
      analytics.logAction("GameView", "DifficultyButton3");
    }
  }

  public final void setSignInService(final SignInService service) { this.signInService = service; }

  public final void onOpponentDoublingAnswer(final boolean accepted) {
    if (accepted) {
      analytics.logEvent("SP_DC_OP_Accepted");
      showMessage(strings.get("OpponentAcceptedDoublingStake"));
      turnController.applyOpponentDoubling();
      Timer.schedule(new Timer.Task() { @Override public final void run() { clearMessage(GameViewPresenter.this, ""); } }, 2.0F);
    } else {
      analytics.logEvent("SP_DC_OP_Declined");
      // A declined double is handled the same way as the opponent resigning, with true.
      onOpponentResigned(true);
    }
  }

  public final void setStatsDialog(final StatsDialog dialog) {
    statsDialog = dialog;
    // The dice-stats listener is attached by whichever of setStatsDialog and setStatsScreen runs
    // second, so they may be called in either order.
    if (dialog != null && statsScreen != null) {
      dialog.setDiceStatsListener(new NoOpRunnableHelper(this, 0));
    }
  }

  protected final void showRules() {
    GameUtils.setContinuousRendering(true);
    menuScreen.showRulesDialog();
  }

  protected final void returnToModeSelect() {
    GameUtils.setContinuousRendering(true);
    // The wait message is set before the posted teardown runs on a later frame.
    showMessage(strings.get("PleaseWait"));
    Gdx.app.postRunnable(new Runnable() { @Override public final void run() {
      final GameViewPresenter presenter = GameViewPresenter.this;
      unregisterInput(presenter);
      resetFlag(presenter);
      ((GameMenuScreen) getMenuScreen(presenter)).resetView();
      presenter.leaveMultiplayer();
      ((GameMenuScreen) getMenuScreen(presenter)).hideDialogs();
      getDiceRoller(presenter).show();
    }});
  }

  public final void setStatsStore(final PlayerStatsStore store) { statsStore = store; }

  protected final void showLeaderboard() {
    if (androidx.profileinstaller.h_2.a(state.d(), 3)) {
      signInService.showLeaderboard();
      analytics.logAction("GameView", "Leaderboard_SignedIn");
    } else {
      analytics.logAction("GameView", "Leaderboard_Guest");
      GameUtils.setContinuousRendering(true);
      menuScreen.showGuestLeaderboardDialog();
    }
  }

  public final void setMenuScreen(final GameMenuScreen screen) { menuScreen = screen; }

  protected final void toggleSideMenu() {
    GameUtils.setContinuousRendering(true);
    sideMenuOpen = !sideMenuOpen;
    menuScreen.setSideMenuOpen(sideMenuOpen);
  }

  protected final void startTimers() {
    if (androidx.profileinstaller.h_2.a(state.b(), 3)) {
      timers.start();
    }
  }

  /**
   * true stores direction 3 ("CCW") and false stores 2 ("CW"). The name written here is parsed
   * back in startGame.
   */
  protected final void setCounterClockwise(final boolean naturalDirection) {
    if (naturalDirection) game.setDirection(3);
    else game.setDirection(2);
    final Preferences gamePref = Gdx.app.getPreferences("GameState");
    final int direction = game.getDirection();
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

  protected final void decideStarter() {
    final int turnNumber = game.getDice().getFirstDie().getValue();
    final int turnGameCount = game.getDice().getSecondDie().getValue();
    showMessage("");
    // The first die is compared with the second. A tie leaves the dice state unchanged and
    // re-enables input for another roll.
    if (turnNumber > turnGameCount) {
      showMessage(strings.get("YouRolledBigger"));
      startPlayerTurn(true);
      game.getDice().setState(3);
      statsStore.onStarterRolled(state.b());
    } else if (turnNumber < turnGameCount) {
      showMessage(strings.get("OpponentRolledBigger"));
      game.getDice().setState(3);
      passTurn();
      statsStore.onStarterRolled(state.b());
    } else {
      showMessage(strings.get("DualityReRoll"));
      setInputEnabled(true);
      startTimers();
    }
    requestRender();
  }

  protected final void showAbout() {
    GameUtils.setContinuousRendering(true);
    menuScreen.showAboutDialog();
  }

  protected final void clearTimers() {
    timers.stop();
    undoStack.stop();
  }

  protected final void restartDeal() {
    turnController.resetBoard();
    menuScreen.hideDialogs();
    startStarterRoll();
  }

  protected final void selectOneGame(final boolean checked) {
    if (!isSinglePlayer()) {
      showCannotChange();
      menuScreen.setOneGameChecked(!checked);
    } else {
      if (checked) {
        menuScreen.setThreeGamesChecked(false);
        menuScreen.setFiveGamesChecked(false);
      } else {
        menuScreen.setOneGameChecked(true);
      }
      final Preferences gamePref = Gdx.app.getPreferences("GameState");
      gamePref.putInteger("numberOfGames", 1);
      gamePref.flush();
      game.getMatch().setNumberOfGames(1);
    }
  }
}
