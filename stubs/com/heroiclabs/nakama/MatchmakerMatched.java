// Stand-in for the Nakama client's MatchmakerMatched: the matched users and the token to join
// their match with.
package com.heroiclabs.nakama;

import java.util.List;

public final class MatchmakerMatched {
    private final String matchId;
    private final String token;
    private final List<MatchmakerUser> users;
    private final MatchmakerUser self;

    MatchmakerMatched(String matchId, String token, List<MatchmakerUser> users, MatchmakerUser self) {
        this.matchId = matchId;
        this.token = token;
        this.users = users;
        this.self = self;
    }

    public String getMatchId() {
        return matchId;
    }

    public String getToken() {
        return token;
    }

    public List<MatchmakerUser> getUsers() {
        return users;
    }

    public MatchmakerUser getSelf() {
        return self;
    }
}
