/*
 * Connects the game to a Nakama server for two-player matchmaking and to Play Games for sign-in,
 * scores, stats and the leaderboard, and passes each outcome to the registered MatchEventListener
 * objects. findMatch or findMatchAsGuest calls authenticateAndJoin. That method builds the client
 * lazily, authenticates with a hashed per-install guest id, opens a socket whose
 * MultiplayerSocketListener calls back into the static handlers, and queues a matchmaker ticket.
 * When the server pairs players, onMatchFound records the opponent, resets the message buffer and
 * joins the match. After that, sendMessage packs protobuf messages into match data and
 * dispatchMatchData delivers incoming data. setConfigLoader must run before the first
 * authentication, and setEventTracker must run before any path that logs an event.
 */
package app.multiplayer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.utils.I18NBundle;
import com.google.protobuf.Any;
import com.google.protobuf.Message;
import com.heroiclabs.nakama.Match;
import com.heroiclabs.nakama.MatchData;
import com.heroiclabs.nakama.MatchmakerMatched;
import com.heroiclabs.nakama.MatchmakerTicket;
import com.heroiclabs.nakama.MatchmakerUser;
import com.heroiclabs.nakama.Session;
import com.heroiclabs.nakama.SocketClient;
import com.heroiclabs.nakama.UserPresence;

import app.analytics.EventTracker;
import app.config.AppConfig;
import app.config.RemoteConfigLoader;
import app.gameservices.ByteArrayCallback;
import app.gameservices.MatchEventListener;
import app.gameservices.PlayerImageUtil;
import app.gameservices.MessageSendHandler;
import app.gameservices.CurrentPlayerCallback;
import app.gameservices.ScoreListener;
import app.gameservices.SignInService;
import app.gameservices.SpriteCallback;
import app.playgames.PlayGamesManager;
import app.playgames.SignInCallback;
import game.stats.StatsLoadedListener;
import game.stats.PlayerStats;
import common.GameUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutionException;

public final class NakamaMultiplayerService implements SignInService {

    private PlayGamesManager playGames;
    private RemoteConfigLoader configLoader;
    private EventTracker analyticsHelper;
    /**
     * Reused across matchmaking calls until it expires or disconnect clears it. While it is valid,
     * authenticateAndJoin skips authentication and keeps the existing socket.
     */
    private Session session;
    /**
     * Built on the first authentication and kept even after disconnect.
     */
    private TlsNakamaClient client;
    private SocketClient socketClient;
    /**
     * Ticket of the pending matchmaker request, or null when nothing is queued. findMatch,
     * leaveMatchmaking and onMatchFound each clear it.
     */
    private MatchmakerTicket ticket;
    private Match currentMatch;
    /**
     * Set by onMatchFound to the other user in the match. Neither leaveMatch nor disconnect clears
     * it, so getOpponentId keeps returning the last opponent.
     */
    private UserPresence opponent;
    /**
     * A plain ArrayList that is iterated on every event, so a callback must not add or remove
     * listeners while that iteration runs, because ArrayList iteration fails fast.
     */
    private ArrayList<MatchEventListener> listeners;
    /**
     * Set when showLeaderboard has to sign in first. onSignInSuccess reads it to show the
     * leaderboard instead of notifying listeners.
     */
    private boolean showLeaderboardOnSignIn;
    /**
     * Receiver for incoming match data. It is null until setMessageListener runs, and onMatchFound
     * sets it back to null.
     */
    private ByteArrayCallback messageListener;
    /**
     * Holds byte[] payloads that arrive before a message listener is set; filled by
     * dispatchMatchData and drained by setMessageListener.
     */
    private ConcurrentLinkedQueue<byte[]> pendingMessages;

    /**
     * Only the Play Games manager is passed in here. The config loader and event tracker arrive
     * later through their setters.
     */
    public NakamaMultiplayerService(PlayGamesManager playGames) {
        this.playGames = playGames;
        this.listeners = new ArrayList<>();
        this.pendingMessages = new ConcurrentLinkedQueue<>();
        this.showLeaderboardOnSignIn = false;
    }

    @Override
    public void signOut() {
        this.playGames.markSignedOut();
        for (MatchEventListener listener : this.listeners) {
            listener.onSignedOut();
        }
    }

