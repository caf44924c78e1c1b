/*
 * Wraps a running GameRun so board tests can play as a user would. start writes the given
 * preferences and flushes them before entering the board as a guest. position lays checkers
 * straight into the game's slots. Taps are aimed by scanning the screen on a 4-pixel grid and
 * asking the turn controller which slot or cube each world point hits. The result is sent to the
 * current input processor as touchDown and touchUp. The presenter's game, turn controller and
 * local player are read once at construction and then shared by every method.
 */
package app.zalnovio;

import static org.junit.Assert.assertNotNull;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.landato.games.hepyek.GameRun;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import common.GameUtils;
import game.zalnovio.Checker;
import game.zalnovio.GameState;
import game.zalnovio.Slot;
import game.zalnovio.TurnController;
import match.MatchPlayer;
import t2.SoundController;

/**
 * A single-player game as a user plays it: started from the main menu as a guest, the board's
 * buttons, and touches on the board's slots and cube at the screen points that hit them.
 * Methods other than start and starter run on the render thread (inside run.call).
 */
final class BoardPlay {
    final GameRun run;
    final GameViewPresenter presenter;
    final GameState game;
    final TurnController turns;
    final MatchPlayer local;

    /**
     * These fields are read once from the presenter and held for the life of this object.
     */
    private BoardPlay(GameRun run, GameViewPresenter presenter) {
        this.run = run;
        this.presenter = presenter;
        game = GameViewPresenter.getGame(presenter);
        turns = GameViewPresenter.getTurnController(presenter);
        local = GameViewPresenter.getLocalPlayer(presenter);
    }

    /** Starts the game with these preferences (key, value, ...), then Single player, Play as guest. */
    static BoardPlay start(Object... preferences) {
        GameRun run = GameRun.start();
        run.waitForMainMenu();
        BoardPlay play = new BoardPlay(run, run.call(() -> {
            Preferences prefs = Gdx.app.getPreferences("GameState");
            // Preferences come as key-value pairs. An odd count throws
            // ArrayIndexOutOfBoundsException, and any value that is not a Boolean is cast to
            // Integer, so other types throw ClassCastException.
            for (int i = 0; i < preferences.length; i += 2) {
                Object value = preferences[i + 1];
                if (value instanceof Boolean) {
                    prefs.putBoolean((String) preferences[i], (Boolean) value);
                } else {
                    prefs.putInteger((String) preferences[i], (Integer) value);
                }
            }
            // The values are flushed before playAsGuest, ahead of the board being built.
            prefs.flush();
            return run.presenter();
        }));
        run.playAsGuest();
        // The board counts as up once the roll-dice button is visible.
        run.waitFor("the board", () -> play.visible("RollDiceButtonListener"));
        return play;
    }

    /** The starter roll with the local die's face; again on a tie. Ends in normal play. */
    void starter(int face) {
        // The loop repeats while the dice are still in stage 2, the stage they have during the
        // starter roll and the one a tie leaves them in. Each wait ends on stage 3 or when the
        // roll button shows.
        while (run.call(() -> game.getDice().getStage()) == 2) {
            run.call(() -> {
                presenter.startDiceRoll(face, 0, true);
                return null;
            });
            run.waitFor("the starter roll", () -> game.getDice().getStage() == 3 || visible("RollDiceButtonListener"));
        }
    }

    /** The names of the sounds the presenter plays from now on (starter, roll, move, win). */
    List<String> recordSounds() {
        List<String> sounds = new ArrayList<>();
        SoundController real = run.services().get(SoundController.class);
        // Each method records a name and then calls the real controller, so the sounds still play.
        // setEnabled is passed through without being recorded.
        presenter.setSounds(new SoundController() {
            public void playMove() { sounds.add("move"); real.playMove(); }
            public void setEnabled(boolean enabled) { real.setEnabled(enabled); }
            // A double roll is recorded as "roll" and a single roll as "starter", matching the
            // names in the javadoc.
            public void playRollDouble() { sounds.add("roll"); real.playRollDouble(); }
            public void playRollSingle() { sounds.add("starter"); real.playRollSingle(); }
            public void playCash() { sounds.add("win"); real.playCash(); }
        });
        return sounds;
    }

    MatchPlayer opponent() {
        return GameViewPresenter.getGameListener(presenter).getPlayer();
    }

    Actor button(String listenerClassOrText) {
        return GameRun.find(GameRun.boardStage(), listenerClassOrText);
    }

    boolean visible(String listenerClassOrText) {
        Actor actor = button(listenerClassOrText);
        // An actor that is not on a stage counts as not visible, even when its visible flag is
        // set.
        return actor != null && actor.isVisible() && actor.getStage() != null;
    }

