/*
 * Tests PlayerStatsStore against the real libGDX preferences started by GdxHost: games are played
 * through startMatch, onStarterRolled and recordResult, and the counts are read back from the same
 * store, from a freshly built one, or after a stubbed Play Games sign-in. The last test renders
 * DiceStatsDialog and reads its labels.
 */
package i3;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.I18NBundle;
import com.google.android.gms.games.PlayGames;
import com.landato.games.hepyek.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;
import java.util.StringJoiner;

import app.assets.UiAssets;
import app.multiplayer.NakamaMultiplayerService;
import app.playgames.PlayGamesManager;
import game.stats.PlayerStats;

/** The player stats as the presenter records them through the store, kept between runs. */
@RunWith(RobolectricTestRunner.class)
public class PlayerStatsStoreTest {

    /**
     * Noon UTC keeps the calendar day 01.02.2020, the date the asserts expect, in every zone from
     * UTC−11 to UTC+11.
     */
    private static final Date SINCE = new Date(1580558400000L); // 1 February 2020, noon UTC

    private Preferences prefs;

    @Before
    public void setUp() throws Exception {
        GdxHost.start();
        prefs = Gdx.app.getPreferences("GameState");
        // Removed and flushed so that no test sees stats saved by an earlier test or run.
        prefs.remove("playerStats");
        prefs.flush();
    }

    /**
     * A game counts only once the starter roll is in: the first test's recordResult after
     * startMatch alone leaves the won count at 0.
     */
    private static void play(PlayerStatsStore store, boolean won) {
        store.startMatch(2);
        store.onStarterRolled(2);
        store.recordResult(won);
    }

    @Test
    public void winStreaksAndCountingSinceFollowTheGames() {
        PlayerStatsStore store = new PlayerStatsStore(null);
        store.setSignInPreference(2);
        store.setLocalStats(new PlayerStats(0, 0, 0, SINCE, SINCE, 0, 0));
        store.startMatch(2);
        // A result with no game started is refused.
        store.recordResult(true);
        assertEquals(0, store.getLocalStats().getWonGameCount());
        // Trace: won, won, lost, won gives 4 started and 3 won, 3 / 4 = 75%, a best streak of 2
        // and a current one of 1 after the loss.
        play(store, true);
        play(store, true);
        play(store, false);
        play(store, true);

        PlayerStats local = store.getLocalStats();
        assertEquals(4, local.getStartedGameCount());
        assertEquals(3, local.getWonGameCount());
        assertEquals("75%", local.getWinRatioText());
        assertEquals(1, local.getCurrentWinStreak());
        assertEquals(2, local.getBestWinStreak());
        assertEquals("01.02.2020", local.formatCountingSince());
        // The computer's side of the last match.
        assertEquals(1, store.getOpponentStats().getStartedGameCount());
        assertEquals(0, store.getOpponentStats().getWonGameCount());
    }

    @Test
    public void statsAndDiceAreKeptBetweenTwoLoads() {
        PlayerStatsStore store = new PlayerStatsStore(null);
        store.setLocalStats(new PlayerStats(0, 0, 0, SINCE, SINCE, 0, 0));
        store.startMatch(3);
        store.onStarterRolled(3);
        // A double of threes counts face 3 twice and one double; the roll flagged false is left
        // out of the local counts.
        store.recordDiceRoll(3, 3, 3, true);
        store.recordDiceRoll(1, 2, 3, false);
        store.recordResult(true);

        // A new store, with no sign-in service, reads what recordResult saved to the preferences.
        PlayerStats loaded = new PlayerStatsStore(null).getLocalStats();
        assertEquals(1, loaded.getStartedGameCount());
        assertEquals(1, loaded.getWonGameCount());
        assertEquals(1, loaded.getBestWinStreak());
        assertEquals("01.02.2020", loaded.formatCountingSince());
        assertEquals(2, loaded.getDiceFrequency(3));
        assertEquals(0, loaded.getDiceFrequency(1));
        assertEquals(1, loaded.getDoubleCount());
        // The online opponent's roll counts with the opponents met online.
        assertEquals(1, store.getGlobalStats().getDiceFrequency(1));
    }

    @Test
    public void signedInTheSavedGameWithMoreGamesIsLoaded() throws Throwable {
        // Signs the stub Play Games player in, so saved games go to the stub's in-memory map,
        // which outlives the preferences removed below.
        PlayGames.signInForTest("p2", "Sam");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        NakamaMultiplayerService signIn = new NakamaMultiplayerService(new PlayGamesManager(activity));
        PlayerStatsStore device = new PlayerStatsStore(signIn);
        device.setSignInPreference(3);
        // An empty task queued behind whatever the store posted to the render thread; once it
        // returns, that work has run.
        GdxHost.onRenderThread(() -> { });
        play(device, true);

        // Another device, with nothing in its preferences.
        prefs.remove("playerStats");
        prefs.flush();
        PlayerStatsStore other = new PlayerStatsStore(signIn);
        assertEquals(0, other.getLocalStats().getStartedGameCount());
        other.setSignInPreference(3);
        GdxHost.onRenderThread(() -> { });
        // After sign-in, the store has taken the saved game, with one game in it, over the empty
        // local stats.
        assertEquals(1, other.getLocalStats().getWonGameCount());
    }

    @Test
    public void diceStatsDialogShowsBothSides() throws Throwable {
        // Trace: 6-6 and 6-1 give four dice, three sixes (75%) and one 1 (25%), one double in two
        // rolls; 2-3 gives 50% to each face on the other side.
        PlayerStats local = new PlayerStats();
        local.recordRoll(6, 6);
        local.recordRoll(6, 1);
        PlayerStats other = new PlayerStats();
        other.recordRoll(2, 3);
        // The stage, skin and dialog are built on the render thread, where libGDX's GL context is
        // current.
        GdxHost.onRenderThread(() -> {
            Stage stage = new Stage();
            I18NBundle bundle = I18NBundle.createBundle(Gdx.files.internal("i18n/FBundle"));
            new DiceStatsDialog(stage, new UiAssets().getSkin(), bundle).showDiceStats(local, other, true);
            StringJoiner shown = new StringJoiner("|");
            // The dialog is the stage's last actor, and its content table holds only labels, read
            // in order.
            for (Actor actor : ((Dialog) stage.getActors().peek()).getContentTable().getChildren()) {
                shown.add(((Label) actor).getText());
            }
            assertEquals("Dice statistics|You|Opponent|1|1 (25%)|0 (0%)|2|0 (0%)|1 (50%)|3|0 (0%)|1 (50%)"
                    + "|4|0 (0%)|0 (0%)|5|0 (0%)|0 (0%)|6|3 (75%)|0 (0%)|Doubles|1|0|Rolls|2|1", shown.toString());
        });
    }
}
