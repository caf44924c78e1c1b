// Stand-in for the Nakama client's MatchPresenceEvent: the users who left a match.
package com.heroiclabs.nakama;

import java.util.List;

public final class MatchPresenceEvent {
    private final List<UserPresence> leaves;

    MatchPresenceEvent(List<UserPresence> leaves) {
        this.leaves = leaves;
    }

    public List<UserPresence> getLeaves() {
        return leaves;
    }
}
