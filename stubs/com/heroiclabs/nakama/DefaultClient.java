// Stand-in for the Nakama client's DefaultClient: authenticates a device with the stand-in server
// (stubs/nakamaserver) over a plain socket at the given host and port; the server key and TLS are
// ignored.
package com.heroiclabs.nakama;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.concurrent.CompletableFuture;

import com.heroiclabs.nakama.api.NakamaGrpc;
import io.grpc.ManagedChannel;
import nakamaserver.Frame;

public class DefaultClient {
    private final String host;
    private final int port;
    // The real client's gRPC channel and stub, which TlsNakamaClient replaces by reflection; the
    // stand-in's calls go over a plain socket instead.
    private ManagedChannel managedChannel;
    private NakamaGrpc.NakamaFutureStub stub;

    /**
     * Only the host and port are kept, so the deadline, keep-alive and trace arguments have no
     * effect, unlike in the Nakama client.
     */
    public DefaultClient(String serverKey, String host, int port, boolean ssl, int deadlineAfterMs, long keepAliveTimeMs, long keepAliveTimeoutMs, boolean trace) {
        this.host = host;
        this.port = port;
    }

    /** Every call gives a new user id, whatever the device id. */
    public CompletableFuture<Session> authenticateDevice(String id) {
        // This stub blocks the calling thread until the server answers and returns an already
        // completed future, while the Nakama client sends the request asynchronously.
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(host, port));
            new Frame("auth", 1, new String[] {id}, new byte[0]).write(new DataOutputStream(new BufferedOutputStream(socket.getOutputStream())));
            Frame reply = Frame.read(new DataInputStream(new BufferedInputStream(socket.getInputStream())));
            if (!reply.type.equals("reply")) {
                throw new IOException(reply.args[0]);
            }
            return CompletableFuture.completedFuture(new Session(reply.args[0]));
        } catch (IOException e) {
            return CompletableFuture.failedFuture(e);
        }
    }

    public SocketClient createSocket() {
        return new WebSocketClient(host, port);
    }
}
