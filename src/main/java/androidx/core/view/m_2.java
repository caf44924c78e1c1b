package androidx.core.view;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

/**
 * The mode-select state: the game type (b, h: 1 none, 2 single player, 3 multiplayer) and the
 * sign-in preference (d, i: 1 none, 2 guest, 3 signed in), which e loads from and j saves to the
 * "GameState" preferences.
 */
public final class m_2 {
    private static final String[] PREFERENCE_NAMES = {"NA", "PlayAsGuest", "PlayAsSignedIn"};

    private int gameType;
    private int signInPreference = 1;

    public m_2(int gameType) {
        this.gameType = gameType;
    }

    /**
     * The name of a sign-in preference, for messages and analytics.
     */
    public static String name(int signInPreference) {
        return PREFERENCE_NAMES[signInPreference - 1];
    }

    public m_2 a() {
        m_2 copy = new m_2(gameType);
        copy.signInPreference = signInPreference;
        return copy;
    }

    public int b() {
        return gameType;
    }

    public int d() {
        return signInPreference;
    }

    public void h(int gameType) {
        this.gameType = gameType;
    }

    public void i(int signInPreference) {
        this.signInPreference = signInPreference;
    }

    /**
     * A player who has never chosen plays as guest.
     */
    public void e() {
        signInPreference = Gdx.app.getPreferences("GameState").getInteger("signInPreference", 2);
    }

    public void j() {
        Preferences prefs = Gdx.app.getPreferences("GameState");
        prefs.putInteger("signInPreference", signInPreference);
        prefs.flush();
    }
}
