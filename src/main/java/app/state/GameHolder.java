/*
 * Keeps the current game type in one static field shared process-wide, NA until setCurrent changes
 * it.
 */
package app.state;

import app.model.GameType;

public class GameHolder {

    protected static GameType current = GameType.NA;

    public static GameType getCurrent() {
        return current;
    }

    public static void setCurrent(GameType type) {
        current = type;
    }

}
