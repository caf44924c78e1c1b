// Stand-in for the Nakama client's SocketClient: the realtime socket calls the game makes.
package com.heroiclabs.nakama;

import java.util.concurrent.CompletableFuture;

/**
 * Every call that returns a future waits for the server's answer, so the future is complete when
 * it is returned. Listener events run on one thread of the socket's own, in arrival order.
 */
public interface SocketClient {
    CompletableFuture<Session> connect(Session session, SocketListener listener);

    CompletableFuture<MatchmakerTicket> addMatchmaker(int minCount, int maxCount, String query);

    CompletableFuture<Void> removeMatchmaker(String ticket);

    CompletableFuture<Match> joinMatchToken(String token);

    CompletableFuture<Void> leaveMatch(String matchId);

    void sendMatchData(String matchId, long opCode, byte[] data);

    CompletableFuture<Void> disconnect();
}
