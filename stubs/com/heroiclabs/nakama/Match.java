// Stand-in for the Nakama client's Match: the joined match's id and the own presence in it.
package com.heroiclabs.nakama;

public final class Match {
    private final String matchId;
    private final UserPresence self;

    Match(String matchId, UserPresence self) {
        this.matchId = matchId;
        this.self = self;
    }

    public String getMatchId() {
        return matchId;
    }

    public UserPresence getSelf() {
        return self;
    }
}
