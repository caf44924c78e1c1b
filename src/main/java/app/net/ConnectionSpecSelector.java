/*
 * Chooses which TLS connection spec to apply to each socket attempt and decides whether a failed
 * attempt may retry with a later spec. Calls alternate: selectConnectionSpec advances
 * nextSpecIndex past the spec it applies and notes whether another compatible spec remains.
 * isRecoverable then uses that note and marks later attempts as fallbacks.
 */
package app.net;

import app.http.ConnectionSpec;

import app.http.internal.Internal;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.UnknownServiceException;
import java.security.cert.CertificateException;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLProtocolException;
import javax.net.ssl.SSLSocket;

public final class ConnectionSpecSelector {
    private final List<ConnectionSpec> connectionSpecs;
    private int nextSpecIndex = 0;
    private boolean isFallback;
    private boolean hasLaterSpec;

    public ConnectionSpecSelector(List<ConnectionSpec> connectionSpecs) {
        this.connectionSpecs = connectionSpecs;
    }

    /**
     * For specs A, B and C where only A and C fit the socket, the first call applies A and sets
     * nextSpecIndex to 1 and hasLaterSpec to true. After a recoverable failure, the next call
     * skips B, applies C, and sets the index to 3 and hasLaterSpec to false. With no fitting spec
     * left, it throws UnknownServiceException.
     */
    public final ConnectionSpec selectConnectionSpec(SSLSocket sslSocket) throws UnknownServiceException {
        ConnectionSpec tlsConfiguration = null;
        int i = nextSpecIndex;
        int size = connectionSpecs.size();
        while (i < size) {
            int i2 = i + 1;
            ConnectionSpec spec = (ConnectionSpec) connectionSpecs.get(i);
            if (spec.isCompatible(sslSocket)) {
                tlsConfiguration = spec;
                nextSpecIndex = i2;
                break;
            } else {
                i = i2;
            }
        }
        if (tlsConfiguration == null) {
            StringBuilder sb = new StringBuilder("Unable to find acceptable protocols. isFallback=");
            sb.append(isFallback);
            sb.append(", modes=");
            sb.append(connectionSpecs);
            sb.append(", supported protocols=");
            sb.append(Arrays.toString(sslSocket.getEnabledProtocols()));
            throw new UnknownServiceException(sb.toString());
        }
        int i3 = nextSpecIndex;
        int size2 = connectionSpecs.size();
        boolean found;
        while (true) {
            if (i3 >= size2) {
                found = false;
                break;
            }
            int i2 = i3 + 1;
            if (((ConnectionSpec) connectionSpecs.get(i3)).isCompatible(sslSocket)) {
                found = true;
                break;
            }
            i3 = i2;
        }
        hasLaterSpec = found;
        Internal.instance.applyConnectionSpec(tlsConfiguration, sslSocket, isFallback);
        return tlsConfiguration;
    }

    /**
     * Sets isFallback even when it returns false. Only SSL handshake or protocol failures are
     * retried, and only while another spec fits; protocol, interruption, certificate and peer
     * verification failures are final.
     */
    public final boolean isRecoverable(IOException e) {
        isFallback = true;
        if (!hasLaterSpec) {
            return false;
        }
        if ((e instanceof ProtocolException) || (e instanceof InterruptedIOException)) {
            return false;
        }
        if ((e instanceof SSLHandshakeException)
                && (e.getCause() instanceof CertificateException)) {
            return false;
        }
        if (e instanceof SSLPeerUnverifiedException) {
            return false;
        }
        if (!(e instanceof SSLHandshakeException)) {
            if (!(e instanceof SSLProtocolException))
                return false;
        }
        return true;
    }
}
