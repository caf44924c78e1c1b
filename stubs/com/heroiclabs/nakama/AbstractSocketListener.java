// Stand-in for the Nakama client's AbstractSocketListener: a SocketListener that ignores every
// event its subclass does not override.
package com.heroiclabs.nakama;

public abstract class AbstractSocketListener implements SocketListener {
    @Override
    public void onDisconnect(Throwable t) {
    }

    @Override
    public void onMatchData(MatchData matchData) {
    }

    @Override
    public void onMatchPresence(MatchPresenceEvent matchPresence) {
    }

    @Override
    public void onMatchmakerMatched(MatchmakerMatched matched) {
    }
}
