/*
 * Bootstraps the libGDX game. The constructor only stores the platform services, and create puts
 * them, together with the game itself, into a ServiceContainer under the interface types that
 * lookups use. create then builds a fresh ModuleList over that container, initialises it and shows
 * the StartScreen taken from the container. pause, resume and dispose run the base Game behaviour
 * first and then forward to the LifecycleListener held in the container, so that listener has to
 * be available once create has run.
 */
package core;

import com.badlogic.gdx.Game;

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
import board.GameFeatures;
import locale.FeatureFlags;
import app.analytics.EventTracker;
import screens.StartScreen;
import app.storage.Cipher;
import app.storage.AesCipher;

public final class MainGame extends Game {

    private AdManager adManager;

    private NakamaMultiplayerService signInService;

    private StoreRatingLauncher rateLauncher;

    private PlayStoreUpdateChecker updateChecker;

    private AnalyticsTracker analytics;

    private AesCipher cipher;

    private EuRegionChecker regionChecker;

    private RemoteConfigLoader remoteConfig;

    private FeatureFlags featureFlags;

    private ServiceContainer injector;

    private ModuleList modules;

    @Override
    public final void create() {
        // A new container is made on each run of create, so registrations from an earlier run are
        // not carried over.
        injector = new ServiceContainer();
        injector.register(Game.class, this);
        // Each concrete field is registered under the key that lookups use, for example the
        // NakamaMultiplayerService under SignInService and the FeatureFlags under GameFeatures.
        injector.register(AdManager.class,adManager);
        injector.register(SignInService.class,signInService);
        injector.register(RateAppLauncher.class,rateLauncher);
        injector.register(UpdateChecker.class,updateChecker);
        injector.register(EventTracker.class,analytics);
        injector.register(Cipher.class,cipher);
        injector.register(RegionChecker.class,regionChecker);
        injector.register(RemoteConfigLoader.class,remoteConfig);
        injector.register(GameFeatures.class,featureFlags);

        // If create runs again while a ModuleList from an earlier run is still held, that list is
        // released before it is replaced.
        if (modules != null) {
            modules.release();
        }
        // Built after every registration above, so the container it receives already holds all of
        // these services.
        modules = new ModuleList(injector);
        modules.init();

        // Looked up only after init, so the start screen is resolved once the modules have been
        // set up.
        setScreen(injector.get(StartScreen.class));
    }

    @Override
    public final void dispose() {
        super.dispose();
        injector.get(LifecycleListener.class).dispose();
    }

    @Override
    public final void pause() {
        super.pause();
        // Forwarding is skipped while injector is still null, which is the case until create has
        // run.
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

    public MainGame(AdManager adManager,
                    NakamaMultiplayerService signInService,
                    StoreRatingLauncher rateLauncher,
                    PlayStoreUpdateChecker updateChecker,
                    AnalyticsTracker analytics,
                    AesCipher cipher,
                    EuRegionChecker regionChecker,
                    RemoteConfigLoader remoteConfig,
                    FeatureFlags featureFlags) {
        this.adManager = adManager;
        this.signInService = signInService;
        this.rateLauncher = rateLauncher;
        this.updateChecker = updateChecker;
        this.analytics = analytics;
        this.cipher = cipher;
        this.regionChecker = regionChecker;
        this.remoteConfig = remoteConfig;
        this.featureFlags = featureFlags;
    }
}
