package app.leaderboard;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

import app.gameservices.SignInService;
import app.storage.Cipher;
import match.MatchPlayer;

public final class LeaderboardController {

    private SignInService board;

    private static Cipher cipher;

    static SignInService getBoard(LeaderboardController leaderboardController) {
        return leaderboardController.board;
    }

    // Scores are stored encrypted under the player's id; 1000 is the starting score.
    public static void loadScore(MatchPlayer point) {
        // The player's id is both the preference key and the cipher key; a missing entry reads as
        // the plain string "1000".
        String stored = Gdx.app.getPreferences("GameState").getString("" + point.getUserId(), "" + 1000);
        // The plain default is never kept as stored text; it is replaced at once with an encrypted
        // copy.
        if (stored.equals("1000")) {
            point.setPoint(1000);
            saveScore(point);
            return;
        }
        try {
            point.setPoint(Integer.parseInt(cipher.decrypt(stored, "" + point.getUserId())));
        } catch (Exception e) {
            Gdx.app.log("CommonLeaderboardController", e.toString());
            point.setPoint(1000);
            saveScore(point);
        }
    }

    public static void saveScore(MatchPlayer point) {
        Preferences preferences = Gdx.app.getPreferences("GameState");
        try {
            String encrypted = cipher.encrypt("" + point.getPoint(), point.getUserId());
            preferences.putString("" + point.getUserId(), encrypted);
        } catch (Exception e) {
            Gdx.app.log("CommonLeaderboardController", e.toString());
        }
        preferences.flush();
    }

    public static void setCipher(Cipher cipher) { LeaderboardController.cipher = cipher; }

    public final void setBoard(SignInService signInService) {
        this.board = signInService;
    }

    public final void submitScore(long score) { this.board.submitScore(score); }

    public final void requestScore(MatchPlayer point) {
        this.board.loadPlayerScore(new ScoreReporter(this, point));
    }

}