    @Override
    public void signIn() {
        // With network, sign-in is deferred to Play Games. Without it, a previously connected
        // player gets onSignedIn; otherwise listeners get onConnectionFailed after the error.
        if (this.playGames.isNetworkAvailable()) {
            // Success goes through onSignInSuccess, which may show a pending leaderboard instead
            // of notifying listeners.
            this.playGames.signIn(new SignInCallback() {
                @Override
                public final void onSignInSuccess() {
                    NakamaMultiplayerService.this.onSignInSuccess();
                }

                @Override
                public final void onSignInFailure() {
                    // Clears a pending leaderboard request so that a later sign-in does not open
                    // the leaderboard unasked.
                    NakamaMultiplayerService.this.showLeaderboardOnSignIn = false;
                    for (MatchEventListener listener : NakamaMultiplayerService.this.listeners) {
                        listener.onConnectionFailed();
                    }
                }
            });
            return;
        }
        this.showLeaderboardOnSignIn = false;
        // With no network, a player remembered from an earlier connection still counts as signed
        // in.
        if (GameUtils.isPlayerConnected()) {
            for (MatchEventListener listener : this.listeners) {
                listener.onSignedIn();
            }
            return;
        }
        playGames.showConnectionError();
        for (MatchEventListener listener : this.listeners) {
            listener.onConnectionFailed();
        }
    }

    @Override
    public void setConfigLoader(RemoteConfigLoader configLoader) {
        this.configLoader = configLoader;
    }

    @Override
    public void loadPlayerScore(ScoreListener scoreListener) {
        this.playGames.loadPlayerScore(scoreListener);
    }

    @Override
    public void addActionListener(MatchEventListener listener) {
        this.listeners.add(listener);
    }

    @Override
    public void loadCurrentPlayer(CurrentPlayerCallback callback) {
        // Tries three sources in turn: the live Play Games profile, then the id and name last
        // saved in the GameState preferences, then the placeholder id -1. The image argument is
        // empty in both fallbacks.
        if (this.playGames.isSignedIn()) {
            this.playGames.loadPlayer(callback);
        } else if (GameUtils.isPlayerConnected()) {
            callback.onResult(Gdx.app.getPreferences("GameState").getString("lastConnectedPlayerId", "."+"!!"+"XX"+"!!"+"."), Gdx.app.getPreferences("GameState").getString("lastConnectedPlayerName", "."+"!!"+"XX"+"!!"+"."), "");
        } else {
            this.analyticsHelper.logEvent("DBG_EP_LoadCurPlayerFailedAsNotSignedIn");
            callback.onResult("-1", "...", "");
        }
    }

    @Override
    public void showLeaderboard() {
        if (this.playGames.isSignedIn()) {
            this.playGames.showLeaderboard();
        } else if (this.playGames.isNetworkAvailable()) {
            // Makes onSignInSuccess call showLeaderboard again, which then shows the leaderboard once
            // signed in.
            this.showLeaderboardOnSignIn = true;
            this.analyticsHelper.logEvent("ShowScoresFailed_NotSignedIn_ResigningIn");
            // signIn checks the network again. On success, onSignInSuccess sees the flag and posts
            // a second showLeaderboard call.
            signIn();
        } else {
            this.analyticsHelper.logEvent("ShowScoresFailed_NotSignedIn_NoNetwork");
            this.playGames.showConnectionError();
        }
    }

    @Override
    public void setMessageListener(ByteArrayCallback dataListener) {
        // The listener is set before draining, so data arriving during the drain goes straight to
        // the new listener instead of the queue. Queued payloads are fed in the order they
        // arrived.
        this.messageListener = dataListener;
        if (!this.pendingMessages.isEmpty()) {
            Gdx.app.log("NakamaMultiplayerServices", "There are buffered messages in the queue, feeding them");
            while (!this.pendingMessages.isEmpty()) {
                dataListener.onDataReceived(this.pendingMessages.poll());
            }
        }
    }

    @Override
    public void loadStats(StatsLoadedListener statsListener) {
        this.playGames.loadStats(statsListener);
    }

    @Override
    public void sendMessage(Message message) {
        // Uses a MessageSendLogger, so a failure is only logged.
        sendMessage(message, new MessageSendLogger());
    }

    @Override
    public boolean isSnapshotsReady() {
        return this.playGames.isSnapshotsReady();
    }

    @Override
    public void submitScore(long score) {
        this.playGames.submitScore(score);
    }

    @Override
    public void findMatch() throws InterruptedException, NoSuchAlgorithmException, ExecutionException {
        // Forgets any earlier ticket, so leaveMatchmaking has nothing to cancel until
        // authenticateAndJoin stores a new one.
        this.ticket = null;
        if (this.playGames.isSignedIn()) {
            // Signed-in players are matched under the hashed guest id, not a Play Games identity.
            authenticateAndJoin(getGuestId());
        } else {
            // When the player is not signed in, this branch only signs in and matchmaking does not
            // start. A successful sign-in notifies listeners through onSignInSuccess.
            this.playGames.signIn(new SignInCallback() {
                @Override
                public final void onSignInSuccess() {
                    NakamaMultiplayerService.this.onSignInSuccess();
                }

                @Override
                public final void onSignInFailure() {
                    for (MatchEventListener listener : NakamaMultiplayerService.this.listeners) {
                        listener.onConnectionFailed();
                    }
                }
            });
        }
    }

