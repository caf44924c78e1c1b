/*
 * Starts MainActivity under Robolectric and gives tests a handle on the running libGDX game. Work
 * on the game goes to the render thread through call, which posts a FutureTask and idles until it
 * is done. idle advances the main looper 10 ms and sleeps 10 ms, and waitFor polls a condition
 * through call for up to 30 seconds. Actors are found by listener class simple name or button
 * text, and tapped by screen coordinates through the game's input processor. start must come
 * first, since every other method reads Gdx.app or Gdx.input, which only exist once it returns.
 */
package com.landato.games.hepyek;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.function.Consumer;
import java.util.function.UnaryOperator;

import app.di.ServiceContainer;
import app.zalnovio.GameViewPresenter;
import app.zalnovio.LifecycleListener;
import core.MainGame;
import screens.ModeSelectScreen;
import ui.menu.GameMenuScreen;

/**
 * The game as the start runs it (MainActivity under Robolectric, the game in its window), for tests:
 * work on the render thread, waits, taps. Each run keeps its preferences in the app's own data dir.
 */
public final class GameRun {
    public final MainActivity activity;

    private GameRun(MainActivity activity) {
        this.activity = activity;
    }

    public static GameRun start() {
        return start(activity -> { });
    }

    /**
     * Copies the config the game reads now (and its certificate) into folder, with edit applied to
     * the config's text, and points remoteConfig.baseUrl at the copy.
     */
    public static void useConfig(File folder, UnaryOperator<String> edit) throws Exception {
        // The copy is taken from whatever remoteConfig.baseUrl points at now, so a second
        // useConfig builds on the first one's edited copy.
        File stub = new File(new URI(System.getProperty("remoteConfig.baseUrl")).getPath(), "bm_config");
        File config = new File(folder, "bm_config");
        config.mkdirs();
        String text = new String(Files.readAllBytes(new File(stub, "app_config.txt").toPath()), StandardCharsets.UTF_8);
        Files.write(new File(config, "app_config.txt").toPath(), edit.apply(text).getBytes(StandardCharsets.UTF_8));
        // Files.copy fails if server.cer already exists in the folder, so each call needs a fresh
        // folder.
        Files.copy(new File(stub, "server.cer").toPath(), new File(config, "server.cer").toPath());
        // Only the property changes; the game sees the copy when it next reads its config.
        System.setProperty("remoteConfig.baseUrl", folder.toURI().toString());
    }

    /**
     * beforeRun sees the created activity before its main looper first runs.
     */
    public static GameRun start(Consumer<MainActivity> beforeRun) {
        File prefs = new File(RuntimeEnvironment.getApplication().getDataDir(), "prefs");
        // The property is set before the activity is created, so the game keeps its preferences
        // under the app's data dir in "prefs", where tests can seed or read them.
        System.setProperty("gdx.preferencesDirectory", prefs.getPath() + File.separator);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        // beforeRun gets the activity after create but before start, resume and any looper run,
        // which is when EuConsentTest sets the SIM country.
        beforeRun.accept(controller.get());
        GameRun run = new GameRun(controller.start().postCreate(null).resume().visible().get());
        long end = System.currentTimeMillis() + 30000;
        // The game is ready only once Gdx.app exists and its listener is a MainGame; the test
        // fails after 30 seconds.
        while (Gdx.app == null || !(Gdx.app.getApplicationListener() instanceof MainGame)) {
            if (System.currentTimeMillis() > end) {
                fail("the game did not start");
            }
            run.idle();
        }
        return run;
    }

    public void idle() {
        // Advances the paused main looper by 10 ms; the sleep then gives the render thread real
        // time as well.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs the task on the render thread, the main looper running meanwhile, and returns its result.
     */
    public <T> T call(Callable<T> task) {
        FutureTask<T> future = new FutureTask<>(task);
        Gdx.app.postRunnable(future);
        // Polling through idle keeps the main looper moving while the task waits its turn on the
        // render thread.
        while (!future.isDone()) {
            idle();
        }
        try {
            return future.get();
        } catch (Exception e) {
            // A failure inside the task, assertion errors included, comes out as a
            // RuntimeException whose cause holds it.
            throw new RuntimeException(e);
        }
    }

    public void waitFor(String what, Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 30000;
        // The condition runs on the render thread through call, and the timeout is checked only
        // after a false result, so one slow check can run past 30 seconds.
        while (!call(condition)) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            idle();
        }
    }

    public MainGame game() {
        return (MainGame) Gdx.app.getApplicationListener();
    }

