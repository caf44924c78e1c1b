/*
 * Builds TLS settings that trust only one given CA certificate and accept only one host name.
 * After construction, initTrust must run before the getters, which return null until then. It
 * loads the certificate into an empty key store and derives a trust manager and TLS socket factory
 * from it. It also creates a host verifier that requires the server's certificate to match the
 * host.
 */
package app.multiplayer;

import com.badlogic.gdx.Gdx;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.internal.tls.OkHostnameVerifier;

public final class TlsCertificateConfig {
	private String host;
	private Certificate caCertificate;
	private X509TrustManager trustManager;
    private SSLSocketFactory socketFactory;
    private HostnameVerifier hostnameVerifier;
    /**
     * Init the trust manager and
     * host verifier....
     */
    public void initTrust(){
        SSLContext sslContext;
        try {
            //CA Cert will be used to validate the
            //certificate that it gets from the server
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with null creates an empty store, so the CA added next is the only trusted
            // entry.
            keyStore.load(null, null);
            keyStore.setCertificateEntry("ca", caCertificate);

            String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
            tmf.init(keyStore);
            TrustManager[] trustManagers = tmf.getTrustManagers();
            // The first trust manager is kept as the X509 one, because OkHttp needs it alongside
            // the socket factory.
            trustManager = (X509TrustManager) trustManagers[0];
            sslContext = SSLContext.getInstance("TLS");
            // A null key manager means the client presents no certificate of its own.
            sslContext.init(null, trustManagers, new SecureRandom());

            socketFactory = sslContext.getSocketFactory();
            hostnameVerifier = new HostnameVerifier() {
                @Override
                public boolean verify(String hostname, SSLSession session) {
                    // Accepts only the configured host, compared case-insensitively, and only when
                    // the server's certificate is issued for that name.
                    return host.equalsIgnoreCase(hostname) && OkHostnameVerifier.INSTANCE.verify(hostname, session);
                }
            };
        }catch (Exception ex){
            Gdx.app.error("e", "Could not initialise cert details, exception: ", ex);
            // Any setup failure is rethrown unchecked, so building the client or socket that asked
            // for these settings stops.
            throw new RuntimeException(ex);
        }
    }

    public TlsCertificateConfig(String host, Certificate caCertificate){
        this.host = host;
        this.caCertificate = caCertificate;
    }

    public SSLSocketFactory getSocketFactory() {
        return socketFactory;
    }

    public X509TrustManager getTrustManager() {
        return trustManager;
    }

    public HostnameVerifier getHostnameVerifier() {
        return hostnameVerifier;
    }
}