    @Override
    public void findMatchAsGuest() throws InterruptedException, NoSuchAlgorithmException, ExecutionException {
        this.ticket = null;
        // Skips Play Games entirely. It throws a RuntimeException when offline, and the checked
        // exceptions from the blocking server calls propagate to the caller.
        authenticateAndJoin(getGuestId());
    }

    @Override
    public void leaveMatchmaking() {
        MatchmakerTicket matchmakerTicket = this.ticket;
        // Both values are required. Without a socket the ticket is kept as it is.
        if (matchmakerTicket != null && this.socketClient != null) {
            this.socketClient.removeMatchmaker(matchmakerTicket.getTicket());
            this.ticket = null;
        }
    }

    @Override
    public void disconnect() {
        // Order matters: the matchmaker request is cancelled while the socket is still up.
        // Dropping the session afterwards makes the next authenticateAndJoin authenticate again
        // and open a new socket.
        leaveMatchmaking();
        this.currentMatch = null;
        this.session = null;
        // Failures while closing are logged and swallowed, so the socket reference is still
        // cleared. A null socket also ends up here, as a NullPointerException.
        try {
            this.socketClient.disconnect();
        } catch (Exception e) {
            Gdx.app.error("NakamaMultiplayerServices", "clientSocket.disconnect() failed with ex: ", e);
        }
        this.socketClient = null;
    }

    @Override
    public void setEventTracker(EventTracker eventTracker) {
        this.analyticsHelper = eventTracker;
    }

    @Override
    public void leaveMatch() {
        Match match = this.currentMatch;
        Gdx.app.log("NakamaMultiplayerServices", "onLeaveRoom: " + (match != null ? match.getMatchId() : "No Active Match"));
        // The leave message is sent only for a joined match. Clearing the match makes a later
        // sendMessage report onFailure.
        if (this.currentMatch != null) {
            this.socketClient.leaveMatch(this.currentMatch.getMatchId());
            this.currentMatch = null;
        }
    }

    @Override
    public void removeActionListener(MatchEventListener listener) {
        this.listeners.remove(listener);
    }

    @Override
    public void setBundle(I18NBundle i18NBundle) {
        this.playGames.setBundle(i18NBundle);
    }

    @Override
    public void saveStats(PlayerStats playerStats) {
        this.playGames.saveStats(playerStats);
    }

    @Override
    public void loadProfileImage(SpriteCallback spriteCallback, String playerId, String imageUrl) {
        PlayerImageUtil.loadProfileImage(playerId, imageUrl, this.playGames.isSignedIn(), spriteCallback);
    }

    @Override
    public void sendMessage(Message message, final MessageSendHandler responseHandler) {
        try {
            // Any.pack wraps the message together with its type URL, so the receiver can tell
            // which message type arrived. Every message is sent with op code 1.
            Any packed = Any.pack(message);
            this.socketClient.sendMatchData(this.currentMatch.getMatchId(), 1L, packed.toByteArray());
            // Success only means the send call returned without throwing. No server
            // acknowledgement is awaited.
            responseHandler.onSuccess();
        } catch (Exception e) {
            Gdx.app.error("NakamaMultiplayerServices", "Could not send message", e);
            responseHandler.onFailure();
        }
    }

    @Override
    public String getOpponentId() {
        UserPresence opponent = this.opponent;
        // Returns the placeholder string until a match has been found.
        return opponent != null ? opponent.getUserId() : "...";
    }

    /**
     * Creates a random UUID once per install and stores it under randomGuestId in GameState. It
     * returns the UUID's SHA-256 hash in unpadded URL-safe Base64: 32 bytes become 43 characters,
     * and the same install always presents the same device id.
     */
    private static String getGuestId() throws NoSuchAlgorithmException {
        Preferences gameStatePrefs = Gdx.app.getPreferences("GameState");

        String guestId = gameStatePrefs.getString("randomGuestId", "NotFound");
        // The NotFound default marks a first run. flush writes the new id to storage immediately
        // instead of waiting for a later save.
        if (guestId.equals("NotFound")) {
            guestId = UUID.randomUUID().toString();
            gameStatePrefs.putString("randomGuestId", guestId);
            gameStatePrefs.flush();
        }

        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        byte[] encodedhash = digest.digest(guestId.getBytes(StandardCharsets.UTF_8));
        guestId = Base64.getUrlEncoder().withoutPadding().encodeToString(encodedhash);
        return guestId;
    }

