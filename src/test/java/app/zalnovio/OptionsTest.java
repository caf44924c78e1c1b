/*
 * Checks the board's options across one run. Values stored by an earlier run are loaded at the
 * start, and every option changes and is saved before the first roll. After that roll the cube,
 * the number of games and the difficulty refuse changes, and an online game shows only two option
 * rows. Preferences are written as a Properties XML file before GameRun.start() and read back the
 * same way after each step. Private sound flags are read by reflection, and most checks run inside
 * run.call.
 */
package app.zalnovio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Stage;

import com.landato.games.hepyek.GameRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.Properties;

import app.ads.AdManager;
import game.zalnovio.GameState;
import t2.SoundController;

@RunWith(RobolectricTestRunner.class)
public class OptionsTest {
    @Test
    public void optionsAreReadBackAtTheStartKeptAndAppliedAndSomeOnlyBeforeTheFirstRoll() throws Exception {
        // What an earlier run stored (where GameRun keeps the preferences): the opposite of each default.
        File prefs = new File(RuntimeEnvironment.getApplication().getDataDir(), "prefs/GameState");
        Properties stored = new Properties();
        stored.setProperty("audio", "false");
        stored.setProperty("directionOfPlay", "CW");
        stored.setProperty("autoRollEnabled", "true");
        stored.setProperty("canUndoLastMoveEnabled", "true");
        stored.setProperty("doublingEnabled", "false");
        stored.setProperty("numberOfGames", "1");
        // The key is used as the game spells it; stored 1 shows as difficulty 2, one higher.
        stored.setProperty("diffuculty", "1");
        // The prefs folder may not exist yet in a fresh data directory.
        prefs.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(prefs)) {
            stored.storeToXML(out, null);
        }
        GameRun run = GameRun.start();
        run.playAsGuest();
        GameViewPresenter presenter = run.presenter();
        GameState game = run.call(() -> GameViewPresenter.getGame(presenter));
        Stage board = run.call(GameRun::boardStage);
        Object sound = run.call(() -> run.services().get(SoundController.class));
        Object ads = run.call(() -> run.services().get(AdManager.class));
        run.call(() -> {
            // Sound off must reach both the sound controller and the ad manager.
            assertFalse(flag(sound, "enabled") || flag(ads, "soundEnabled"));
            // CW gives orientation 2 here, and CCW gives 3 later.
            assertEquals(2, game.getOrientation());
            assertTrue(game.getDice().isAutoRoll() && game.isUndoEnabled());
            assertFalse(game.getDoublingCube().isDoublingEnabled());
            assertEquals(1, game.getPlayerList().getDealCount());
            assertEquals(2, game.getDifficulty());
            // Modes 3 and 6 are the ones checked for one game and stored difficulty 1; later, mode
            // 5 (five games) and mode 8 (stored 3) take over.
            assertTrue(MenuRun.checked(MenuRun.option(board, 3)) && MenuRun.checked(MenuRun.option(board, 6)));
            return null;
        });

        // Before the first roll every option changes, is kept and applied.
        MenuRun.tap(run, board, "MenuButtonListener");
        MenuRun.tap(run, board, "OptionsButtonListener");
        MenuRun.tap(run, board, "ToggleSoundListener");
        MenuRun.tap(run, board, "DirectionToggleListener");
        // The assertions below expect these taps to leave auto roll and undo off, the cube on,
        // five games and stored difficulty 3.
        for (int mode : new int[] {1, 2, 0, 5, 8}) {
            MenuRun.tap(run, "option " + mode, () -> MenuRun.option(board, mode));
        }
        // Read from the file, so the check covers what was written and not only the game's state.
        Properties saved = saved(prefs);
        run.call(() -> {
            assertTrue(flag(sound, "enabled") && flag(ads, "soundEnabled"));
            assertEquals("true", saved.getProperty("audio"));
            assertEquals("CCW", saved.getProperty("directionOfPlay"));
            assertEquals(3, game.getOrientation());
            assertEquals("false", saved.getProperty("autoRollEnabled"));
            assertEquals("false", saved.getProperty("canUndoLastMoveEnabled"));
            assertFalse(game.getDice().isAutoRoll() || game.isUndoEnabled());
            assertEquals("true", saved.getProperty("doublingEnabled"));
            assertTrue(game.getDoublingCube().isDoublingEnabled());
            assertEquals("5", saved.getProperty("numberOfGames"));
            assertEquals(5, game.getPlayerList().getDealCount());
            assertEquals("3", saved.getProperty("diffuculty"));
            assertEquals(4, game.getDifficulty());
            assertFalse(MenuRun.checked(MenuRun.option(board, 3)) || MenuRun.checked(MenuRun.option(board, 6)));
            return null;
        });

