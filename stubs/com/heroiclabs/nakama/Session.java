// Stand-in for the Nakama client's Session: the user id that the stand-in server gave the device.
package com.heroiclabs.nakama;

public final class Session {
    private final String userId;

    Session(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    /** The stand-in server's sessions do not expire. */
    public boolean IsExpired() {
        return false;
    }
}
