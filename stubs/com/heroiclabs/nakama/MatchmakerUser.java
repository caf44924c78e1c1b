// Stand-in for the Nakama client's MatchmakerUser: a matched user's presence.
package com.heroiclabs.nakama;

public final class MatchmakerUser {
    private final UserPresence presence;

    MatchmakerUser(UserPresence presence) {
        this.presence = presence;
    }

    public UserPresence getPresence() {
        return presence;
    }
}
