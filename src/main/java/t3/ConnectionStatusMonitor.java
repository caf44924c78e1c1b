/*
 * Monitors an online match's peer link with two repeating timers. onMatchJoined marks the game
 * active and startMonitoring, on the render thread, schedules a ping send every 5 s and a 3 s
 * receive timeout; send results and received pings adjust failedPings and missedPings, and
 * crossing their limits reaches the GameStateListener as a local disconnect or a peer leaving.
 * handlePeerLeft and reset end monitoring by clearing both timers and the active flag.
 * setSignInService must precede attach, and setGameStateListener must precede any limit being
 * reached.
 */
package t3;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Timer;
import com.landato.games.hepyek.messages.PingMessageProto;

import timer.ExceptionSafeTimer;
import app.gameservices.MatchEventListener;
import app.gameservices.MessageSendHandler;
import app.gameservices.SignInService;
import i2.GameStateListener;

/**
 * Watches the peer link. A ping is sent every 5 s and one is expected every 3 s. Three straight
 * send failures report the local player disconnected. Twelve straight missed 3 s windows (about 36
 * s) treat the peer as gone.
 */
public final class ConnectionStatusMonitor implements MatchEventListener {
    private GameStateListener gameStateListener;
    private SignInService signInService;

    /**
     * paused and pausedAt are read only by handlePeerLeft's runnable, to decide between blaming
     * the peer and the local player.
     */
    private boolean paused;
    private long pausedAt;

    /**
     * Repeats sendPing every 5 s while monitoring.
     */
    private ExceptionSafeTimer pingSendTimer = new ExceptionSafeTimer();

    /**
     * Repeats a PingTimeoutTask every 3 s; each received ping clears and reschedules it.
     */
    private ExceptionSafeTimer pingReceiveTimer = new ExceptionSafeTimer();

    /**
     * Timeouts since the last received ping; 12 triggers handlePeerLeft.
     */
    private int missedPings = 0;

    /**
     * Failed sends since the last successful one or since startSendingPings.
     */
    private int failedPings = 0;

    /**
     * Set only by onMatchJoined and cleared by onSignedOut and reset; gates ping failure handling,
     * handlePeerLeft and startMonitoring.
     */
    private boolean gameActive = false;

    public ConnectionStatusMonitor() {
        // Also sets pausedAt, so it is never left at zero.
        setPaused(false);
    }

    private void stopMonitoring() {
        Gdx.app.log("ConnectionStatusMonitor", "Stop monitoring");
        // Only the timers are cleared; counters and flags are left to reset.
        pingReceiveTimer.clear();
        pingSendTimer.clear();
    }

    @Override
    public final void onOpponentLeft() {
        // An opponent-left event from the sign-in service takes the same path as 12 missed pings.
        handlePeerLeft();
    }

    @Override
    public final void onSignedIn() {

    }

    @Override
    public final void onConnectionFailed() {

    }

    @Override
    public final void onSignedOut() {
        // onSignedOut marks the game inactive, and onMatchJoined marks it active and starts
        // monitoring. The checks below depend on this flag.
        this.gameActive = false;
    }

    @Override
    public final void onMatchJoined() {
        this.gameActive = true;
        startMonitoring();
    }

    // ============================ Public Methods

    public final void attach() {
        signInService.addActionListener(this);
        // signInService must already be set here, or this throws.
        reset();
    }

    /**
     * Reset the connection monitoring counters and cancel all the timers.
     */
    public final void reset() {
        missedPings = 0;
        failedPings = 0;
        stopMonitoring();
        // With gameActive cleared, later startMonitoring or handlePeerLeft calls are ignored until
        // onMatchJoined.
        gameActive = false;
    }

    /**
     * Pause the whole connection monitoring service.
     */
    public final void pause() {
        setPaused(true);
        // gameActive stays set, so startMonitoring can resume monitoring later and clears paused
        // when it does.
        stopMonitoring();
        Gdx.app.log("ConnectionStatusMonitor", "Connection Status Paused");
    }

    // =================== Callbacks

    protected final void onPingFailed() {
        // Failures arriving while the game is inactive, e.g. after reset or sign-out, are logged
        // and dropped.
        if (gameActive) {

            failedPings++;
            // Only consecutive failures count, since any success zeroes the counter. From the
            // third failure on, every further failure reports the disconnect again.
            if (failedPings >= 3) {
                gameStateListener.onPlayerDisconnected();
                Gdx.app.log("ConnectionStatusMonitor", "Ping Message Failed for " + failedPings + "times, current player disconnected");
            } else {
                Gdx.app.log("ConnectionStatusMonitor", "Ping Message Failed for " + failedPings + " times");
            }

        } else {
            Gdx.app.log("ConnectionStatusMonitor", "Ping Message Failed discarded as it is not monitoring");
        }

    }

    protected final void onPingSucceeded() {
        failedPings = 0;
    }

