/*
 * Nakama client whose gRPC channel and WebSocket HTTP client are rebuilt so that, with TLS on,
 * connections trust only the supplied CA certificate and host. The constructor lets DefaultClient
 * set up its own channel and stub. It then builds replacements with OkHttp and writes them into
 * the base class's private fields by reflection. createSocket swaps the OkHttp client inside the
 * socket the base class returns in the same way. If those fields are not found, both steps throw a
 * RuntimeException.
 */
package app.multiplayer;

import com.badlogic.gdx.Gdx;
import com.heroiclabs.nakama.DefaultClient;
import com.heroiclabs.nakama.SocketClient;
import com.heroiclabs.nakama.WebSocketClient;
import com.heroiclabs.nakama.api.NakamaGrpc;

import io.grpc.ManagedChannel;
import io.grpc.okhttp.OkHttpChannelBuilder;
import okhttp3.OkHttpClient;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.security.cert.Certificate;
import java.util.concurrent.TimeUnit;

public final class TlsNakamaClient extends DefaultClient {
    private String host;
    private Certificate certificate;
    private boolean useTls;

    public TlsNakamaClient(String serverKey, String host, int port, boolean useTLS, Certificate caCertificate) {
        // The base class first builds its own channel from these arguments, and that channel is
        // replaced below.
        super(serverKey, host, port, useTLS, 0, Long.MAX_VALUE, 0L, false);
        this.useTls = useTLS;
        this.host = host;
        this.certificate = caCertificate;
        ManagedChannel channel;
        NakamaGrpc.NakamaFutureStub stub;
        try {
            OkHttpChannelBuilder builder = OkHttpChannelBuilder.forAddress(host, port).userAgent("nakama-java-client");
            // Plaintext and transport security exclude each other. Only the TLS branch gets the
            // CA-bound socket factory and host verifier.
            if(useTLS) {
                builder.useTransportSecurity();
            }
            else {
                builder.usePlaintext();
            }
            if(useTLS) {
                // initTrust must run before the getters, otherwise they return null.
                TlsCertificateConfig certDetails = new TlsCertificateConfig(host, caCertificate);
                certDetails.initTrust();
                builder.sslSocketFactory(certDetails.getSocketFactory()).hostnameVerifier(certDetails.getHostnameVerifier());
            }
            channel = builder.build();
            stub = NakamaGrpc.newFutureStub(channel);

            // Replace the channel and stub created by the base class with the ones built here
            Field channelField = DefaultClient.class.getDeclaredField("managedChannel");
            channelField.setAccessible(true);
            // Overwrites the private fields DefaultClient uses for its RPCs, so the base class's
            // calls go through the channel built here.
            channelField.set(this, channel);

            Field stubField = DefaultClient.class.getDeclaredField("stub");
            stubField.setAccessible(true);
            stubField.set(this, stub);
        }catch (Exception ex){
            Gdx.app.error("a", "Exception while initialising nakama client", ex);
            throw new RuntimeException(ex);
        }
    }

    /**
     * Create a socket.
     *
     * @return the client socket
     */
    @Override
    public final SocketClient createSocket() {
        // The base class creates the socket first, and only its internal HTTP client is exchanged.
        SocketClient client = super.createSocket();
        try {
            // 50000 ms is 50 seconds, applied to connect, read and write alike.
            long webSocketTimeoutMillis = 50000L;
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.connectTimeout(webSocketTimeoutMillis, TimeUnit.MILLISECONDS);
            builder.readTimeout(webSocketTimeoutMillis, TimeUnit.MILLISECONDS);
            builder.writeTimeout(webSocketTimeoutMillis, TimeUnit.MILLISECONDS);
            // 0 is OkHttp's default (no pings).
            builder.pingInterval(0, TimeUnit.SECONDS);
            if(useTls) {
                TlsCertificateConfig certDetails = new TlsCertificateConfig(host, certificate);
                certDetails.initTrust();
                // OkHttp takes the trust manager together with the socket factory, which is why
                // TlsCertificateConfig exposes both.
                builder.sslSocketFactory(certDetails.getSocketFactory(), certDetails.getTrustManager());
                builder.hostnameVerifier(certDetails.getHostnameVerifier());
            }

            Field socketField = WebSocketClient.class.getDeclaredField("client");
            socketField.setAccessible(true);
            try {
                // Clear the final flag of the field so it can be overwritten
                Field flagsField = Field.class.getDeclaredField("accessFlags");
                flagsField.setAccessible(true);
                flagsField.setInt(socketField, socketField.getModifiers() & ~Modifier.FINAL);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
            // The socket returned to the caller now holds this OkHttp client.
            socketField.set(client, builder.build());
        }catch (Exception ex){
            Gdx.app.error("a", "Exception while creating the socket", ex);
            throw new RuntimeException(ex);
        }
        return client;
    }
}
