/*
 * Runs the second side of an online match for the tests. Static methods manage the server process
 * and its port, rewrite the game's config to that port, and act on the game itself: reading
 * private fields, laying out checkers and dragging them through the input processor. An instance
 * owns a second multiplayer service and session wired back to itself. Callbacks land in events,
 * and match messages land in the received queue, where next() takes them in order.
 * startServer(File) must run before GameRun.start() and before the no-argument restart, since both
 * rely on the static port.
 */
package app.zalnovio;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.google.protobuf.Any;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.landato.games.hepyek.GameRun;
import com.landato.games.hepyek.messages.PingMessageProto.PingMessage;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;

import app.analytics.EventTracker;
import app.config.AppConfig;
import app.config.RemoteConfigLoader;
import app.gameservices.ByteArrayCallback;
import app.gameservices.MatchEventListener;
import app.gameservices.SignInService;
import app.multiplayer.NakamaMultiplayerService;
import app.playgames.PlayGamesManager;
import common.GameUtils;
import game.zalnovio.Checker;
import game.zalnovio.GameState;
import game.zalnovio.Slot;
import i2.GameStateListener;
import t3.ConnectionStatusMonitor;
import ui.menu.GameMenuScreen;

/**
 * The other player of an online game in the game's tests: the game-server stand-in as a process of
 * its own on a free port, a config folder that points the game at it, and a second client (the
 * program's service and session) that sends match messages and keeps those it receives.
 */
final class OnlinePeer implements MatchEventListener, GameStateListener, ByteArrayCallback {
    /**
     * One process at a time: each start replaces it, and stopServer ends the current one.
     */
    private static Process server;
    /**
     * Set once by startServer(File) and reused by each restart, so the port written into the
     * config stays valid.
     */
    private static int port;

    final NakamaMultiplayerService service;
    final ConnectionStatusMonitor session = new ConnectionStatusMonitor();
    /**
     * Match messages from the game in arrival order, pings excluded; next() consumes them and
     * match() clears them.
     */
    final BlockingQueue<Any> received = new LinkedBlockingQueue<>();
    /** "joined" and "left" (the match joined, the game left it); the session's "peerLeft" and "disconnected". */
    final List<String> events = new CopyOnWriteArrayList<>();

