// Stand-in for Play Games v2's Player (without an icon image).
package com.google.android.gms.games;

public final class Player {
    private final String playerId;
    private final String displayName;

    Player(String playerId, String displayName) {
        this.playerId = playerId;
        this.displayName = displayName;
    }

    public String getPlayerId() {
        return playerId;
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * Fixed false here; the real Player reports whether one exists.
     */
    public boolean hasIconImage() {
        return false;
    }

    public String getIconImageUrl() {
        return null;
    }
}
