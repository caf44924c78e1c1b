/*
 * Follows the local player's rating through EngineCallbacks wired with an EngineRecorder. A match
 * start loads the rating, which is 1000 when nothing is stored. A match end adds the points
 * scored. LeaderboardController keeps the rating encrypted in the "GameState" preferences under
 * the player id. setUp starts the libGDX host, installs an AesCipher and deletes the entry under
 * "1", so each test starts without that stored rating. The last test signs in a Play Games test
 * player, so the rating is also reconciled with the leaderboard score.
 */
package app.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.google.android.gms.games.PlayGames;
import com.landato.games.hepyek.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.engine.GameEngine;
import app.leaderboard.LeaderboardController;
import app.multiplayer.NakamaMultiplayerService;
import app.playgames.PlayGamesManager;
import app.storage.AesCipher;
import game.zalnovio.RulesBoard;
import i3.GdxHost;
import match.MatchPlayer;

/** The local player's rating through the recorders the presenter builds, and its encrypted store. */
@RunWith(RobolectricTestRunner.class)
public class RatingTest {

    private Preferences prefs;

    @Before
    public void setUp() throws Exception {
        GdxHost.start();
        LeaderboardController.setCipher(new AesCipher());
        prefs = Gdx.app.getPreferences("GameState");
        prefs.remove("1");
        // The flush writes the removal before any test reads the preferences.
        prefs.flush();
    }

    /**
     * Attaches a recorder built with 3 and bound to the board's game to whatever callbacks is
     * passed in. Plain recorders and a GameEngine wrapper both go through this same path.
     */
    private static EngineCallbacks withRecorder(EngineCallbacks callbacks, RulesBoard b) {
        EngineRecorder recorder = new EngineRecorder(3);
        recorder.setGame(b.game);
        callbacks.attachRecorder(recorder);
        return callbacks;
    }

    @Test
    public void ratingStartsAt1000AndGainsThePointsScoredInAWonOrLostMatch() {
        RulesBoard b = new RulesBoard();
        EngineCallbacks callbacks = withRecorder(new EngineRecorder(2), b);
        callbacks.onMatchStarted(b.local, b.opponent);
        assertEquals(1000, b.local.getPoint());

        // A won 3-point match: a plain deal and a gammon.
        b.game.getPlayerList().setDealCount(3);
        b.turns.applyStake(true);
        b.turns.applyStake(false);
        callbacks.onMatchEnded(b.local, b.opponent, true);
        // The two stakes score three points in all: 1000 + 3 = 1003.
        assertEquals(1003, b.local.getPoint());

        // The next match starts from the saved rating (the presenter resets it to -1 first); a lost
        // match gains only the deals won.
        b.turns.resetPlayers();
        b.local.setPoint(-1);
        // Because the point was set to -1, the start loads the saved 1003 and does not fall back
        // to the default 1000.
        callbacks.onMatchStarted(b.local, b.opponent);
        assertEquals(1003, b.local.getPoint());
        b.turns.applyStake(true);
        callbacks.onMatchEnded(b.local, b.opponent, false);
        // One deal won in a lost match adds one point: 1003 + 1 = 1004.
        assertEquals(1004, b.local.getPoint());
    }

    @Test
    public void ratingIsStoredEncryptedUnderThePlayerIdAndAnotherIdReadsTheDefault() {
        MatchPlayer alice = new MatchPlayer();
        alice.setUserId("alice");
        alice.setPoint(2600);
        LeaderboardController.saveScore(alice);
        String stored = prefs.getString("alice");
        // The stored string must not contain the plain number, which shows the cipher changed it.
        assertFalse(stored.contains("2600"));

        MatchPlayer again = new MatchPlayer();
        again.setUserId("alice");
        LeaderboardController.loadScore(again);
        assertEquals(2600, again.getPoint());
        // The load also sets the level from the rating, and 2600 gives level 4.
        assertEquals(4, again.getLevel());

        MatchPlayer bob = new MatchPlayer();
        bob.setUserId("bob");
        // Bob's key gets Alice's exact ciphertext. Loading it still gives the default 1000, so a
        // stored value only reads back under the id it was saved with.
        prefs.putString("bob", stored);
        prefs.flush();
        LeaderboardController.loadScore(bob);
        assertEquals(1000, bob.getPoint());
    }

    @Test
    public void signedInTheHigherOfRatingAndLeaderboardIsKeptAndTheNewRatingSubmitted() throws Throwable {
        PlayGames.signInForTest("p1", "Pat");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        NakamaMultiplayerService signIn = new NakamaMultiplayerService(new PlayGamesManager(activity));
        EngineRecorder.setSignInService(signIn);
        // A one-element array lets the callback lambdas write the score they receive.
        final long[] leaderboard = new long[1];
        RulesBoard b = new RulesBoard();
        b.game.getPlayerList().setDealCount(1);

        // Single player signed in: the forwarding wrapper the presenter builds.
        EngineCallbacks callbacks = withRecorder(new GameEngine(new EngineRecorder(2)), b);
        signIn.submitScore(1200);
        callbacks.onMatchStarted(b.local, b.opponent);
        // An empty task on the render thread lets work that onMatchStarted queued there run before
        // the rating is read.
        GdxHost.onRenderThread(() -> { });
        // The leaderboard's 1200 is above the default 1000, so the higher value is kept.
        assertEquals(1200, b.local.getPoint());
        b.turns.applyStake(true);
        callbacks.onMatchEnded(b.local, b.opponent, true);
        signIn.loadPlayerScore(score -> leaderboard[0] = score);
        // The match end submits 1200 plus the one deal won, which is 1201.
        assertEquals(1201, leaderboard[0]);

        // Multiplayer signed in: a lower leaderboard score gets the local rating.
        callbacks = withRecorder(new EngineRecorder(1), b);
        signIn.submitScore(1100);
        b.local.setPoint(-1);
        callbacks.onMatchStarted(b.local, b.opponent);
        GdxHost.onRenderThread(() -> { });
        // The leaderboard's 1100 is below the local 1201, so the local rating stays and is
        // submitted back.
        assertEquals(1201, b.local.getPoint());
        signIn.loadPlayerScore(score -> leaderboard[0] = score);
        assertEquals(1201, leaderboard[0]);
    }
}