    /**
     * Before GameRun.start(): starts the server on a free port, writes the stub config for that
     * port (encoded by the program itself) into folder and points remoteConfig.baseUrl at it.
     */
    static void startServer(File folder) throws Exception {
        // Binding port 0 on loopback lets the system pick a free port. The socket closes at the
        // end of the block, so the server process can then bind that port.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = socket.getLocalPort();
        }
        Method encode = AppConfig.class.getDeclaredMethod("encode", String.class);
        encode.setAccessible(true);
        // The encoded text is quoted so that any $ or backslash in it is taken literally by
        // replaceFirst.
        String encodedPort = Matcher.quoteReplacement((String) encode.invoke(null, "" + port));
        // Replaces the text of the element keyed multiplayerServerPort up to the next '<', keeping
        // the matched opening through $1.
        GameRun.useConfig(folder, text -> text.replaceFirst("(key=\"multiplayerServerPort\">)[^<]*", "$1" + encodedPort));
        startServer();
    }

    /** Starts the server (again) on the port of the config. */
    static void startServer() throws Exception {
        // A separate JVM from the same java.home runs the server class from target/classes, with
        // the port as its only argument; stderr joins stdout.
        server = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp", "target/classes",
                "nakamaserver.NakamaServer", "" + port).redirectErrorStream(true).start();
        // Ends the process at JVM exit if the test stops before stopServer.
        Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
        // Blocks until the process writes its first line. If output ends without a line, readLine
        // gives null and the assert fails here.
        assertNotNull(new BufferedReader(new InputStreamReader(server.getInputStream())).readLine());
    }

    static void stopServer() throws InterruptedException {
        server.destroy();
        // Waiting for the exit frees the port before a later restart.
        server.waitFor();
    }

    OnlinePeer(GameRun run) {
        service = new NakamaMultiplayerService(new PlayGamesManager(run.activity));
        // Shares the run's EventTracker and RemoteConfigLoader with this second service.
        service.setEventTracker(run.services().get(EventTracker.class));
        service.setConfigLoader(run.services().get(RemoteConfigLoader.class));
        // Events come back to this object through both the service and the session, wired before
        // attach.
        service.addActionListener(this);
        session.setSignInService(service);
        session.setGameStateListener(this);
        session.attach();
    }

    void lookForOpponent() throws Exception {
        service.findMatchAsGuest();
    }

    /** Both look for an opponent, the other first, and are matched. */
    void match(GameRun run) throws Exception {
        // Leftovers from an earlier match would otherwise satisfy the waits and the next() calls
        // that follow.
        events.clear();
        received.clear();
        // The peer enters matchmaking first, then the game through its menu, so the game is the
        // second to look.
        lookForOpponent();
        playAsGuest(run);
        run.waitFor("the board", () -> run.game().getScreen() instanceof GameMenuScreen);
        waitFor(run, "joined");
    }

    /** Leaves the match, as the game does when its player exits. */
    void leave() {
        service.leaveMatch();
        session.reset();
    }

    void send(Message message) {
        service.sendMessage(message);
    }

    /** The next message the game sent, which must be of that type. */
    <T extends Message> T next(Class<T> type) throws Exception {
        // Waits up to 30 seconds. A timeout fails with the expected type's name, and a wrong type
        // fails with both type names.
        Any message = received.poll(30, TimeUnit.SECONDS);
        assertNotNull("no " + type.getSimpleName(), message);
        assertTrue(message.getTypeUrl() + " instead of " + type.getSimpleName(), message.is(type));
        return message.unpack(type);
    }

    void waitFor(GameRun run, String event) {
        run.waitFor(event, () -> events.contains(event));
    }

    @Override
    public void onDataReceived(byte[] data) {
        try {
            Any message = Any.parseFrom(data);
            // Pings go to the session and are not queued, so next() only sees match messages.
            if (message.is(PingMessage.class)) {
                session.onPingReceived();
            } else {
                received.add(message);
            }
        } catch (InvalidProtocolBufferException e) {
            // Data that cannot be parsed fails as a RuntimeException on the receiving thread.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onMatchJoined() {
        // Match joined: the messages of this match come here from now on.
        events.add("joined");
        service.setMessageListener(this);
    }

    @Override
    public void onPeerLeft() {
        events.add("peerLeft");
    }

    @Override
    public void onPlayerDisconnected() {
        events.add("disconnected");
    }

    @Override
    public void onSignedIn() {
    }

    @Override
    public void onOpponentLeft() {
        events.add("left");
    }

    @Override
    public void onConnectionFailed() {
    }

    @Override
    public void onSignedOut() {
    }

    // The game's side

    static Object field(Object owner, Class<?> type, String name) throws ReflectiveOperationException {
        // The field is looked up on type, which may differ from the owner's runtime class; owner
        // is null for static fields.
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /** The game's matchmaking ticket, null while it is not looking for an opponent. */
    static Object ticket(GameRun run) throws ReflectiveOperationException {
        // The game's SignInService must be a NakamaMultiplayerService, since the field is looked
        // up on that class.
        return field(run.services().get(SignInService.class), NakamaMultiplayerService.class, "ticket");
    }

    /** Main menu, Multiplayer, Play as guest. */
    static void playAsGuest(GameRun run) {
        run.tap("MultiPlayerButtonListener");
        run.tap("PlayAsGuestButtonListener");
    }

    /** Lays the checkers of a colour out anew: pairs of slot index and count. */
    static void place(GameState game, int colour, int... slotsAndCounts) {
        List<Checker> checkers = new ArrayList<>();
        // Every slot is emptied: the colour's checkers are collected, and the others go back onto
        // their own slot.
        for (Slot slot : game.getSlots()) {
            List<Checker> others = new ArrayList<>();
            while (slot.getPieceCount() > 0) {
                Checker checker = slot.popPiece();
                (checker.getColor() == colour ? checkers : others).add(checker);
            }
            for (Checker other : others) {
                slot.addPiece(other);
            }
        }
        // Pairs are applied in order: place(game, 2, 24, 14, 0, 1) puts 14 on slot 24 and 1 on
        // slot 0. Asking for more checkers than the colour owns throws from remove(0), and asking
        // for fewer leaves the rest off the board.
        for (int i = 0; i < slotsAndCounts.length; i += 2) {
            for (int n = 0; n < slotsAndCounts[i + 1]; n++) {
                game.getSlots().get(slotsAndCounts[i]).addPiece(checkers.remove(0));
            }
        }
    }

    /** Drags the top checker of one slot to another through the game's input, as a finger would. */
    static void drag(GameRun run, int from, int to) {
        run.call(() -> {
            GameState game = GameViewPresenter.getGame(run.presenter());
            int[] start = onScreen(game.getSlots().get(from));
            int[] end = onScreen(game.getSlots().get(to));
            InputProcessor input = Gdx.input.getInputProcessor();
            input.touchDown(start[0], start[1], 0, 0);
            // One intermediate drag at the midpoint: from (100, 400) to (300, 200), it passes
            // (200, 300).
            input.touchDragged((start[0] + end[0]) / 2, (start[1] + end[1]) / 2, 0);
            input.touchDragged(end[0], end[1], 0);
            input.touchUp(end[0], end[1], 0, 0);
            return null;
        });
    }

    private static int[] onScreen(Slot slot) throws ReflectiveOperationException {
        // Reads the static camera and viewport fields of GameUtils.
        Camera camera = (Camera) field(null, GameUtils.class, "camera");
        Rectangle viewport = (Rectangle) field(null, GameUtils.class, "viewport");
        Rectangle bounds = slot.getBounds();
        // Projects the slot's centre from world to window coordinates within the viewport
        // rectangle.
        Vector3 point = camera.project(new Vector3(bounds.x + bounds.width / 2, bounds.y + bounds.height / 2, 0),
                viewport.x, viewport.y, viewport.width, viewport.height);
        // Projected y counts from the bottom, while touch input counts from the top: with a height
        // of 800, a projected y of 100 becomes 700.
        return new int[] {(int) point.x, Gdx.graphics.getHeight() - (int) point.y};
    }
}
