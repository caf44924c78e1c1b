/*
 * Plays a three-point match against the computer through BoardPlay and checks each deal's score,
 * label and restart. Every deal is forced near its end by setting a position and playing the last
 * roll. bearOffTheLast ends a local deal either through the tray's target marker or through the
 * tray itself. The gammon and single-game cases come from how many checkers the computer has
 * already borne off. At three points the match-end label and sounds are checked, and closing the
 * stats dialog must start a fresh match with a starter roll.
 */
package app.zalnovio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import com.badlogic.gdx.math.Rectangle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A match of three games against the computer: a deal won by bearing off the last checker (by a
 * tap on the tray's target marker or on its stack) scores the stake, doubled for a gammon, for
 * either side; the winner starts the next deal; the match ends at three points with the stats,
 * and their close starts a new match.
 */
@RunWith(RobolectricTestRunner.class)
public class SinglePlayerMatchTest {
    @Test
    public void dealsScoreTheStakeUntilTheMatchEndsThenPlayAgain() {
        // A match of three points: the score runs 2, then 2 against 2, then 3, and the last deal
        // ends it.
        BoardPlay b = BoardPlay.start("numberOfGames", 3);
        // A snapshot of both sides' checkers at the start, compared after the next deal to show
        // that the board was reset.
        String start = b.run.call(() -> b.checkers(2) + b.checkers(3));
        // The list returned here keeps filling as the game plays, so the sounds asserted later are
        // read from the same object.
        List<String> sounds = b.run.call(b::recordSounds);
        // A starter die of 6 gives the local player the first turn.
        b.starter(6);
        // A gammon: the computer has borne off nothing. Then a single game: it has borne off one.
        bearOffTheLast(b, 0, true);
        assertEquals(2, (int) b.run.call(() -> b.local.getPointsInGame()));
        assertEquals(b.run.call(() -> text(b, "DealEndedYouWon")), b.run.call(() -> b.game.getLabel()));
        b.run.waitFor("the next deal", () -> b.visible("RollDiceButtonListener"));
        // The next deal starts from the same layout as the first.
        assertEquals(start, b.run.call(() -> b.checkers(2) + b.checkers(3)));
        // The winner starts right away: dice stage 3 here, against stage 2 with the starter-roll
        // label at a fresh match.
        assertTrue(b.run.call(() -> b.local.hasTurn() && b.game.getDice().getStage() == 3));

        // The computer bears off its last checker while the local player has borne off none: a
        // gammon for it; it starts the next deal.
        b.run.call(() -> {
            b.position(20, 2, 15, 23, 3, 1, 25, 3, 14);
            b.tap("RollDiceButtonListener");
            return null;
        });
        b.run.waitFor("the roll", () -> b.legalMove() != null);
        b.playTurn();
        // The computer's gammon scores 2, and the label tells the local player the deal was lost.
        b.run.waitFor("the lost deal", () -> b.opponent().getPointsInGame() == 2 && text(b, "DealEndedYouLost").equals(b.game.getLabel()));
        b.run.waitFor("the computer's first turn", () -> b.local.hasTurn() && b.visible("RollDiceButtonListener"));

        // With one computer checker already off, the win is a single game worth 1, taking the
        // local score from 2 to 3.
        bearOffTheLast(b, 1, false);
        assertEquals(3, (int) b.run.call(() -> b.local.getPointsInGame()));
        assertEquals(b.run.call(() -> text(b, "GameOverYouWon")), b.run.call(() -> b.game.getLabel()));
        // Only the last three sounds are compared, because earlier deals left their own sounds in
        // the list.
        assertEquals(Arrays.asList("roll", "move", "win"), sounds.subList(sounds.size() - 3, sounds.size()));
        b.run.waitFor("the match stats", () -> b.visible("OK"));
        b.run.call(() -> { b.tap("OK"); return null; });
        // Stage 2 together with the starter label (asserted below) marks a new match, unlike stage
        // 3 for a following deal.
        b.run.waitFor("a new match", () -> b.visible("RollDiceButtonListener") && b.game.getDice().getStage() == 2);
        assertEquals(0, (int) b.run.call(() -> b.local.getPointsInGame() + b.opponent().getPointsInGame()));
        assertEquals(b.run.call(() -> text(b, "RollDiceForStarterPlayer")), b.run.call(() -> b.game.getLabel()));
        b.run.exit();
    }

    /**
     * Sets a position with one local checker on 0 and fourteen already off on 24, rolls, checks
     * that the only legal move is 0 to 24, then plays it. The computer keeps 15 - computerOff
     * checkers on 12 and computerOff on 25, so it always has 15; computerOff 0 gives a gammon, 1 a
     * single game.
     */
    private static void bearOffTheLast(BoardPlay b, int computerOff, boolean onMarker) {
        b.run.call(() -> {
            b.position(0, 2, 1, 24, 2, 14, 12, 3, 15 - computerOff, 25, 3, computerOff);
            b.tap("RollDiceButtonListener");
            return null;
        });
        b.run.waitFor("the roll", () -> b.legalMove() != null);
        assertArrayEquals(new int[]{0, 24}, b.run.call(b::legalMove));
        b.run.call(() -> {
            // The first tap selects the checker on 0; the second tap picks the target.
            b.tapSlot(0);
            if (onMarker) {
                // The tray's target marker is drawn below the tray's own bounds.
                Rectangle tray = b.slot(24).getBounds();
                b.touch(b.screenPoint(world -> world.dst(tray.x + 0.011475f, tray.y - 0.016f) < 0.004f));
            } else {
                b.tapSlot(24);
            }
            return null;
        });
    }

    /**
     * Looks up the presenter's localized string for the key, so labels are compared by key and not
     * by language.
     */
    private static String text(BoardPlay b, String key) {
        return GameViewPresenter.getStrings(b.presenter).get(key);
    }
}