        // After the first roll the cube, the number of games and the difficulty refuse and revert.
        while (run.call(() -> game.getDice().getStage()) == 2) {
            MenuRun.tap(run, board, "RollDiceButtonListener");
            run.waitFor("the starter roll", () -> game.getDice().getStage() != 2
                    || GameRun.find(board, "RollDiceButtonListener").isVisible());
        }
        // Every refused option must report this same text as the board's message.
        String refused = MenuRun.text(run, "CantChangeNumberOfGames");
        for (int mode : new int[] {0, 4, 7}) {
            assertEquals(refused, MenuRun.tap(run, "option " + mode, () -> MenuRun.option(board, mode)));
        }
        run.call(() -> {
            // Option 0 stays unchecked and the cube stays on, as set before the roll.
            assertFalse(MenuRun.checked(MenuRun.option(board, 0)));
            assertTrue(game.getDoublingCube().isDoublingEnabled());
            assertFalse(MenuRun.checked(MenuRun.option(board, 4)));
            assertTrue(MenuRun.checked(MenuRun.option(board, 5)));
            assertEquals(5, game.getPlayerList().getDealCount());
            assertFalse(MenuRun.checked(MenuRun.option(board, 7)));
            assertTrue(MenuRun.checked(MenuRun.option(board, 8)));
            assertEquals(4, game.getDifficulty());
            return null;
        });
        // Nothing refused may reach the file: each stored key keeps the value saved before the
        // roll.
        Properties after = saved(prefs);
        for (String key : stored.stringPropertyNames()) {
            assertEquals(saved.getProperty(key), after.getProperty(key));
        }

        // An online game has the multiplayer side menu and the four-row options panel.
        run.touch(300, 300);
        run.call(() -> {
            // Called on the game thread; from here on, the side menu must be the online one.
            presenter.startMultiplayerIfVisible();
            return null;
        });
        MenuRun.tap(run, board, "MenuButtonListener");
        // Waits until Options is shown while New game and Resign are hidden.
        run.waitFor("the side menu", () -> GameRun.find(board, "OptionsButtonListener").isVisible()
                && !GameRun.find(board, "NewGameButtonListener").isVisible()
                && !GameRun.find(board, "ResignButtonListener").isVisible());
        MenuRun.tap(run, board, "OptionsButtonListener");
        // The panel counts as open once its sound toggle has no running action.
        run.waitFor("the options", () -> !GameRun.find(board, "ToggleSoundListener").hasActions());
        run.call(() -> {
            for (int mode = 0; mode <= 8; mode++) {
                // Of modes 0 to 8, only 1 and 2 may be visible in the online panel.
                assertEquals(mode == 1 || mode == 2, MenuRun.option(board, mode).isVisible());
            }
            return null;
        });
        run.exit();
    }

    private static boolean flag(Object owner, String name) throws ReflectiveOperationException {
        // getDeclaredField on the runtime class, so the field must be declared on that class
        // itself and not inherited.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.getBoolean(owner);
    }

    private static Properties saved(File prefs) throws IOException {
        Properties saved = new Properties();
        try (InputStream in = new FileInputStream(prefs)) {
            // Read with loadFromXML, matching the storeToXML format the test writes.
            saved.loadFromXML(in);
        }
        return saved;
    }
}
