// Stand-in for the Nakama client's MatchmakerTicket: the ticket of a matchmaker entry.
package com.heroiclabs.nakama;

public final class MatchmakerTicket {
    private final String ticket;

    MatchmakerTicket(String ticket) {
        this.ticket = ticket;
    }

    public String getTicket() {
        return ticket;
    }
}