    protected final void onPingTimeout() {
        missedPings++;
        // A single miss is not logged, since one late ping is tolerated.
        if (missedPings > 1) {
            Gdx.app.log("ConnectionStatusMonitor", "Ping Not Received for " + missedPings + " times");
        }

        // With the 3 s timeout interval, the 12th miss comes about 36 s after the last ping;
        // missedPings is not cleared here but by the reset that handlePeerLeft posts.
        if (missedPings >= 12) {
            handlePeerLeft();
        }
    }

    public final void onPingReceived() {
        missedPings = 0;

        // Clear before scheduling so only one timeout task is ever running. Each received ping
        // restarts the 3 s window.
        pingReceiveTimer.clear();
        pingReceiveTimer.scheduleTask(new PingTimeoutTask(this), 3.0f, 3.0f);
        pingReceiveTimer.start();
    }

    protected final void handlePeerLeft() {
        // Activity is captured now, but the paused check runs later on the render thread.
        boolean isActive = gameActive;
        if (isActive) {
            Gdx.app.postRunnable(new Runnable() {
                @Override
                public void run() {

                    // paused is read when the runnable runs, so a pause or unpause posted earlier
                    // is already in effect.
                    if (!paused) {
                        Gdx.app.error("ConnectionStatusMonitor", "Peer left from an active/ unpaused game");
                        gameStateListener.onPeerLeft();
                    } else {
                        // A pause longer than 20000 ms blames the local player instead of the
                        // peer.
                        if (System.currentTimeMillis() - pausedAt > 20000) {
                            Gdx.app.error("ConnectionStatusMonitor", "Current player is disconnected as he paused the game for 20 seconds");
                            gameStateListener.onPlayerDisconnected();
                        } else {
                            Gdx.app.error("ConnectionStatusMonitor", "Peer left from a paused game");
                            gameStateListener.onPeerLeft();
                        }
                    }
                }
            });
        } else {
            Gdx.app.log("ConnectionStatusMonitor", "Peer left discarded as it is not active " + isActive + " or paused: " + paused);
        }

        // Always posted after the decision runnable. postRunnable keeps order, so reset runs after
        // the listener has been told. reset also clears gameActive, so later peer-left calls are
        // discarded.
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                reset();
            }
        });
    }

    // Utils

    protected final void sendPing() {
        // The ping is built with no fields set; only whether it is delivered matters.
        PingMessageProto.PingMessage pingMessage = PingMessageProto.PingMessage.newBuilder().build();

        signInService.sendMessage(pingMessage, new MessageSendHandler() {

            @Override
            public void onFailure() {
                // Results are handed to the render thread so the counters are only touched there.
                Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        onPingFailed();
                    }
                });
            }

            @Override
            public void onSuccess() {
                Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        onPingSucceeded();
                    }
                });
            }
        });
    }

    protected final void setPaused(boolean paused) {
        this.paused = paused;
        // Stamped on both pause and unpause. It is only read while paused.
        pausedAt = System.currentTimeMillis();
    }

    // ================================== Setter Methods

    public final void setGameStateListener(GameStateListener gameStateListener) {
        this.gameStateListener = gameStateListener;
    }

    public final void setSignInService(SignInService signInService) {
        this.signInService = signInService;
    }

    // ================================== Business Logic Methods

    /**
     * Start monitoring the connection status between peers.
     */
    public final void startMonitoring() {

        // gameActive is read on the calling thread, but the timers are rebuilt in a runnable on
        // the render thread.
        if (gameActive) {
            Gdx.app.postRunnable(new Runnable() {
                @Override
                public void run() {
                    // Monitoring always restarts unpaused, which also restamps pausedAt.
                    setPaused(false);
                    // Clears both timers first, so repeated starts never stack ping or timeout
                    // tasks.
                    stopMonitoring();
                    Gdx.app.log("ConnectionStatusMonitor", "Start monitoring");
                    startSendingPings();

                    // The receive timeout starts with a full 3 s window and no misses, as if a
                    // ping had just arrived.
                    missedPings = 0;
                    pingReceiveTimer.clear();
                    pingReceiveTimer.scheduleTask(new PingTimeoutTask(ConnectionStatusMonitor.this), 3.0f, 3.0f);
                    pingReceiveTimer.start();
                }
            });

        } else {
            Gdx.app.log("ConnectionStatusMonitor", "Start monitoring discarded as game is not active");
        }
    }

    /**
     * Start sending a ping message every 5 seconds.
     */
    protected final void startSendingPings() {
        // Does not clear pingSendTimer itself. It relies on stopMonitoring having just run.
        failedPings = 0;
        // The first ping goes out 5 s after start, then every 5 s.
        pingSendTimer.scheduleTask(new Timer.Task() {
            @Override
            public void run() {
                sendPing();
            }
        }, 5.0f, 5.0f);
        pingSendTimer.start();
    }
}
