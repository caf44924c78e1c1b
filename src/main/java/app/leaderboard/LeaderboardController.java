/*
 * Keeps each player's score in the "GameState" preferences, encrypted with a static cipher that
 * setCipher must install before loadScore or saveScore runs. submitScore and requestScore go
 * through the sign-in service set by setSignInService. requestScore's reply travels through
 * ScoreReporter to ScoreUpdateTask, which may write back through saveScore or submit through that
 * same service.
 */
package app.leaderboard;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

import app.gameservices.SignInService;
import app.storage.Cipher;
import match.MatchPlayer;

public final class LeaderboardController {

    private SignInService signInService;

    private static Cipher cipher;

    /**
     * Package accessor that lets ScoreUpdateTask reach an instance's sign-in service.
     */
    static SignInService getSignInService(LeaderboardController leaderboardController) {
        return leaderboardController.signInService;
    }

    // Scores are stored encrypted under the player's id; 1000 is the starting score.
    public static void loadScore(MatchPlayer player) {
        String stored = Gdx.app.getPreferences("GameState").getString("" + player.getUserId(), "" + 1000);
        // The default string also matches a stored plain "1000"; either way 1000 is written back
        // encrypted at once.
        if (stored.equals("1000")) {
            player.setPoint(1000);
            saveScore(player);
            return;
        }
        try {
            player.setPoint(Integer.parseInt(cipher.decrypt(stored, "" + player.getUserId())));
        } catch (Exception e) {
            Gdx.app.log("CommonLeaderboardController", e.toString());
            player.setPoint(1000);
            saveScore(player);
        }
    }

    public static void saveScore(MatchPlayer player) {
        Preferences preferences = Gdx.app.getPreferences("GameState");
        try {
            String encrypted = cipher.encrypt("" + player.getPoint(), player.getUserId());
            preferences.putString("" + player.getUserId(), encrypted);
        } catch (Exception e) {
            Gdx.app.log("CommonLeaderboardController", e.toString());
        }
        // Runs even when encryption failed, in which case the key keeps its previous value.
        preferences.flush();
    }

    public static void setCipher(Cipher cipher) { LeaderboardController.cipher = cipher; }

    public final void setSignInService(SignInService signInService) {
        this.signInService = signInService;
    }

    public final void submitScore(long score) { this.signInService.submitScore(score); }

    public final void requestScore(MatchPlayer player) {
        this.signInService.loadPlayerScore(new ScoreReporter(this, player));
    }

}
