/*
 * A two-seat player list of MatchPlayers that also holds the deal count, the point total
 * OpponentDealEnd compares a player's points with to decide whether the match is over.
 */
package match;

import app.model.PlayerList;

public final class Match extends PlayerList<MatchPlayer> {

    static {
        // Assigns the static SEAT_COUNT when Match is first initialised. Being static, the value is
        // shared beyond this class.
        SEAT_COUNT = 2;
    }

    /**
     * Defaults to 5. The setter accepts any int unchecked.
     */
    private int dealCount = 5;

    public int getDealCount() {
        return dealCount;
    }

    public void setDealCount(int dealCount) {
        this.dealCount = dealCount;
    }

    @Override
    public String toString() {
        // Adds a "Deal Count: 5\n" line, with the default, after whatever the player list prints.
        return super.toString()
            + "Deal Count: "
            + dealCount
            + "\n";
    }
}
