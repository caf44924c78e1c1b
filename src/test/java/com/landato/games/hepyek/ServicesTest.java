package com.landato.games.hepyek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.ads.AdManager;
import app.config.AppConfig;
import app.config.RemoteConfigLoader;
import app.update.PlayStoreUpdateChecker;
import app.update.UpdateChecker;

/**
 * The platform services as the running game holds them: the remote config, ads, the update check.
 */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    @Rule
    public TemporaryFolder storage = new TemporaryFolder();

    @Test
    public void configAdsAndUpdateCheckWorkAgainstTheStandIns() throws Exception {
        GameRun run = GameRun.start();
        run.waitForMainMenu();
        String stubStorage = System.getProperty("remoteConfig.baseUrl");

        // The config comes from the stub storage and is kept in the preferences.
        AppConfig fetched = run.call(() -> run.services().<RemoteConfigLoader, RemoteConfigLoader>get(RemoteConfigLoader.class).getRemoteConfig());
        assertTrue(fetched.isMultiplayerEnabled());
        assertEquals("127.0.0.1", fetched.getMultiplayerServerHost());
        assertEquals(7350, fetched.getMultiplayerServerPort());
        assertEquals(fetched.toString(), run.call(() -> AppConfig.fromPreferences().toString()));

        // When the fetch fails, the kept config serves.
        System.setProperty("remoteConfig.baseUrl", storage.getRoot().toURI().toString());
        RemoteConfigLoader failing = new RemoteConfigLoader() { };
        assertEquals(fetched.toString(), run.call(() -> {
            failing.startLoading();
            return failing.getRemoteConfig().toString();
        }));

        // The installed version 16 is current for the stub config, and too old for one that
        // requires 17.
        UpdateChecker updateChecker = run.call(() -> run.services().get(UpdateChecker.class));
        assertTrue(run.call(updateChecker::isUpToDate));
        File config = new File(storage.newFolder("bm_config"), "app_config.txt");
        String text = new String(Files.readAllBytes(new File(new java.net.URI(stubStorage).getPath(), "bm_config/app_config.txt").toPath()), StandardCharsets.UTF_8);
        Files.write(config.toPath(), text.replace("<entry key=\"currentVersion\">16</entry>", "<entry key=\"currentVersion\">17</entry>").getBytes(StandardCharsets.UTF_8));
        RemoteConfigLoader newer = new RemoteConfigLoader() { };
        assertFalse(run.call(() -> {
            newer.startLoading();
            return new PlayStoreUpdateChecker(run.activity.getPackageManager(), run.activity.getPackageName(), run.activity, newer).isUpToDate();
        }));
        System.setProperty("remoteConfig.baseUrl", stubStorage);

        // There is no ad, so asking for one goes straight to the closed listener.
        boolean[] closed = {false};
        run.call(() -> {
            AdManager ads = run.services().get(AdManager.class);
            ads.setAdClosedListener(() -> closed[0] = true);
            ads.showAd();
            return null;
        });
        for (int i = 0; i < 100 && !closed[0]; i++) {
            run.idle();
        }
        assertTrue(closed[0]);
        run.exit();
    }
}
