// Stand-in for the Nakama client's WebSocketClient: the realtime socket, here a plain socket to
// the stand-in server (stubs/nakamaserver) that the OkHttpClient's socket factory makes; TLS is
// ignored.
package com.heroiclabs.nakama;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import nakamaserver.Frame;
import okhttp3.OkHttpClient;

public class WebSocketClient implements SocketClient {
    private final String host;
    private final int port;
    // Replaced by TlsNakamaClient through reflection.
    private final OkHttpClient client;
    private final ExecutorService events = Executors.newSingleThreadExecutor(r -> daemon(r, "nakama-socket-events"));
    private final Map<Integer, CompletableFuture<Frame>> pending = new ConcurrentHashMap<>();
    private final AtomicInteger ids = new AtomicInteger();
    private final AtomicBoolean closed = new AtomicBoolean();
    private volatile Socket socket;
    private volatile DataOutputStream out;
    private volatile SocketListener listener;

    WebSocketClient(String host, int port) {
        this.host = host;
        this.port = port;
        this.client = new OkHttpClient();
    }

    private static Thread daemon(Runnable r, String name) {
        Thread thread = new Thread(r, name);
        thread.setDaemon(true);
        return thread;
    }

    @Override
    public CompletableFuture<Session> connect(Session session, SocketListener listener) {
        try {
            Socket s = client.socketFactory().createSocket();
            s.connect(new InetSocketAddress(host, port), client.connectTimeoutMillis());
            this.listener = listener;
            this.socket = s;
            this.out = new DataOutputStream(new BufferedOutputStream(s.getOutputStream()));
            DataInputStream in = new DataInputStream(new BufferedInputStream(s.getInputStream()));
            daemon(() -> read(in), "nakama-socket-reader").start();
        } catch (IOException e) {
            return CompletableFuture.failedFuture(e);
        }
        // The server gets the session's user id, while the Nakama client authenticates the socket
        // with the session's token.
        CompletableFuture<Frame> reply = request("connect", session.getUserId());
        if (reply.isCompletedExceptionally()) {
            close(null);
        }
        return reply.thenApply(f -> session);
    }

    @Override
    public CompletableFuture<MatchmakerTicket> addMatchmaker(int minCount, int maxCount, String query) {
        // minCount, maxCount and query are never sent, so the server pairs any two users, while
        // Nakama's matchmaker honours the counts and the query.
        return request("addMatchmaker").thenApply(f -> new MatchmakerTicket(f.args[0]));
    }

    @Override
    public CompletableFuture<Void> removeMatchmaker(String ticket) {
        return request("removeMatchmaker", ticket).thenApply(f -> null);
    }

    @Override
    public CompletableFuture<Match> joinMatchToken(String token) {
        return request("joinMatchToken", token).thenApply(f -> new Match(f.args[0], new UserPresence(f.args[1])));
    }

    @Override
    public CompletableFuture<Void> leaveMatch(String matchId) {
        return request("leaveMatch", matchId).thenApply(f -> null);
    }

    @Override
    public void sendMatchData(String matchId, long opCode, byte[] data) {
        try {
            // The op code is not sent, while Nakama delivers it to the receivers along with the
            // data.
            send(new Frame("sendMatchData", 0, new String[] {matchId}, data));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public CompletableFuture<Void> disconnect() {
        close(null);
        return CompletableFuture.completedFuture(null);
    }

    /** Sends a request and waits for its answer, so the returned future is complete. */
    private CompletableFuture<Frame> request(String type, String... args) {
        CompletableFuture<Frame> reply = new CompletableFuture<>();
        int id = ids.incrementAndGet();
        pending.put(id, reply);
        try {
            send(new Frame(type, id, args, new byte[0]));
            reply.get();
        } catch (IOException | InterruptedException e) {
            reply.completeExceptionally(e);
        } catch (ExecutionException e) {
            // The server answered with an error, which the future holds.
        } finally {
            pending.remove(id);
        }
        return reply;
    }

    private void send(Frame frame) throws IOException {
        if (out == null || closed.get()) {
            throw new IOException("Socket is not connected");
        }
        frame.write(out);
    }

    /** Runs on the reader thread: answers complete their requests, events go to the listener. */
    private void read(DataInputStream in) {
        try {
            while (true) {
                Frame f = Frame.read(in);
                CompletableFuture<Frame> reply = f.id != 0 ? pending.remove(f.id) : null;
                if (reply != null && f.type.equals("reply")) {
                    reply.complete(f);
                } else if (reply != null) {
                    reply.completeExceptionally(new IOException(f.args[0]));
                } else if (f.type.equals("matched")) {
                    // args: token, match id, own user id, the matched users' ids
                    List<MatchmakerUser> users = new ArrayList<>();
                    MatchmakerUser self = null;
                    for (int i = 3; i < f.args.length; i++) {
                        users.add(new MatchmakerUser(new UserPresence(f.args[i])));
                        if (f.args[i].equals(f.args[2])) {
                            self = users.get(users.size() - 1);
                        }
                    }
                    MatchmakerMatched matched = new MatchmakerMatched(f.args[1], f.args[0], users, self);
                    events.execute(() -> listener.onMatchmakerMatched(matched));
                } else if (f.type.equals("data")) {
                    MatchData data = new MatchData(f.data);
                    events.execute(() -> listener.onMatchData(data));
                } else if (f.type.equals("presence")) {
                    // Every presence frame is read as leaves, while the Nakama client also reports
                    // joins.
                    List<UserPresence> leaves = new ArrayList<>();
                    for (String userId : f.args) {
                        leaves.add(new UserPresence(userId));
                    }
                    MatchPresenceEvent event = new MatchPresenceEvent(leaves);
                    events.execute(() -> listener.onMatchPresence(event));
                }
            }
        } catch (IOException | RuntimeException e) {
            close(e);
        }
    }

    /** Closes the socket once: open requests fail and the listener hears onDisconnect once. */
    private void close(Throwable cause) {
        if (!closed.compareAndSet(false, true)) {
            return;
        }
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (IOException e) {
            // Closed already.
        }
        for (CompletableFuture<Frame> reply : pending.values()) {
            reply.completeExceptionally(new IOException("Socket closed", cause));
        }
        if (listener != null) {
            events.execute(() -> listener.onDisconnect(cause));
        }
        events.shutdown();
    }
}