    /**
     * Reuses a live session and socket. Only a missing or expired session triggers client
     * creation, authentication and a new socket. Every call ends by queuing a ticket.
     */
    private void authenticateAndJoin(String deviceID) throws InterruptedException, ExecutionException {
        if (!this.playGames.isNetworkAvailable()) {
            throw new RuntimeException("No connection");
        }
        if (this.session == null || this.session.IsExpired()) {
            if (this.client == null) {
                AppConfig config = this.configLoader.getRemoteConfig();
                Certificate caCertificate = this.configLoader.getServerCertificate();
                this.client = new TlsNakamaClient(config.getMultiplayerServerKey(), config.getMultiplayerServerHost(), config.getMultiplayerServerPort(), config.isMultiplayerUseSsl(), caCertificate);
            }
            // get blocks the calling thread until the server answers, and a server failure
            // surfaces as ExecutionException.
            this.session = this.client.authenticateDevice(deviceID).get();

            this.socketClient = this.client.createSocket();
            // The listener is registered on connect, so matchmaker and match events reach this
            // service from then on.
            this.socketClient.connect(this.session, new MultiplayerSocketListener(this)).get();
        }
        // Minimum and maximum count are both 2 and the query * matches anyone, so the server pairs
        // this player with any one other player.
        this.ticket = this.socketClient.addMatchmaker(2, 2, "*").get();
    }

    // Tells the listeners when a player other than this one leaves the current match
    static void notifyPlayersLeft(NakamaMultiplayerService service, List<UserPresence> leaves) {
        // Each departing other player triggers its own round of onOpponentLeft calls, so two
        // leaves in one event notify listeners twice.
        for (UserPresence presence : leaves) {
            if (presence != null && presence.getUserId() != null) {
                Match match = service.currentMatch;
                // Nothing is reported when currentMatch is null, for example after leaveMatch.
                if (match != null && match.getSelf() != null && !presence.getUserId().equals(service.currentMatch.getSelf().getUserId())) {
                    for (MatchEventListener listener : service.listeners) {
                        listener.onOpponentLeft();
                    }
                }
            }
        }
    }

    // Hands the data to the message listener, or buffers it until one is registered
    static void dispatchMatchData(NakamaMultiplayerService service, MatchData matchData) {
        // Read once into a local, so the null check and the call use the same listener even if
        // setMessageListener replaces it in between.
        ByteArrayCallback listener = service.messageListener;
        if (listener != null) {
            listener.onDataReceived(matchData.getData());
        } else {
            Gdx.app.log("NakamaMultiplayerServices", "Message listener is not registered yet, buffering the messages");
            service.pendingMessages.offer(matchData.getData());
        }
    }

    static void onMatchFound(NakamaMultiplayerService service, MatchmakerMatched matched) {
        Gdx.app.log("NakamaMultiplayerServices", "Match found: " + matched.getMatchId());
        // With exactly two players, only the one whose id differs from self becomes the opponent.
        // Its username is then replaced with a placeholder.
        for (MatchmakerUser user : matched.getUsers()) {
            if (!user.getPresence().getUserId().equals(matched.getSelf().getPresence().getUserId())) {
                service.opponent = user.getPresence();
                service.opponent.setUsername("...");
            }
        }
        // The previous game's message listener and buffer go; the new game's opponent registers
        // its own through setMessageListener.
        service.messageListener = null;
        service.pendingMessages.clear();
        try {
            // Blocks until the server confirms the join. Listeners hear onMatchJoined only after
            // currentMatch is set, so sendMessage works inside that callback.
            service.currentMatch = service.socketClient.joinMatchToken(matched.getToken()).get();
            for (MatchEventListener listener : service.listeners) {
                listener.onMatchJoined();
            }
        } catch (ExecutionException | InterruptedException e) {
            Gdx.app.error("NakamaMultiplayerServices", e.getMessage());
            // As for a sign-in with no network: the player is told and the screen goes back.
            service.playGames.showConnectionError();
            for (MatchEventListener listener : service.listeners) {
                listener.onConnectionFailed();
            }
        } finally {
            // The ticket is spent whether the join succeeds or fails, so leaveMatchmaking no
            // longer tries to remove it.
            service.ticket = null;
        }
    }

    /**
     * Called from the sign-in callbacks. A pending leaderboard request takes precedence, and in
     * that case listeners get no onSignedIn.
     */
    public void onSignInSuccess() {
        Gdx.app.log("NakamaMultiplayerServices", "Sign in successful.");
        if (this.showLeaderboardOnSignIn) {
            // Runs on the libGDX application thread. The flag is reset only after showLeaderboard has
            // run.
            Gdx.app.postRunnable(new Runnable() {
                @Override
                public final void run() {
                    NakamaMultiplayerService.this.showLeaderboard();
                    NakamaMultiplayerService.this.showLeaderboardOnSignIn = false;
                }
            });
            return;
        }
        for (MatchEventListener listener : this.listeners) {
            listener.onSignedIn();
        }
    }
}
