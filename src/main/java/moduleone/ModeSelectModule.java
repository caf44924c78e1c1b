/*
 * Wires the mode-select menu as a module: create builds the view and its controller, setupServices
 * fills both from the service container, registerServices publishes them, and resume prepares the
 * loading overlay. Two classes share the name ModeSelectScreen: the one in screens is the view,
 * the one in game.modeselect the controller that drives it. setServices must run first, since
 * every later step goes through the container.
 */
package moduleone;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.utils.I18NBundle;

import app.analytics.EventTracker;
import app.config.RemoteConfigLoader;
import app.di.ServiceContainer;
import app.gameservices.SignInService;
import app.ui.OverlayRenderer;
import app.update.UpdateChecker;
import common.GameUtils;
import framework.Module;
import screens.ModeSelectScreen;
import sprites.SpriteSet;
import stage.StageHost;

/**
 * The mode-select menu: its view, its controller and the services they use.
 */
public final class ModeSelectModule implements Module {
    private ServiceContainer services;
    private ModeSelectScreen view;
    private game.modeselect.ModeSelectScreen controller;

    @Override
    public void setServices(ServiceContainer services) {
        this.services = services;
    }

    @Override
    public void create() {
        view = new ModeSelectScreen();
        controller = new game.modeselect.ModeSelectScreen();
    }

    @Override
    public void setupServices() {
        I18NBundle bundle = services.get(I18NBundle.class);
        RemoteConfigLoader config = services.get(RemoteConfigLoader.class);
        SignInService signIn = services.get(SignInService.class);
        // Kicked off before any setter, so the loader handed to the view is already fetching.
        config.startLoading();
        signIn.setBundle(bundle);
        view.setStageHost(new StageHost());
        view.setBundle(bundle);
        view.setConfigLoader(config);
        view.setImageFactory(services.get(SpriteSet.class));
        controller.setView(view);
        controller.setGameService(signIn);
        controller.setUpdateChecker(services.get(UpdateChecker.class));
        controller.setAnalytics(services.get(EventTracker.class));
        controller.setGame(services.get(Game.class));
        controller.setStrings(bundle);
        // initialize runs once every collaborator except the input multiplexer is set; the
        // multiplexer is handed over afterwards.
        controller.initialize();
        controller.setInputMultiplexer(services.get(InputMultiplexer.class));
    }

    @Override
    public void registerServices() {
        // Registered under their own classes so StartModule's navigator and GameModule's presenter
        // wiring can look up the view and the controller; this must happen before those modules'
        // setupServices.
        services.register(ModeSelectScreen.class, view);
        services.register(game.modeselect.ModeSelectScreen.class, controller);
    }

    @Override
    public void resume() {
        // The spinner and the status line draw with the atlas and fonts AssetsModule loaded.
        OverlayRenderer.create();
        GameUtils.setLoadingResources(services.get(SpriteSet.class).getFindingOpponentSprite(), services.get(I18NBundle.class));
    }

    @Override
    public void clear() {
        // Only the view is disposed; the controller is left as it is.
        view.dispose();
    }
}
