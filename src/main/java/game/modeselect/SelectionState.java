/*
 * A small mutable holder. Callers change it through its setters, take an independent snapshot with
 * copy, and persist only the sign-in preference, which needs an explicit load and save.
 */
package game.modeselect;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

/**
 * The mode-select state: the game type (1 none, 2 single player, 3 multiplayer) and the sign-in
 * preference (1 none, 2 guest, 3 signed in), which loadSignInPreference loads from and
 * saveSignInPreference saves to the "GameState" preferences.
 */
public final class SelectionState {
    /**
     * Indexed by preference minus one: 1 gives "NA", 2 "PlayAsGuest" and 3 "PlayAsSignedIn".
     */
    private static final String[] PREFERENCE_NAMES = {"NA", "PlayAsGuest", "PlayAsSignedIn"};

    private int gameType;
    /**
     * Stays 1 until loadSignInPreference or setSignInPreference replaces it.
     */
    private int signInPreference = 1;

    public SelectionState(int gameType) {
        this.gameType = gameType;
    }

    /**
     * The name of a sign-in preference, for messages and analytics.
     */
    public static String signInPreferenceName(int signInPreference) {
        // Only 1 to 3 are valid; any other value throws ArrayIndexOutOfBoundsException.
        return PREFERENCE_NAMES[signInPreference - 1];
    }

    /**
     * Both fields are ints, so the copy shares nothing with this object.
     */
    public SelectionState copy() {
        SelectionState copy = new SelectionState(gameType);
        copy.signInPreference = signInPreference;
        return copy;
    }

    public int getGameType() {
        return gameType;
    }

    public int getSignInPreference() {
        return signInPreference;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    public void setSignInPreference(int signInPreference) {
        this.signInPreference = signInPreference;
    }

    /**
     * A player who has never chosen plays as guest.
     */
    public void loadSignInPreference() {
        signInPreference = Gdx.app.getPreferences("GameState").getInteger("signInPreference", 2);
    }

    public void saveSignInPreference() {
        Preferences prefs = Gdx.app.getPreferences("GameState");
        prefs.putInteger("signInPreference", signInPreference);
        // flush writes the value to storage, so the next loadSignInPreference reads it back.
        prefs.flush();
    }
}
