/*
 * Fetches the app settings and the server's X.509 certificate in the background and hands each one
 * over with a bounded wait and a local fallback. startLoading must run first: it starts both
 * downloads on a two-thread pool and stores their futures, and getRemoteConfig and
 * getServerCertificate then wait on those futures for up to 6500 ms. A config that loads is saved
 * to preferences, and a downloaded certificate is kept under lastKnown/certs. Later failures
 * therefore fall back to those saved copies before the built-in defaults or the bundled
 * certificate.
 */
package app.config;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.Properties;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public abstract class RemoteConfigLoader {
	
    public static final int INITIAL_STATE = 0;
	private Future<AppConfig> remoteConfigFuture;
    private Future<Certificate> serverCertFuture;

    private static URLConnection openStorageConnection(String relativePath) throws IOException {
        // The storage's base URL is a setting; runs and tests point it at a folder of files.
        URL baseUrl = new URL(System.getProperty("remoteConfig.baseUrl", "https://storage.googleapis.com"));
        // Resolved against the base URL, so with the default base the file sits under /bm_config/
        // at the host root. A base path without a trailing slash loses its last segment, e.g. a
        // base ending in /a/b resolves to /a/bm_config/.
        URL relativeUrl = new URL(baseUrl, "bm_config/" + relativePath);
        URLConnection connection = relativeUrl.openConnection();
        connection.setConnectTimeout(1_000);
        connection.setReadTimeout(5_000);
        return connection;
    }

	/**
	 * Prefers the certificate saved by the last successful download and falls back to the one
	 * bundled with the app; a file that does not parse yields null.
	 */
	private static Certificate loadDefaultCertificate() {
		try {
			FileHandle certFile = Gdx.files.local("lastKnown/certs/server.cer");
			if (!certFile.exists())
				certFile = Gdx.files.internal("certs/server.cer");

			return CertificateFactory.getInstance("X.509").generateCertificate(certFile.read());
		} catch (CertificateException e) {
			Gdx.app.error("c", "Could not load default cert", e);
			return null;
		}
	}

    public final void startLoading() {
        ExecutorService exec = Executors.newFixedThreadPool(2);
        // Any failure while fetching, parsing or saving the config, including
        // NumberFormatException from AppConfig.fromProperties, returns the saved or default
        // preferences instead.
        remoteConfigFuture = exec.submit(new Callable<AppConfig>() {
            @Override
            public AppConfig call() {
                final AppConfig appConfig;
                try {
                    appConfig = fetchRemoteConfig();
                    appConfig.saveToPreferences();
                } catch (Exception e) {
                    Gdx.app.error("c", "Error while loading the remote config ", e);
                    return AppConfig.fromPreferences();
                }
                return appConfig;
            }

        });
        serverCertFuture = exec.submit(new Callable<Certificate>() {

            @Override
            public Certificate call() {
                Certificate cert;
                try {
					Gdx.app.log("c", "Loading remote server cert");
					long start = System.currentTimeMillis();
                    // The certificate is parsed from the saved local copy rather than from the
                    // stream, which the download has already read to its end and closed.
                    saveServerCert(openCertConnection().getInputStream());
                    cert = CertificateFactory.getInstance("X.509")
                            .generateCertificate(Gdx.files.local("lastKnown/certs/server.cer").read());
                    Gdx.app.log("c", "Remote server cert loaded: in " + (System.currentTimeMillis() - start) + " ms");
                } catch (Exception e) {
                    Gdx.app.error("c", "Error while loading the remote server cert", e);
                    cert = loadDefaultCertificate();
                }
                return cert;
            }

        });
        // The two tasks still run; the threads end once they are done.
        exec.shutdown();
    }

    public final AppConfig getRemoteConfig() {
		try {
			// A timeout, interruption or task exception lands here; cancel(true) interrupts a task
			// that is still running, and the preferences copy is used. Once the task has
			// completed, later calls return its result without waiting.
			AppConfig remoteConfig = this.remoteConfigFuture.get(6500, TimeUnit.MILLISECONDS);
			Gdx.app.log("c", "Accessing remote config: " + remoteConfig);
			return remoteConfig;
		} catch (Exception e) {
			this.remoteConfigFuture.cancel(true);
			Gdx.app.error("c", "Could not read config, using defaults", e);
			return AppConfig.fromPreferences();
		}
	}

	public final Certificate getServerCertificate() {
        try {
            Gdx.app.log("c", "Accessing server cert");
            // Same bounded wait as for the config; on failure the task is cancelled and the last
            // saved or bundled certificate is used.
            return serverCertFuture.get(6500, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            serverCertFuture.cancel(true);
            Gdx.app.error("c", "Could not read server cert, using the default", e);
			return loadDefaultCertificate();
		}
	}

	private AppConfig fetchRemoteConfig() throws IOException {
		Gdx.app.log("c", "Loading remote conf");
        long start = System.currentTimeMillis();
        URLConnection connection = openStorageConnection("app_config.txt");
        Properties properties = new Properties();
        // The file must be in the XML format that Properties.loadFromXML reads.
        properties.loadFromXML(connection.getInputStream());
		AppConfig appConfig = AppConfig.fromProperties(properties);
		Gdx.app.log("c", "Remote config loaded: " + appConfig + " in " + (System.currentTimeMillis() - start) + " ms");
		return appConfig;
    }

    private URLConnection openCertConnection() throws IOException {
        return openStorageConnection("server.cer");
    }

    private void saveServerCert(InputStream inputStream) throws IOException {
        FileHandle certFile = Gdx.files.local("lastKnown/certs/server.cer");
        // The download goes to a file beside it, which replaces the previous certificate only once
        // complete, so a broken download leaves that certificate as it was.
        FileHandle partFile = Gdx.files.local("lastKnown/certs/server.cer.part");
        BufferedOutputStream out = new BufferedOutputStream(partFile.write(false));
        BufferedInputStream in = new BufferedInputStream(inputStream);
        byte[] buffer = new byte[16384];
        int bytesRead;
        // read returns -1 at the end of the stream, which ends the loop; the buffer is never
        // empty, so a return of 0 does not occur.
        while ((bytesRead = in.read(buffer)) > 0) {
            out.write(buffer, 0, bytesRead);
        }
        out.flush();
        out.close();
        in.close();
        partFile.moveTo(certFile);
    }

}
