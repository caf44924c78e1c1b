/*
 * Builds the start flow: create makes the navigator, the consent manager and the start screen
 * around the shared sprite set; setupServices gives the consent manager the stage, strings, assets
 * and input, gives the navigator its ad manager, game and target screen, then asks the ad manager
 * for consent. create already reads the container, so setServices and AssetsModule's registration
 * must come first, and ModeSelectModule must have registered its view before setupServices.
 */
package modulethree;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.utils.I18NBundle;

import app.ads.AdManager;
import app.assets.AssetHolder;
import app.di.ServiceContainer;
import consent.ConsentManager;
import consent.RegionChecker;
import framework.Module;
import screens.ModeSelectScreen;
import screens.StartScreen;
import sprites.SpriteSet;
import transition.ScreenNavigator;

/**
 * The start: the start screen, which hands over through the EU consent to the mode-select menu,
 * and the ads' consent flow, which starts the first ad load.
 */
public final class StartModule implements Module {
    private ServiceContainer services;
    private ScreenNavigator navigator;
    private ConsentManager consentManager;
    private StartScreen startScreen;

    @Override
    public void setServices(ServiceContainer services) {
        this.services = services;
    }

    @Override
    public void create() {
        navigator = new ScreenNavigator();
        consentManager = new ConsentManager();
        // The screen and the navigator share one instance, so the screen's handover goes to the
        // navigator wired in setupServices.
        startScreen = new StartScreen(services.get(SpriteSet.class), navigator);
    }

    @Override
    public void setupServices() {
        AdManager adManager = services.get(AdManager.class);
        consentManager.init(services.get(RegionChecker.class), services.get(I18NBundle.class), startScreen.getStage(),
                services.get(AssetHolder.class), services.get(InputMultiplexer.class));
        navigator.setAdManager(adManager);
        navigator.setConsentManager(consentManager);
        navigator.setGame(services.get(Game.class));
        navigator.setScreen(services.get(ModeSelectScreen.class));
        // Asked last, once the navigator holds the ad manager, consent manager, game and next
        // screen.
        adManager.requestConsent();
    }

    @Override
    public void registerServices() {
        services.register(StartScreen.class, startScreen);
    }

    @Override
    public void resume() {
    }

    @Override
    public void clear() {
        startScreen.dispose();
    }
}
