/*
 * Keeps players keyed by user id in insertion order, plus an owner that only toString reads; the
 * players map backs getPlayers directly.
 */
package app.model;

import java.io.Serializable;
import java.util.Collection;
import java.util.LinkedHashMap;

public class PlayerList<P extends Player> implements Serializable, Cloneable {

    public static int SEAT_COUNT = -1;
    protected LinkedHashMap<String, P> players = null;

    private P owner = null;


    public PlayerList() {
        players = new LinkedHashMap<>();
    }

    /**
     * Keyed by user id. A player with an existing id replaces the earlier entry but keeps its
     * insertion position.
     */
    public final synchronized void addPlayer(P player) {
        // A null player throws NullPointerException from getUserId before anything is stored.
        players.put(player.getUserId(), player);
    }

    public final P getPlayerById(String userId) {
        return players.get(userId);
    }

    /**
     * Returns a live view of the values, in insertion order.
     */
    public final Collection<P> getPlayers() {
        return players.values();
    }

    public final void setOwner(P owner) {
        this.owner = owner;
    }

    @Override
    public String toString() {
        String data = "";
        // The game number is printed as the constant -2.
        data += "GameNo: -2\n";
        // Prints null until setOwner is called.
        data += "Owner: " + owner + "\n";
        data += "Players: ";
        // Each Player's text already ends in a newline and another is added, so entries are
        // separated by a blank line.
        for (Player player : players.values()) {
            data += player + "\n";
        }
        return data;
    }
    
}
