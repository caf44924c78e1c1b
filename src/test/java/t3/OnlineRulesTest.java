/*
 * Runs a ConnectionStatusMonitor on GdxHost's render thread with a listener that logs "peerLeft"
 * and "disconnected", feeds it ping timeouts, receipts, failures and leave notices in set orders,
 * and checks the log. One test checks TurnController's mirrored slot lookup instead.
 */
package t3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.multiplayer.NakamaMultiplayerService;
import game.zalnovio.RulesBoard;
import i2.GameStateListener;
import i3.GdxHost;

/**
 * The rules an online match rests on: the other's moves land mirrored, pings keep a match alive,
 * and the other's leave is told apart from one's own lost connection.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlineRulesTest {
    /**
     * Copy-on-write because the listener adds from the render thread while the test thread reads
     * and clears.
     */
    private final List<String> events = new CopyOnWriteArrayList<>();
    private ConnectionStatusMonitor session;

    @Before
    public void setUp() throws Exception {
        GdxHost.start();
        session = new ConnectionStatusMonitor();
        // Without a connection every ping fails to send.
        session.setSignInService(new NakamaMultiplayerService(null));
        session.setGameStateListener(new GameStateListener() {
            @Override
            public void onPeerLeft() {
                events.add("peerLeft");
            }

            @Override
            public void onPlayerDisconnected() {
                events.add("disconnected");
            }
        });
    }

    @After
    public void tearDown() throws Throwable {
        // Reset on the render thread after each test, so no monitoring runs on into the next one.
        GdxHost.onRenderThread(session::reset);
    }

    @Test
    public void theOthersSlotsAreMirrored() {
        RulesBoard board = new RulesBoard();
        // getSlot(i) is slot 23 − i: index 0 is slot 23 and index 23 is slot 0.
        for (int i = 0; i < 24; i++) {
            assertSame(board.slot(23 - i), board.turns.getSlot(i));
        }
        // The other's tray and bar are the opponent's here.
        assertSame(board.slot(25), board.turns.getSlot(24));
        assertSame(board.slot(27), board.turns.getSlot(26));
    }

    @Test
    public void pingsKeepAMatchAliveUntilTwelveWindowsPassWithout() throws Throwable {
        // The match joined: monitoring starts.
        GdxHost.onRenderThread(session::onMatchJoined);
        GdxHost.onRenderThread(() -> {
            for (int i = 0; i < 11; i++) {
                session.onPingTimeout();
            }
            // A received ping restarts the count: 11 timeouts, a ping and 11 more stay quiet, and
            // only a twelfth in a row, below, reports the leave.
            session.onPingReceived();
            for (int i = 0; i < 11; i++) {
                session.onPingTimeout();
            }
        });
        // An empty task flushes what the monitor posted to the render thread before the log is
        // read.
        GdxHost.onRenderThread(() -> { });
        assertEquals(List.of(), events);
        GdxHost.onRenderThread(session::onPingTimeout);
        GdxHost.onRenderThread(() -> { });
        assertEquals(List.of("peerLeft"), events);
        // The session is reset then: a late leave notice tells nothing more.
        GdxHost.onRenderThread(session::onOpponentLeft);
        GdxHost.onRenderThread(() -> { });
        assertEquals(List.of("peerLeft"), events);
    }

    @Test
    public void theOthersLeaveIsTheirLossAndThreeFailedPingsInARowOwnDisconnection() throws Throwable {
        GdxHost.onRenderThread(session::onMatchJoined);
        GdxHost.onRenderThread(session::onOpponentLeft);
        GdxHost.onRenderThread(() -> { });
        assertEquals(List.of("peerLeft"), events);
        events.clear();
        GdxHost.onRenderThread(session::onMatchJoined);
        GdxHost.onRenderThread(() -> {
            // Failures count only in a row: the success resets the count, so two and two stay
            // below three.
            session.onPingFailed();
            session.onPingFailed();
            session.onPingSucceeded();
            session.onPingFailed();
            session.onPingFailed();
        });
        assertEquals(List.of(), events);
        GdxHost.onRenderThread(session::onPingFailed);
        // Read with no empty task after it, so the listener is expected to run inside onPingFailed
        // itself.
        assertEquals(List.of("disconnected"), events);
    }
}
