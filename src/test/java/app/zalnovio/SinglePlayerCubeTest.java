/*
 * Plays doubling-cube situations against the computer in a five-game match with doubling on,
 * through BoardPlay. Each case sets a position and taps the cube in one render-thread call, then
 * answers the question that appears. A resigned double scores 1 and a taken one sets the
 * multiplier to 2. A declined redouble gives the computer 2 points and resets the cube to 1 for
 * the next deal. A taken computer double keeps the multiplier at 2 and hands back a turn to roll.
 * The final point total is 1 + 2 = 3.
 */
package app.zalnovio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The doubling cube against the computer: it resigns a double when far behind and takes it
 * otherwise; it redoubles when far ahead, and declining loses the stake; its offer taken doubles
 * the stake and its turn goes on.
 */
@RunWith(RobolectricTestRunner.class)
public class SinglePlayerCubeTest {
    // The computer far behind in the race, then far ahead.
    private static final int[] BEHIND = {3, 2, 5, 4, 2, 5, 5, 2, 5, 6, 3, 15};
    private static final int[] AHEAD = {20, 2, 15, 16, 3, 15};

    @Test
    public void doublesOfferedAcceptedResignedAndDeclined() {
        // The options come as key/value pairs: a five-game match with the doubling cube enabled.
        BoardPlay b = BoardPlay.start("numberOfGames", 5, "doublingEnabled", true);
        b.starter(6);
        // The position and the cube tap share one render-thread call, so the computer cannot act
        // on the old position in between.
        b.run.call(() -> {
            b.position(BEHIND);
            b.tapCube();
            return null;
        });
        answer(b, "Yes");
        // A resigned double ends the deal at the undoubled stake, so the local player gets exactly
        // 1 point.
        b.run.waitFor("the computer's resign", () -> b.local.getPointsInGame() == 1);

        b.run.waitFor("the next deal", () -> b.visible("RollDiceButtonListener"));
        b.run.call(() -> {
            b.position(AHEAD);
            b.tapCube();
            return null;
        });
        answer(b, "Yes");
        b.run.waitFor("the computer's take", () -> b.game.getDoublingCube().getStake().getMultiplier() == 2);
        // Once the computer holds the cube after taking, the local player may not double again.
        assertFalse(b.run.call(() -> b.turns.canDouble()));
        b.run.call(() -> { b.tap("RollDiceButtonListener"); return null; });
        b.run.waitFor("the roll", () -> b.legalMove() != null || !b.local.hasTurn());
        b.playTurn();
        // The computer redoubles; declined, it wins the stake of 2 and starts the next deal.
        answer(b, "No");
        b.run.waitFor("the lost deal", () -> b.opponent().getPointsInGame() == 2 && b.game.getDoublingCube().getStake().getMultiplier() == 1);
        // With only the position set and no cube tap, the far-ahead computer doubles on its own,
        // and Yes takes it.
        b.run.call(() -> {
            b.position(AHEAD);
            return null;
        });
        answer(b, "Yes");
        b.run.waitFor("the computer's turn after its double", () -> b.local.hasTurn() && b.visible("RollDiceButtonListener"));
        assertEquals(2, (int) b.run.call(() -> b.game.getDoublingCube().getStake().getMultiplier()));
        // The points total 3: 1 from the resign plus 2 from the declined redouble; the deal with
        // the taken double is still running.
        assertEquals(3, (int) b.run.call(() -> b.local.getPointsInGame() + b.opponent().getPointsInGame()));
        b.run.exit();
    }

    /**
     * Waits until the named answer button is visible, then taps it on the render thread.
     */
    private static void answer(BoardPlay b, String button) {
        b.run.waitFor("a doubling question", () -> b.visible(button));
        b.run.call(() -> {
            b.tap(button);
            return null;
        });
    }
}
