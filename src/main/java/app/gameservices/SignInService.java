/*
 * Declares what a game-services backend offers: signing in and out, matchmaking through findMatch,
 * findMatchAsGuest, leaveMatchmaking and leaveMatch, sending protobuf Message objects, and loading
 * or saving stats, scores and profile images. MatchEventListener objects are registered with
 * addActionListener and removed with removeActionListener. setMessageListener takes the
 * ByteArrayCallback that receives byte arrays.
 */
package app.gameservices;

import app.config.RemoteConfigLoader;
import com.badlogic.gdx.utils.I18NBundle;
import com.google.protobuf.Message;
import game.stats.StatsLoadedListener;
import game.stats.PlayerStats;
import app.analytics.EventTracker;

import java.security.NoSuchAlgorithmException;
import java.util.concurrent.ExecutionException;

/**
 * Contract for signing in and exchanging match data. findMatch and findMatchAsGuest pass through
 * checked InterruptedException, NoSuchAlgorithmException and ExecutionException, so callers must
 * handle them.
 */
public interface SignInService {
    void setEventTracker(EventTracker eventTracker);

    boolean isSnapshotsReady();

    void findMatch() throws InterruptedException, NoSuchAlgorithmException, ExecutionException;

    void leaveMatchmaking();

    void disconnect();

    /**
     * Takes the callback first, unlike PlayerImageUtil.loadProfileImage, which takes it last.
     */
    void loadProfileImage(SpriteCallback callback, String playerId, String imageUrl);

    String getOpponentId();

    void findMatchAsGuest() throws InterruptedException, NoSuchAlgorithmException, ExecutionException;

    void sendMessage(Message message);

    void loadStats(StatsLoadedListener listener);

    void submitScore(long score);

    /**
     * Overload of sendMessage that also takes a MessageSendHandler.
     */
    void sendMessage(Message message, MessageSendHandler handler);

    void loadCurrentPlayer(CurrentPlayerCallback callback);

    void showLeaderboard();

    void removeActionListener(MatchEventListener listener);

    void setConfigLoader(RemoteConfigLoader loader);

    void addActionListener(MatchEventListener listener);

    void setMessageListener(ByteArrayCallback callback);

    void signOut();

    void setBundle(I18NBundle bundle);

    void signIn();

    void leaveMatch();

    void loadPlayerScore(ScoreListener listener);

    void saveStats(PlayerStats playerStats);
}
