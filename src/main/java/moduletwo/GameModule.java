/*
 * Wires the game itself. create builds the game state, local player, board renderer, menu, stats
 * dialog, connection monitor and presenter; setupServices prepares the game, builds the renderer
 * and menu on top of it, then hands the presenter every collaborator before letting it register
 * listeners and subscribing it to the mode-select controller; registerServices publishes the
 * presenter as the LifecycleListener. The container must already hold the assets, flags, sign-in,
 * analytics, remote config, ads, cipher, rating launcher, Game and mode-select controller, so this
 * module sets up after AssetsModule and ModeSelectModule.
 */
package moduletwo;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.utils.I18NBundle;

import app.ads.AdManager;
import app.analytics.EventTracker;
import app.config.RemoteConfigLoader;
import app.di.ServiceContainer;
import app.game.render.BoardRenderer;
import app.gameservices.SignInService;
import app.model.GameType;
import app.rating.RateAppLauncher;
import app.rating.RatePrompt;
import app.state.GameHolder;
import app.storage.Cipher;
import app.zalnovio.GameViewPresenter;
import app.zalnovio.LifecycleListener;
import board.GameFeatures;
import framework.Module;
import game.modeselect.ModeSelectScreen;
import game.stats.StatsDialog;
import game.zalnovio.GameState;
import game.zalnovio.TurnController;
import i3.DiceStatsDialog;
import i3.PlayerStatsStore;
import match.Match;
import match.MatchPlayer;
import sprites.SpriteSet;
import t2.SoundController;
import t3.ConnectionStatusMonitor;
import ui.menu.GameMenuScreen;

/**
 * The game: the board and its screen, the presenter that plays it, and the watch over an online
 * game, wired to the services. The mode-select menu hands its choice to the presenter.
 */
public final class GameModule implements Module {
    private ServiceContainer services;
    private GameState game;
    /**
     * One local player shared by the presenter and its TurnController.
     */
    private MatchPlayer localPlayer;
    private BoardRenderer boardRenderer;
    private GameMenuScreen menuScreen;
    private StatsDialog statsDialog;
    private ConnectionStatusMonitor connectionMonitor;
    private GameViewPresenter presenter;

    @Override
    public void setServices(ServiceContainer services) {
        this.services = services;
    }

    @Override
    public void create() {
        game = new GameState();
        localPlayer = new MatchPlayer();
        boardRenderer = new BoardRenderer();
        menuScreen = new GameMenuScreen();
        statsDialog = new StatsDialog();
        connectionMonitor = new ConnectionStatusMonitor();
        presenter = new GameViewPresenter();
    }

    @Override
    public void setupServices() {
        I18NBundle bundle = services.get(I18NBundle.class);
        SpriteSet spriteSet = services.get(SpriteSet.class);
        GameFeatures flags = services.get(GameFeatures.class);
        SignInService signIn = services.get(SignInService.class);
        EventTracker analytics = services.get(EventTracker.class);
        ModeSelectScreen modeSelect = services.get(ModeSelectScreen.class);
        // The opponent's colour and direction, the players' match and the kind of game the turns
        // pass by.
        game.setupColors();
        game.setupDirections();
        game.setPlayerList(new Match());
        // Sets the game type in the static GameHolder, not on this game object, so it holds for
        // every reader of GameHolder.
        GameHolder.setCurrent(GameType.TAVLA);
        boardRenderer.setGame(game);
        boardRenderer.setAssets(spriteSet);
        boardRenderer.setListener(flags);
        // Initialised at the current window size; its stage is what the stats dialog, dice stats
        // dialog and rate prompt below are given, so this must precede them.
        boardRenderer.initialize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        menuScreen.setStrings(bundle);
        menuScreen.setBoardRenderer(boardRenderer);
        // Buttons are built only after the strings and renderer are set, and the menu's skin is
        // then reused by the dialogs and the rate prompt.
        menuScreen.populateMenuButtons();
        statsDialog.initDialog(boardRenderer.getStage(), menuScreen.getSkin(), bundle, flags);
        connectionMonitor.setSignInService(signIn);
        // attach needs the sign-in service set just before; it subscribes the monitor and resets
        // it.
        connectionMonitor.attach();
        presenter.setGame(game);
        presenter.setTurnController(new TurnController(game, localPlayer));
        presenter.setLocalPlayer(localPlayer);
        presenter.setMenuScreen(menuScreen);
        presenter.setConnectionMonitor(connectionMonitor);
        presenter.setSignInService(signIn);
        presenter.setAnalytics(analytics);
        presenter.setRemoteConfigLoader(services.get(RemoteConfigLoader.class));
        presenter.setAdManager(services.get(AdManager.class));
        presenter.setFeatures(flags);
        // A fresh stats store wraps the same sign-in service the presenter and monitor use.
        presenter.setStatsStore(new PlayerStatsStore(signIn));
        presenter.setStatsDialog(statsDialog);
        presenter.setStatsScreen(new DiceStatsDialog(boardRenderer.getStage(), menuScreen.getSkin(), bundle));
        presenter.setStrings(bundle);
        presenter.setSpriteSet(spriteSet);
        presenter.setSounds(services.get(SoundController.class));
        presenter.setInputMultiplexer(services.get(InputMultiplexer.class));
        presenter.setGdxGame(services.get(Game.class));
        presenter.setCipher(services.get(Cipher.class));
        presenter.setModeSelect(modeSelect);
        presenter.setRatePrompt(new RatePrompt(menuScreen.getSkin(), bundle, services.get(RateAppLauncher.class),
                boardRenderer.getStage(), analytics));
        // registerListeners comes after every setter, and the presenter joins the mode-select
        // listeners last, so a mode choice only ever reaches a fully wired presenter.
        presenter.registerListeners();
        modeSelect.addListener(presenter);
    }

    @Override
    public void registerServices() {
        services.register(LifecycleListener.class, presenter);
    }

    @Override
    public void resume() {
    }

    @Override
    public void clear() {
        // The board's textures are AssetsModule's sprites, which it disposes itself.
    }
}
