// Stand-in for the Nakama client's UserPresence: a user in a match or in the matchmaker.
package com.heroiclabs.nakama;

public final class UserPresence {
    private final String userId;
    private String username;

    UserPresence(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
