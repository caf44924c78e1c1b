package core;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Screen;

import app.analytics.AnalyticsTracker;
import app.zalnovio.LifecycleListener;
import app.config.RemoteConfigLoader;
import app.di.ServiceContainer;
import app.gameservices.SignInService;
import app.multiplayer.NakamaMultiplayerService;
import app.rating.RateAppLauncher;
import app.rating.StoreRatingLauncher;
import app.update.PlayStoreUpdateChecker;
import app.update.UpdateChecker;
import app.ads.AdManager;
import consent.RegionChecker;
import consent.EuRegionChecker;
import modules.ModuleList;
import board.BoardListener;
import locale.LocaleSource;
import app.analytics.EventTracker;
import screens.StartScreen;
import app.storage.Cipher;
import app.storage.SaveStore;

/**
 * Registers the platform services passed to the constructor in a ServiceContainer, builds the
 * modules and shows the start screen.
 */
public final class MainGame extends Game {

    private AdManager appConfig;

    private NakamaMultiplayerService networkConfig;

    private StoreRatingLauncher renderConfig;

    private PlayStoreUpdateChecker audioConfig;

    private AnalyticsTracker inputConfig;

    private SaveStore saveConfig;

    private EuRegionChecker sceneConfig;

    private RemoteConfigLoader statsConfig;

    private LocaleSource localeConfig;

    private ServiceContainer injector;

    private ModuleList gameFlow;

    @Override
    public final void create() {
        injector = new ServiceContainer();
        // Every service must be registered before initModules, because the modules take what they
        // need from the container.
        injector.register(Game.class, this);
        injector.register(AdManager.class,appConfig);
        injector.register(SignInService.class,networkConfig);
        injector.register(RateAppLauncher.class,renderConfig);
        injector.register(UpdateChecker.class,audioConfig);
        injector.register(EventTracker.class,inputConfig);
        injector.register(Cipher.class,saveConfig);
        injector.register(RegionChecker.class,sceneConfig);
        injector.register(RemoteConfigLoader.class,statsConfig);
        injector.register(BoardListener.class,localeConfig);

        ServiceContainer container = injector;
        // If create runs again, the previous modules are released before they are replaced.
        if (gameFlow != null) {
            gameFlow.release();
        }
        gameFlow = new ModuleList(container);
        gameFlow.init();

        // StartScreen comes from the container, so one of the modules set up above must provide
        // it.
        setScreen((Screen) injector.get(StartScreen.class));
    }

    @Override
    public final void dispose() {
        super.dispose();
        // Relies on create having run, since the injector is only assigned there.
        injector.get(LifecycleListener.class).dispose();
    }

    @Override
    public final void pause() {
        super.pause();
        // pause can arrive before create has set up the injector.
        if (injector != null) {
            injector.get(LifecycleListener.class).onPause();
        }
    }

    @Override
    public final void resume() {
        super.resume();
        if (injector != null) {
            injector.get(LifecycleListener.class).onResume();
        }
    }

    /**
     * The services are only stored here. They go into the container in create.
     */
    public MainGame(AdManager appConfig,
                    NakamaMultiplayerService networkConfig,
                    StoreRatingLauncher renderConfig,
                    PlayStoreUpdateChecker audioConfig,
                    AnalyticsTracker inputConfig,
                    SaveStore saveConfig,
                    EuRegionChecker sceneConfig,
                    RemoteConfigLoader statsConfig,
                    LocaleSource localeConfig) {
        this.appConfig = appConfig;
        this.networkConfig = networkConfig;
        this.renderConfig = renderConfig;
        this.audioConfig = audioConfig;
        this.inputConfig = inputConfig;
        this.saveConfig = saveConfig;
        this.sceneConfig = sceneConfig;
        this.statsConfig = statsConfig;
        this.localeConfig = localeConfig;
    }
}
