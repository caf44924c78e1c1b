package app.gameservices;

import app.config.RemoteConfigLoader;
import com.badlogic.gdx.utils.I18NBundle;
import com.google.protobuf.Message;
import game.stats.MatchListener;
import game.stats.PlayerStats;
import app.analytics.EventTracker;

import java.security.NoSuchAlgorithmException;
import java.util.concurrent.ExecutionException;

/**
 * Contract for signing in and exchanging match data. connect and resolveAccount pass through
 * checked InterruptedException, NoSuchAlgorithmException and ExecutionException, so callers must
 * handle them.
 */
public interface SignInService {
    void setStateListener(EventTracker callback);

    boolean isSignedIn();

    void connect() throws InterruptedException, NoSuchAlgorithmException, ExecutionException;

    void reconnect();

    void disconnect();

    /**
     * The result arrives through the SpriteCallback rather than a return value.
     */
    void sendRequest(SpriteCallback callback, String requestType, String playerId);

    String getPlayerId();

    void resolveAccount() throws InterruptedException, NoSuchAlgorithmException, ExecutionException;

    void onMatchUpdate(Message matchData);

    void setMatchListener(MatchListener listener);

    void setRetryDelay(long delayMillis);

    void submitMatch(Message matchResult, ProfileResultHandler handler);

    void setResultCallback(ResultCallback callback);

    void cancelMatch();

    void removeActionListener(MatchEventListener listener);

    void setRoomListener(RemoteConfigLoader loader);

    void addActionListener(MatchEventListener listener);

    void requestData(ByteArrayCallback callback);

    void removeListeners();

    void setBundle(I18NBundle bundle);

    void signIn();

    void onStart();

    void setSignInCallback(ScoreListener callback);

    void setInvitationListener(PlayerStats listener);
}
