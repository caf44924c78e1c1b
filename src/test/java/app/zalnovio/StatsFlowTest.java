/*
 * Follows a fresh guest game on a first launch through the stats dialog, the dice statistics and
 * the end of one won match. Dialog contents are compared as pipe-joined text through FlowRun. The
 * match end first shows the old values and then the new ones. No rate prompt follows on a first
 * launch. Finally the test reads back the rating and the stats that were kept.
 */
package app.zalnovio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.landato.games.hepyek.GameRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.leaderboard.LeaderboardController;
import i3.PlayerStatsStore;
import match.MatchPlayer;

/**
 * The stats dialog and the rating as a guest plays against the computer: the name panels, the dice
 * statistics, the end of a match (its deals ended through the presenter's deal end), first launch.
 */
@RunWith(RobolectricTestRunner.class)
public class StatsFlowTest {
    @Test
    public void namePanelsAndTheMatchEndShowTheStatsAndTheRatingWhichAreKept() {
        // No preferences are seeded, so this run is a first launch.
        FlowRun flow = new FlowRun(GameRun.start());
        flow.tapPanel(true);
        // A new player starts at 1000, and with no games played the win ratio shows as "-".
        assertTrue(flow.shown(), flow.shown().contains("|You|1000|Games won|0|Games started|0|Win ratio|-|"));
        flow.answer("Dice statistics");
        assertTrue(flow.shown().startsWith("Dice statistics|You|Opponent|1|0|0|"));
        // Two OKs: the first closes the dice statistics, the second closes the stats dialog
        // beneath it.
        flow.answer("OK");
        flow.answer("OK");
        flow.tapPanel(false);
        // The computer's panel shows -1 where the player's shows a score.
        assertTrue(flow.shown().contains("|Opponent|-1|Games won|0|Games started|0|"));
        flow.answer("OK");

        // A won match: old values first, the new ones a second later.
        flow.startGame();
        // Starting the match already counted one game started, so the old values show 1 game
        // started and a 0% win ratio.
        String old = flow.winMatch();
        assertTrue(old, old.contains("|Score|1000|Games won|0|Games started|1|Win ratio|0%|"));
        flow.run.waitFor("the new values", () -> !flow.shownNow().equals(old));
        // The win raised the score by 4, from 1000 to 1004, and made the win ratio 100%.
        assertTrue(flow.shown(), flow.shown().contains("|Score|1004|Games won|1|Games started|1|Win ratio|100%|Level|1 - [1%]|Win streak|1 (best 1)"));
        // The dice statistics from here too, and the dialog stays for its OK.
        flow.answer("Dice statistics");
        flow.answer("OK");
        flow.answer("OK");
        // First launch: no rate prompt; the next match's starter roll.
        assertNull(flow.dialog());
        flow.awaitNextMatch();

        // The rating is kept encrypted under the player id, the stats in the preferences.
        flow.run.call(() -> {
            // The stored value under key "1" does not hold 1004 as plain text, yet loadScore below
            // reads 1004 back.
            assertFalse(Gdx.app.getPreferences("GameState").getString("1").contains("1004"));
            MatchPlayer saved = new MatchPlayer();
            saved.setUserId("1");
            LeaderboardController.loadScore(saved);
            assertEquals(1004, saved.getPoint());
            // Counting the one match won shows that the local stats were kept in the preferences.
            assertEquals(1, new PlayerStatsStore(null).getLocalStats().getWonGameCount());
            return null;
        });
        flow.run.exit();
    }
}
