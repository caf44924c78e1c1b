/*
 * Connects the activity to Play Games Services for sign-in, leaderboard display, score submission
 * and lookup, current-player lookup, and loading and saving PlayerStats in a saved-game snapshot.
 * The constructor runs a silent authentication check, and both that check and signIn end in
 * handleSignInResult, which calls onSignedIn or onSignInFailed to set signedIn and create the
 * clients. The clients stay null until a sign-in succeeds. setAnalytics and setBundle must run
 * before any path that logs an event or shows a message. A load chains open, readSnapshotBytes and
 * onStatsLoaded, and a save chains open and writeSnapshot.
 */
package app.playgames;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.I18NBundle;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.games.AuthenticationResult;
import com.google.android.gms.games.GamesSignInClient;
import com.google.android.gms.games.LeaderboardsClient;
import com.google.android.gms.games.PlayGames;
import com.google.android.gms.games.PlayGamesSdk;
import com.google.android.gms.games.PlayersClient;
import com.google.android.gms.games.SnapshotsClient;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.landato.games.hepyek.MainActivity;

import game.stats.StatsLoadedListener;
import game.stats.PlayerStats;
import app.gameservices.CurrentPlayerCallback;
import app.gameservices.ScoreListener;
import app.analytics.AnalyticsTracker;
import serialization.StatsSerializer;

import java.io.IOException;
import java.nio.charset.Charset;

public final class PlayGamesManager {
    public static final int DEFAULT_MODE = 0;
    private AnalyticsTracker analytics;
    private I18NBundle bundle;
    final MainActivity activity;
    private LeaderboardsClient leaderboardsClient;
    private PlayersClient playersClient;
    /**
     * True only after onSignedIn; a failed sign-in or markSignedOut clears it, and submitScore
     * checks it.
     */
    private boolean signedIn;
    private GamesSignInClient signInClient;
    /**
     * Holds the callback from the latest signIn call and is null before the first one, so a
     * start-up check that finishes earlier notifies nobody.
     */
    private SignInCallback signInCallback;
    private SnapshotsClient snapshotsClient;
    /**
     * Set by onSignedIn: true when the snapshots client was created, false when creating it threw.
     */
    private boolean snapshotsReady;

    /**
     * The SDK is initialized before the sign-in client is fetched. The start-up check uses mode 1,
     * so a failed silent check is not toasted.
     */
    public PlayGamesManager(MainActivity activity) {
        this.activity = activity;
        PlayGamesSdk.initialize(activity);
        this.signInClient = PlayGames.getGamesSignInClient(activity);
        this.signInClient.isAuthenticated().addOnCompleteListener(new AuthCompleteListener(this, 1));
    }

