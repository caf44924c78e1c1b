/*
 * Drives the multiplayer flow from the main menu through a GameRun, first with nothing listening
 * on the configured port and then with a NakamaServer started in-process on that port. One GameRun
 * and one menu stage serve the whole test, so every step must leave the menu where the next step
 * expects it. The test sees results in three ways: buttons found on the stage by their listener
 * names, the menu host's overlay state and the Robolectric toast count. SignInService's private
 * fields are read by reflection to follow matchmaking. The private helpers build Nakama values and
 * read those private fields.
 */
package com.landato.games.hepyek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.badlogic.gdx.scenes.scene2d.Stage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.net.Socket;
import java.util.Collections;

import app.gameservices.SignInService;
import com.heroiclabs.nakama.MatchmakerMatched;
import com.heroiclabs.nakama.MatchmakerUser;
import com.heroiclabs.nakama.Session;
import com.heroiclabs.nakama.SocketListener;
import com.heroiclabs.nakama.UserPresence;
import nakamaserver.NakamaServer;
import screens.ModeSelectScreen;

/**
 * Multiplayer from the main menu against a port of its own: no server there (the connection error
 * and the way back), the sign-in that quick play needs, then a server there (the spinner while
 * waiting for an opponent, and BACK leaving the matchmaking).
 */
@RunWith(RobolectricTestRunner.class)
public class MenuMultiplayerTest {
    @Rule
    public TemporaryFolder storage = new TemporaryFolder();

    @Test
    public void multiplayerPanelConnectErrorSignInAndLeavingMatchmaking() throws Exception {
        // The stub config with the port 47350 (in the form the code reads) in place of 7350.
        GameRun.useConfig(storage.getRoot(), text -> text.replace(">okmh<", ">lokmh<"));
        GameRun run = GameRun.start();
        run.waitForMainMenu();
        ModeSelectScreen menu = (ModeSelectScreen) run.game().getScreen();
        Stage stage = menu.getStage();

        // The quick-play panel; BACK slides it out to the main menu.
        run.tap(run.shown(stage, "MultiPlayerButtonListener"));
        run.shown(stage, "QuickPlayButtonListener");
        run.back();

        // Play as guest with no server: the connection error, and the main menu 3 s later.
        run.tap(run.shown(stage, "MultiPlayerButtonListener"));
        run.tap(run.shown(stage, "PlayAsGuestButtonListener"));
        // The error arrives through the menu's status line, not as a toast, so the toast count
        // stays 0 until the next step.
        run.waitFor("the connection error", () -> "Could not connect to the server.".equals(overlay(menu)));
        run.shown(stage, "SinglePlayerButtonListener");
        // Once the main menu is back, the status line has been cleared to the empty string.
        assertEquals("", run.call(() -> overlay(menu)));

        // Quick play signs in first; the stand-in refuses: the failure message, the main menu.
        run.tap(run.shown(stage, "MultiPlayerButtonListener"));
        run.tap(run.shown(stage, "QuickPlayButtonListener"));
        // ShadowToast counts every toast in this test, so later steps wait for 2, not 1.
        run.waitFor("the failure message", () -> ShadowToast.shownToastCount() == 1);
        run.shown(stage, "SinglePlayerButtonListener");

        // With a server: the spinner while waiting for an opponent; BACK leaves the matchmaking.
        Thread server = new Thread(() -> {
            try {
                NakamaServer.main(new String[] {"47350"});
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        // A daemon thread does not keep the JVM alive after the test ends.
        server.setDaemon(true);
        server.start();
        // The server counts as up once a plain TCP connection to its port is accepted; each failed
        // attempt simply returns false and the wait polls again.
        run.waitFor("the server", () -> {
            try (Socket socket = new Socket("127.0.0.1", 47350)) {
                return true;
            } catch (Exception e) {
                return false;
            }
        });
        SignInService signIn = run.call(() -> run.services().get(SignInService.class));
        run.tap(run.shown(stage, "MultiPlayerButtonListener"));
        run.tap(run.shown(stage, "PlayAsGuestButtonListener"));
        // The ticket field becomes non-null once the service holds a matchmaking ticket, which is
        // when the spinner should be showing.
        run.waitFor("the matchmaking", () -> field(signIn, "ticket") != null);
        assertEquals("spinner", run.call(() -> overlay(menu)));
        run.back();
        run.shown(stage, "SinglePlayerButtonListener");
        // BACK must also drop the ticket, not just slide the panel away.
        assertNull(field(signIn, "ticket"));
        assertEquals("", run.call(() -> overlay(menu)));

        // Matched, but the match is gone when joined: the connection error and the main menu.
        run.tap(run.shown(stage, "MultiPlayerButtonListener"));
        run.tap(run.shown(stage, "PlayAsGuestButtonListener"));
        run.waitFor("the matchmaking", () -> field(signIn, "ticket") != null);
        // The user presence carries the session's own user id, so the event names the signed-in
        // player as both a member of the match and self.
        MatchmakerUser self = create(MatchmakerUser.class, create(UserPresence.class, ((Session) field(signIn, "session")).getUserId()));
        MatchmakerMatched gone = create(MatchmakerMatched.class, "gone", "gone", Collections.singletonList(self), self);
        ((SocketListener) field(field(signIn, "socketClient"), "listener")).onMatchmakerMatched(gone);
        // Here the connection error is shown as a toast, the second one in this test.
        run.waitFor("the connection error", () -> ShadowToast.shownToastCount() == 2);
        run.shown(stage, "SinglePlayerButtonListener");
        assertEquals("", run.call(() -> overlay(menu)));
        run.exit();
    }

    /**
     * A Nakama client value as the socket builds it from the server's event.
     */
    private static <T> T create(Class<T> type, Object... args) throws Exception {
        // Takes the first declared constructor and passes args in order, so args must match that
        // constructor's parameter list exactly; setAccessible allows a non-public one.
        Constructor<?> constructor = type.getDeclaredConstructors()[0];
        constructor.setAccessible(true);
        return type.cast(constructor.newInstance(args));
    }

    /**
     * What the menu shows over its stage: "spinner", or the status line.
     */
    private static String overlay(ModeSelectScreen menu) throws Exception {
        Object host = field(menu, "stageHost");
        // A running spinner takes precedence: the status text is only returned when active is
        // false.
        return (Boolean) field(host, "active") ? "spinner" : (String) field(host, "statusText");
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the runtime class itself, so a field declared in a
        // superclass throws NoSuchFieldException.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
