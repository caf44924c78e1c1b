/*
 * Checks the services of a running game in one pass: the remote config from the stub storage, the
 * config kept in preferences when a fetch fails, and the update check against versions 16 and 17.
 * It also checks the saved server certificate surviving a stalled download, and an ad request with
 * no ad loaded. Fresh RemoteConfigLoader instances read the remoteConfig.baseUrl system property,
 * so each step points it somewhere and then restores the stub storage URL for the next step.
 */
package com.landato.games.hepyek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.net.InetSocketAddress;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.concurrent.CountDownLatch;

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
        // The original base URL is saved so every step that changes the property can put it back.
        String stubStorage = System.getProperty("remoteConfig.baseUrl");

        // The config comes from the stub storage and is kept in the preferences.
        AppConfig fetched = run.call(() -> run.services().get(RemoteConfigLoader.class).getRemoteConfig());
        assertTrue(fetched.isMultiplayerEnabled());
        assertEquals("127.0.0.1", fetched.getMultiplayerServerHost());
        assertEquals(7350, fetched.getMultiplayerServerPort());
        // The same toString from both places shows the fetched config was written to the
        // preferences in full.
        assertEquals(fetched.toString(), run.call(() -> AppConfig.fromPreferences().toString()));

        // When the fetch fails, the kept config serves.
        System.setProperty("remoteConfig.baseUrl", storage.getRoot().toURI().toString());
        // A fresh loader, so the game's own loader and its cached result are untouched.
        RemoteConfigLoader failing = new RemoteConfigLoader() { };
        assertEquals(fetched.toString(), run.call(() -> {
            failing.startLoading();
            return failing.getRemoteConfig().toString();
        }));

        // The installed version 16 is current for the stub config, and too old for one that
        // requires 17.
        UpdateChecker updateChecker = run.call(() -> run.services().get(UpdateChecker.class));
        // The game's own checker compares the installed 16 with the stub config and finds it
        // current.
        assertTrue(run.call(updateChecker::isUpToDate));
        System.setProperty("remoteConfig.baseUrl", stubStorage);
        GameRun.useConfig(storage.getRoot(), text -> text.replace("<entry key=\"currentVersion\">16</entry>", "<entry key=\"currentVersion\">17</entry>"));
        RemoteConfigLoader newer = new RemoteConfigLoader() { };
        assertFalse(run.call(() -> {
            newer.startLoading();
            // A checker built by hand around the loader that read the rewritten config reports the
            // installed 16 as too old.
            return new PlayStoreUpdateChecker(run.activity.getPackageManager(), run.activity.getPackageName(), run.activity, newer).isUpToDate();
        }));
        System.setProperty("remoteConfig.baseUrl", stubStorage);

        // A certificate download that stops partway (the read times out) leaves the one saved at
        // the start.
        CountDownLatch stalled = new CountDownLatch(1);
        // Port 0 takes any free port; the handler then promises 1000 bytes, sends 100 and blocks,
        // so the client's read stops partway and times out.
        HttpServer broken = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        broken.createContext("/bm_config/server.cer", exchange -> {
            exchange.sendResponseHeaders(200, 1000);
            exchange.getResponseBody().write(new byte[100]);
            exchange.getResponseBody().flush();
            try {
                stalled.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            exchange.close();
        });
        broken.start();
        System.setProperty("remoteConfig.baseUrl", "http://127.0.0.1:" + broken.getAddress().getPort() + "/");
        RemoteConfigLoader cut = new RemoteConfigLoader() { };
        Certificate kept = run.call(() -> {
            cut.startLoading();
            return cut.getServerCertificate();
        });
        // Releasing the latch lets the blocked handler close its exchange, so stop(0) does not
        // leave it hanging.
        stalled.countDown();
        broken.stop(0);
        System.setProperty("remoteConfig.baseUrl", stubStorage);
        // The expected value is the certificate parsed from the stub storage's file, which is what
        // was saved when the game started.
        assertEquals(CertificateFactory.getInstance("X.509").generateCertificate(new FileInputStream(new File(new java.net.URI(stubStorage).getPath(), "bm_config/server.cer"))), kept);

        // There is no ad, so asking for one goes straight to the closed listener.
        boolean[] closed = {false};
        run.call(() -> {
            AdManager ads = run.services().get(AdManager.class);
            ads.setAdClosedListener(() -> closed[0] = true);
            ads.showAd();
            return null;
        });
        // The listener may run on a later frame, so the test idles up to 100 times and stops as
        // soon as the flag is set.
        for (int i = 0; i < 100 && !closed[0]; i++) {
            run.idle();
        }
        assertTrue(closed[0]);
        run.exit();
    }
}