    /**
     * The callback is stored first so that both outcome paths can reach it. If the installed Play
     * services version is below the minimum, the failure is toasted and reported at once on the
     * calling thread; otherwise sign-in starts on the UI thread.
     */
    public final void signIn(SignInCallback signInCallback) {
        this.signInCallback = signInCallback;
        if (GoogleApiAvailability.getInstance().getApkVersion(activity) < 213000000) {
            String message = this.bundle.get("NeedToUpdateGooglePlayServicesToSignIn");
            activity.runOnUiThread(new ToastRunnable(this, message));
            signInCallback.onSignInFailure();
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                PlayGamesManager.startSignIn(PlayGamesManager.this);
            }
        });
    }

    /**
     * Registering the listener with the activity ties it to that activity. Mode 0 makes a failed
     * explicit sign-in show the connection-error toast.
     */
    static void startSignIn(PlayGamesManager manager) {
        Task signIn = manager.signInClient.signIn();
        AuthCompleteListener authCompleteListener = new AuthCompleteListener(manager, 0);
        signIn.addOnCompleteListener(manager.activity, authCompleteListener);
    }

    /**
     * Counts as signed in only when the task succeeded and its result reports authenticated. A
     * successful but unauthenticated result fails with no exception, and a throw from getResult
     * fails with that exception logged.
     */
    static void handleSignInResult(PlayGamesManager manager, Task task, boolean showError) {
        try {
            if (task.isSuccessful() && ((AuthenticationResult) task.getResult()).isAuthenticated()) {
                manager.onSignedIn();
            } else {
                manager.onSignInFailed(null, showError);
            }
        } catch (Exception e) {
            manager.onSignInFailed(e, showError);
        }
    }

    /**
     * A throw while creating the snapshots client is logged under an event named after its
     * exception class, but sign-in still succeeds, leaving signedIn true and snapshotsReady false.
     */
    private void onSignedIn() {
        this.playersClient = PlayGames.getPlayersClient(this.activity);
        this.leaderboardsClient = PlayGames.getLeaderboardsClient(this.activity);
        try {
            this.snapshotsClient = PlayGames.getSnapshotsClient(this.activity);
            this.snapshotsReady = true;
        } catch (Exception e) {
            this.analytics.logEvent("SnapClientFailedToCreate_".concat(e.getClass().getSimpleName()));
            Gdx.app.error("d", "Failed creating snapshotClient", e);
            this.snapshotsReady = false;
        }
        this.signedIn = true;
        SignInCallback signInCallback = this.signInCallback;
        if (signInCallback != null) {
            signInCallback.onSignInSuccess();
        }
    }

    /**
     * The exception is null when the task finished but was not authenticated. The toast depends
     * only on showError, while a stored callback is told in every case.
     */
    private void onSignInFailed(Exception exception, boolean showError) {
        this.signedIn = false;
        if (showError) {
            showConnectionError();
        }
        if (exception != null) {
            Gdx.app.error("d", exception.getMessage());
        }
        SignInCallback signInCallback = this.signInCallback;
        if (signInCallback != null) {
            signInCallback.onSignInFailure();
        }
    }

    /**
     * Only the flag is cleared; the clients created at sign-in stay in place.
     */
    public final void markSignedOut() {
        this.signedIn = false;
    }

    public final boolean isSignedIn() {
        return this.signedIn;
    }

    public final boolean isSnapshotsReady() {
        return this.snapshotsReady;
    }

    public final boolean isNetworkAvailable() {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) this.activity.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * The text comes from the bundle, so setBundle must have run first.
     */
    public final void showConnectionError() {
        this.activity.runOnUiThread(new ToastRunnable(this, this.bundle.get("CouldNotConnectToServer")));
    }

    /**
     * Needs leaderboardsClient from a successful sign-in. On success the returned intent is
     * launched for a result, and a failure to fetch or launch it is only logged.
     */
    public final void showLeaderboard() {
        this.leaderboardsClient.getLeaderboardIntent("YOUR_LEADERBOARD_ID").addOnSuccessListener(new OnSuccessListener() {
            @Override
            public final void onSuccess(Object obj) {
                Intent intent = (Intent) obj;
                Gdx.app.log("d", "Leaderboard intent successfully loaded");
                try {
                    PlayGamesManager.this.activity.startActivityForResult(intent, 2946);
                } catch (Exception e) {
                    Gdx.app.error("d", "Couldn't start the activity", e);
                }
            }
        }).addOnFailureListener(new LeaderboardIntentFailureListener());
    }

    /**
     * When not signed in, the score is dropped and only an analytics event records it; otherwise
     * it is submitted without waiting for a result.
     */
    public final void submitScore(long score) {
        if (!this.signedIn) {
            this.analytics.logEvent("DBG_EP_SubmitScoreIgnored_NotSignedIn");
        } else {
            this.leaderboardsClient.submitScore("YOUR_LEADERBOARD_ID", score);
        }
    }

    /**
     * Without a leaderboards client the listener gets 999 at once on the calling thread. Otherwise
     * the value arrives later through ScoreLoadListener or ScoreLoadFailureListener.
     */
    public final void loadPlayerScore(final ScoreListener scoreLoadListener) {
        if (this.leaderboardsClient != null) {
            this.leaderboardsClient.loadCurrentPlayerLeaderboardScore("YOUR_LEADERBOARD_ID", 2, 0).addOnSuccessListener(new ScoreLoadListener(scoreLoadListener)).addOnFailureListener(new ScoreLoadFailureListener(scoreLoadListener));
        } else {
            scoreLoadListener.onScore(999L);
        }
    }

    /**
     * Needs playersClient from sign-in. A failure is logged and still answered with id "-1", name
     * "..." and an empty icon URL.
     */
    public final void loadPlayer(final CurrentPlayerCallback callback) {
        this.playersClient.getCurrentPlayer().addOnSuccessListener(new PlayerLoadListener(callback)).addOnFailureListener(new OnFailureListener() {
            @Override
            public final void onFailure(Exception exc) {
                PlayGamesManager.this.analytics.logEvent("DBG_EP_FailToLoad_".concat(exc.getClass().getSimpleName()));
                Gdx.app.log("d", "Player load failed: " + exc.getMessage());
                callback.onResult("-1", "...", "");
            }
        });
    }

    public final void setAnalytics(AnalyticsTracker analyticsTracker) {
        this.analytics = analyticsTracker;
    }

    public final void setBundle(I18NBundle i18NBundle) {
        this.bundle = i18NBundle;
    }

    /**
     * If the open fails, the failure listener logs it and the continuation's getResult rethrows,
     * so the final task fails and onStatsLoaded logs it again. A throw while building the chain is
     * logged here, and statsListener is never called.
     */
    public final void loadStats(final StatsLoadedListener statsListener) {
        try {
            this.snapshotsClient.open("player_stats_v0", true, 3).addOnFailureListener(new LoadStatsListener(this)).continueWith(new LoadStatsListener(this)).addOnCompleteListener(new OnCompleteListener() {
                @Override
                public void onComplete(Task task) {
                    onStatsLoaded(PlayGamesManager.this, statsListener, task);
                }
            });
        } catch (Exception e) {
            this.analytics.logEvent("LoadPlayerStatsFailed_MainE".concat(e.getClass().getSimpleName()));
            Gdx.app.error("d", "Exception while opening snapshot", e);
        }
    }

    /**
     * Uses the same snapshot name as loadStats. One SaveStatsListener writes the stats on success,
     * and another logs a failed open.
     */
    public final void saveStats(PlayerStats playerStats) {
        this.snapshotsClient.open("player_stats_v0", true, 3).addOnSuccessListener(new SaveStatsListener(this, playerStats)).addOnFailureListener(new SaveStatsListener(this, playerStats));
    }

    public static void reportLoadFailure(PlayGamesManager manager, Exception e) {
        manager.analytics.logEvent("LoadPlayerStatsFailed_".concat(e.getClass().getSimpleName()));
        Gdx.app.error("d", "Opening snapshot failed while loading player stats: ", e);
    }

    /**
     * Runs as the continuation of the open. If the open failed, getResult throws and that
     * exception becomes the continuation's failure. A read error is logged and yields null, which
     * onStatsLoaded then reports as EmptyResult.
     */
    public static byte[] readSnapshotBytes(PlayGamesManager manager, Task task) {
        Snapshot snapshot = (Snapshot) ((SnapshotsClient.DataOrConflict) task.getResult()).getData();
        byte[] bytes;
        try {
            bytes = snapshot.getSnapshotContents().readFully();
        } catch (IOException e) {
            manager.analytics.logEvent("LoadPlayerStatsFailed_RF_".concat(e.getClass().getSimpleName()));
            Gdx.app.error("d", "Reading snapshot failed while loading player stats: ", e);
            bytes = null;
        }
        // The snapshot is only read here, so it is closed unchanged for later opens.
        manager.snapshotsClient.discardAndClose(snapshot);
        return bytes;
    }

    /**
     * Failure and empty result share one path: the event gets the exception class name or
     * EmptyResult, and statsListener is not called. Otherwise the bytes are deserialized, and a
     * null result falls back to a new PlayerStats.
     */
    public static void onStatsLoaded(PlayGamesManager manager, final StatsLoadedListener statsListener, Task task) {
        Exception exception = task.getException();
        if (exception != null || task.getResult() == null) {
            StringBuilder sb = new StringBuilder();
            sb.append("LoadPlayerStatsFailed_ExOrEmp_");
            sb.append(exception != null ? exception.getClass().getSimpleName() : "EmptyResult");
            manager.analytics.logEvent(sb.toString());
            Gdx.app.error("d", "Reading snapshot failed onComplete while loading player stats", exception);
            return;
        }
        byte[] bytes = (byte[]) task.getResult();
        // Decoded as UTF-8 to match the encoding that writeSnapshot uses.
        PlayerStats playerStats = StatsSerializer.deserialize(new String(bytes, Charset.forName("UTF-8")));
        if (playerStats == null) {
            playerStats = new PlayerStats();
            Gdx.app.log("d", "Could not find player stats, defaulting to: " + playerStats);
        } else {
            Gdx.app.log("d", "Player stats successfully loaded: " + playerStats);
        }
        final PlayerStats stats = playerStats;
        // Posted to the libGDX thread, so statsListener is called there and not on the task
        // thread.
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                statsListener.onStatsLoaded(stats);
            }
        });
    }

    public static void reportSaveFailure(PlayGamesManager manager, PlayerStats playerStats, Exception e) {
        manager.analytics.logEvent("SavePlayerStatsFailed_".concat(e.getClass().getSimpleName()));
        Gdx.app.error("d", "Opening snapshot failed while saving player stats: " + playerStats, e);
    }

    /**
     * A conflict leaves the snapshot unwritten and the stats unsaved. Otherwise the serialized
     * stats replace the contents as UTF-8 bytes, and commitAndClose saves and closes the snapshot
     * with the snapshot name as its description.
     */
    public static void writeSnapshot(PlayGamesManager manager, PlayerStats playerStats, SnapshotsClient.DataOrConflict dataOrConflict) {
        if (dataOrConflict.isConflict()) {
            manager.analytics.logEvent("SavePlayerStatsFailedWithConflict");
            Gdx.app.log("d", "Conflict occured while saving snapshot data, shouldn't happen: " + playerStats);
            return;
        }
        Snapshot snapshot = (Snapshot) dataOrConflict.getData();
        String serialize = StatsSerializer.serialize(playerStats);
        snapshot.getSnapshotContents().writeBytes(serialize.getBytes(Charset.forName("UTF-8")));
        SnapshotMetadataChange change = new SnapshotMetadataChange.Builder().setDescription("player_stats_v0").build();
        manager.snapshotsClient.commitAndClose(snapshot, change);
        Gdx.app.log("d", "Player stats saved to Drive: " + playerStats);
    }
}