    void tap(String listenerClassOrText) {
        Actor actor = button(listenerClassOrText);
        assertNotNull(listenerClassOrText, actor);
        // Takes the actor's centre in stage coordinates, then turns it into screen coordinates,
        // where y counts from the top as touch events expect.
        Vector2 point = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
        actor.getStage().stageToScreenCoordinates(point);
        touch(point);
    }

    Slot slot(int index) {
        return game.getSlots().get(index);
    }

    /** Lays out a position: empties the board, then count checkers of colour (2 local, 3 computer) per slot. */
    void position(int... slotColourCount) {
        for (Slot slot : game.getSlots()) {
            // Every slot is emptied first. For example, position(9, 2, 1, 24, 3, 2) then leaves
            // one local checker on 9 and two computer checkers on 24.
            slot.reset();
        }
        for (int i = 0; i < slotColourCount.length; i += 3) {
            for (int n = 0; n < slotColourCount[i + 2]; n++) {
                slot(slotColourCount[i]).addPiece(new Checker(slotColourCount[i + 1]));
            }
        }
        // Zero moves remaining clears any moves left over from before the layout.
        turns.setMovesRemaining(0);
    }

    /** A screen point in the middle of those that hit a board area, off the player panels. */
    Vector2 screenPoint(Predicate<Vector2> hits) {
        List<Vector2> points = new ArrayList<>();
        int height = Gdx.graphics.getHeight();
        // The grid starts at 2 and steps by 4, so for a width of 800 the x values run 2, 6 up to
        // 798. The panel checks take y counted from the bottom, which is why the point is flipped
        // for them.
        for (int x = 2; x < Gdx.graphics.getWidth(); x += 4) {
            for (int y = 2; y < height; y += 4) {
                Vector2 flipped = new Vector2(x, height - y);
                if (hits.test(GameUtils.screenToWorld(x, y)) && !turns.isInBottomPanel(flipped) && !turns.isInTopPanel(flipped)) {
                    points.add(new Vector2(x, y));
                }
            }
        }
        // Takes the middle point in scan order, with columns scanned first. If no point hits, the
        // list is empty and get throws IndexOutOfBoundsException.
        return points.get(points.size() / 2);
    }

    Vector2 slotPoint(int index) {
        return screenPoint(world -> turns.findSlotAt(world) == slot(index));
    }

    void tapSlot(int index) {
        touch(slotPoint(index));
    }

    void tapCube() {
        touch(screenPoint(world -> turns.isOnDoublingCube(world)));
    }

    void drag(int from, int to) {
        Vector2 start = slotPoint(from), end = slotPoint(to);
        InputProcessor input = Gdx.input.getInputProcessor();
        input.touchDown((int) start.x, (int) start.y, 0, 0);
        // A midpoint step between the two slots comes before the end point, so the input sees a
        // real drag rather than a jump. Pointer 0 is used throughout.
        input.touchDragged((int) (start.x + end.x) / 2, (int) (start.y + end.y) / 2, 0);
        input.touchDragged((int) end.x, (int) end.y, 0);
        input.touchUp((int) end.x, (int) end.y, 0, 0);
    }

    static void touch(Vector2 point) {
        InputProcessor input = Gdx.input.getInputProcessor();
        input.touchDown((int) point.x, (int) point.y, 0, 0);
        input.touchUp((int) point.x, (int) point.y, 0, 0);
    }

    /** The first legal move of the local player as {from, to}, or null. */
    int[] legalMove() {
        for (Slot slot : game.getSlots()) {
            // Picks the first slot in board order that holds local pieces (type 2), is not slot 24
            // and has a next slot. Its first next slot is the move's target.
            if (slot.getPieceType() == 2 && slot.getIndex() != 24 && !slot.getNextSlots().isEmpty()) {
                return new int[]{slot.getIndex(), slot.getNextSlots().get(0).getIndex()};
            }
        }
        return null;
    }

    /** Taps the first legal move, from the test thread, until the turn passes. */
    void playTurn() {
        // Each run.call taps one move, and the loop ends when the local player no longer has the
        // turn. If legalMove returns null while the turn is still on, move[0] throws.
        while (run.call(() -> local.hasTurn())) {
            run.call(() -> {
                int[] move = legalMove();
                tapSlot(move[0]);
                tapSlot(move[1]);
                return null;
            });
        }
    }

    /** Checkers of the colour per slot, for comparing positions. */
    String checkers(int colour) {
        StringBuilder text = new StringBuilder();
        for (Slot slot : game.getSlots()) {
            // Writes one count per slot in slot order, with 0 where the slot is empty or holds the
            // other colour, for example "0,1,0,".
            text.append(slot.getPieceType() == colour ? slot.getPieceCount() : 0).append(',');
        }
        return text.toString();
    }
}
