/*
 * Creates the platform services and hands them to the game. The analytics tracker and the remote
 * config loader come first, because the ad manager, the Play Games manager, the multiplayer
 * service and the update checker all take one or both. Each service is wired through its setters
 * before initialize, so MainGame receives fully set-up objects. initialize hands the game to the
 * libGDX Android backend, which then runs it.
 */
package com.landato.games.hepyek;

import android.content.Context;
import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplication;

import app.ads.InterstitialAdManager;
import app.analytics.AnalyticsTracker;
import app.config.RemoteConfigLoader;
import app.multiplayer.NakamaMultiplayerService;
import app.playgames.PlayGamesManager;
import app.rating.StoreRatingLauncher;
import app.storage.AesCipher;
import app.update.PlayStoreUpdateChecker;
import consent.EuRegionChecker;
import core.MainGame;
import locale.FeatureFlags;

/**
 * Builds the platform services and starts the game with them.
 */
public class MainActivity extends AndroidApplication {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getApplicationContext();
        AnalyticsTracker analytics = new AnalyticsTracker(this, context);
        // An anonymous subclass with an empty body, shared by the ads, the multiplayer service,
        // the update checker and the game.
        RemoteConfigLoader config = new RemoteConfigLoader() {
        };
        EuRegionChecker region = new EuRegionChecker(this);
        InterstitialAdManager ads = new InterstitialAdManager(this, config);
        ads.setAnalytics(analytics);
        ads.setRegionChecker(region);
        PlayGamesManager playGames = new PlayGamesManager(this);
        playGames.setAnalytics(analytics);
        NakamaMultiplayerService signIn = new NakamaMultiplayerService(playGames);
        signIn.setEventTracker(analytics);
        signIn.setConfigLoader(config);
        // Must follow super.onCreate and all the setters above, since the game starts using these
        // services from here.
        initialize(new MainGame(ads, signIn, new StoreRatingLauncher(this, context),
                new PlayStoreUpdateChecker(getPackageManager(), getPackageName(), context, config),
                analytics, new AesCipher(), region, config, new FeatureFlags()));
    }
}
