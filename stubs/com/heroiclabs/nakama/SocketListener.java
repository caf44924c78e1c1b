// Stand-in for the Nakama client's SocketListener: the socket events the game handles.
package com.heroiclabs.nakama;

public interface SocketListener {
    void onDisconnect(Throwable t);

    void onMatchData(MatchData matchData);

    void onMatchPresence(MatchPresenceEvent matchPresence);

    void onMatchmakerMatched(MatchmakerMatched matched);
}