    public ServiceContainer services() {
        try {
            Field injector = MainGame.class.getDeclaredField("injector");
            injector.setAccessible(true);
            // The service container is read from MainGame's private injector field by reflection.
            return (ServiceContainer) injector.get(game());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The actor of the stage that has a listener of the class so named, or a text button with that
     * text; null when there is none. Call on the render thread.
     */
    public static Actor find(Stage stage, String listenerClassOrText) {
        return find(stage.getRoot(), listenerClassOrText);
    }

    private static boolean named(Actor actor, String key) {
        // A text match or a listener match is enough, so texts and listener names share one key
        // space.
        boolean named = actor instanceof TextButton && key.equals(((TextButton) actor).getText().toString());
        for (EventListener listener : actor.getListeners()) {
            named |= listener.getClass().getSimpleName().equals(key);
        }
        return named;
    }

    /**
     * Searches depth first: a parent is checked before its children, and the first match in child
     * order wins.
     */
    private static Actor find(Actor actor, String key) {
        if (named(actor, key)) {
            return actor;
        }
        if (actor instanceof Group) {
            for (Actor child : ((Group) actor).getChildren()) {
                Actor found = find(child, key);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Taps the middle of the actor through the game's input, as a finger would.
     */
    public void tap(final Actor actor) {
        call(() -> {
            // The actor's centre goes from actor to stage to screen coordinates, which is what the
            // input processor expects.
            Vector2 point = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
            actor.getStage().stageToScreenCoordinates(point);
            InputProcessor input = Gdx.input.getInputProcessor();
            input.touchDown((int) point.x, (int) point.y, 0, 0);
            // A down and an up at the same point with pointer 0 make a single tap.
            input.touchUp((int) point.x, (int) point.y, 0, 0);
            return null;
        });
    }

    public void exit() {
        Gdx.app.exit();
        // Idles until the activity reports it is finishing, so the next test starts without this
        // activity still running.
        while (!activity.isFinishing()) {
            idle();
        }
    }

    /**
     * The Android BACK key through the game's input.
     */
    public void back() {
        // Sends only keyDown; no keyUp follows.
        call(() -> Gdx.input.getInputProcessor().keyDown(Input.Keys.BACK));
    }

    /**
     * Waits until the actor so found (see find) is shown on the stage, on the screen and still, and
     * returns it.
     */
    public Actor shown(Stage stage, String listenerClassOrText) {
        Actor[] found = new Actor[1];
        waitFor(listenerClassOrText, () -> (found[0] = shown(stage.getRoot(), listenerClassOrText)) != null);
        return found[0];
    }

    private static Actor shown(Actor actor, String key) {
        // An invisible or still-animating actor is skipped together with its whole subtree.
        if (!actor.isVisible() || actor.hasActions()) {
            return null;
        }
        // Buttons wait above the screen before they slide in.
        if (named(actor, key) && actor.localToStageCoordinates(new Vector2()).y < actor.getStage().getHeight()) {
            return actor;
        }
        if (actor instanceof Group) {
            for (Actor child : ((Group) actor).getChildren()) {
                Actor match = shown(child, key);
                if (match != null) {
                    return match;
                }
            }
        }
        return null;
    }

    /**
     * Taps the actor so named on the stages of the game's input once it is shown (see shown).
     */
    public void tap(String listenerClassOrText) {
        Actor[] found = new Actor[1];
        waitFor(listenerClassOrText, () -> {
            // Looks through every stage of the input multiplexer in order and keeps the first
            // match.
            for (InputProcessor processor : ((InputMultiplexer) Gdx.input.getInputProcessor()).getProcessors()) {
                if (processor instanceof Stage && found[0] == null) {
                    found[0] = shown(((Stage) processor).getRoot(), listenerClassOrText);
                }
            }
            return found[0] != null;
        });
        // The tap is sent after the wait, in a separate render-thread call.
        tap(found[0]);
    }

    /**
     * A touch at the screen point through the game's input, as a finger would.
     */
    public void touch(int x, int y) {
        call(() -> {
            Gdx.input.getInputProcessor().touchDown(x, y, 0, 0);
            // touchUp's result is returned but not used.
            return Gdx.input.getInputProcessor().touchUp(x, y, 0, 0);
        });
    }

    public GameViewPresenter presenter() {
        // The presenter is looked up under LifecycleListener.
        return services().get(LifecycleListener.class);
    }

    /** Until the main menu is shown. */
    public void waitForMainMenu() {
        waitFor("the main menu", () -> game().getScreen() instanceof ModeSelectScreen);
    }

    /**
     * Main menu, Single player, Play as guest, until the board is shown.
     */
    public void playAsGuest() {
        waitForMainMenu();
        tap("SinglePlayerButtonListener");
        tap("PlayAsGuestAltButtonListener");
        waitFor("the board", () -> game().getScreen() instanceof GameMenuScreen && boardStage() != null);
    }

    /**
     * The board's stage: the stage of the game's input with the board's menu button. Call on the
     * render thread.
     */
    public static Stage boardStage() {
        for (InputProcessor processor : ((InputMultiplexer) Gdx.input.getInputProcessor()).getProcessors()) {
            // The board's stage is the first stage of the input that holds a MenuButtonListener
            // actor, whether shown or not.
            if (processor instanceof Stage && find((Stage) processor, "MenuButtonListener") != null) {
                return (Stage) processor;
            }
        }
        return null;
    }
}
