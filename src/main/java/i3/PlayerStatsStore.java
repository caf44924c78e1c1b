/*
 * Keeps three PlayerStats and decides when they are saved. localStats is loaded from the
 * "playerStats" preference at construction and written back by save. save also sends it to the
 * sign-in service when the player is signed in and snapshots are ready. opponentStats is replaced
 * for each match by startMatch, and globalStats only gathers other players' rolls in memory.
 * Results and starter rolls are saved at once, dice rolls are not. setSignInPreference may start a
 * load, whose answer arrives through onStatsLoaded.
 */
package i3;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

import app.gameservices.SignInService;
import game.stats.StatsLoadedListener;
import game.stats.PlayerStats;
import serialization.StatsSerializer;

/**
 * The stats of the local player, kept in the "GameState" preferences and, while the player is
 * signed in, in the saved game of the sign-in service; the stats of this match's opponent; and the
 * dice of the opponents met online. Game modes: 2 single player (the opponent is the computer), 3
 * multiplayer. Sign-in preferences: 2 guest, 3 signed in.
 */
public final class PlayerStatsStore implements StatsLoadedListener {

    private final SignInService signInService;

    private PlayerStats localStats;

    private PlayerStats opponentStats = new PlayerStats();

    /**
     * Only recordDiceRoll writes it; save never persists it.
     */
    private final PlayerStats globalStats = new PlayerStats();

    private int gameMode;

    private boolean signedIn;

    public PlayerStatsStore(SignInService signInService) {
        this.signInService = signInService;
        // When deserialize gives null, the store starts from a new PlayerStats instead.
        PlayerStats saved = StatsSerializer.deserialize(preferences().getString("playerStats", ""));
        this.localStats = saved != null ? saved : new PlayerStats();
    }

    private static Preferences preferences() {
        return Gdx.app.getPreferences("GameState");
    }

    private void save() {
        Preferences preferences = preferences();
        preferences.putString("playerStats", StatsSerializer.serialize(this.localStats));
        preferences.flush();
        // Guests never upload, and signed-in players upload only once snapshots are ready;
        // otherwise only the preference is written.
        if (this.signedIn && this.signInService.isSnapshotsReady()) {
            this.signInService.saveStats(this.localStats);
        }
    }

    public PlayerStats getLocalStats() {
        return this.localStats;
    }

    public PlayerStats getOpponentStats() {
        return this.opponentStats;
    }

    public PlayerStats getGlobalStats() {
        return this.globalStats;
    }

    public void setLocalStats(PlayerStats stats) {
        this.localStats = stats;
    }

    public void setOpponentStats(PlayerStats stats) {
        this.opponentStats = stats;
    }

    /**
     * recordResult reads the gameMode stored here, so startMatch must come before a result is
     * recorded.
     */
    public void startMatch(int gameMode) {
        this.gameMode = gameMode;
        this.opponentStats = new PlayerStats();
    }

    /** The starter roll is decided: a game starts. */
    public void onStarterRolled(int gameMode) {
        this.localStats.recordGameStart();
        // Uses its argument, not the stored gameMode; in mode 2 the computer side also counts a
        // started game.
        if (gameMode == 2) {
            this.opponentStats.recordGameStart();
        }
        save();
    }

    public void recordResult(boolean won) {
        if (won) {
            this.localStats.recordWin();
        } else {
            this.localStats.recordLoss();
        }
        // In mode 2 the opponent's record mirrors the local one, so a local win counts as its
        // loss.
        if (this.gameMode == 2) {
            if (won) {
                this.opponentStats.recordLoss();
            } else {
                this.opponentStats.recordWin();
            }
        }
        save();
    }

    public void recordDiceRoll(int first, int second, int gameMode, boolean ownRoll) {
        // Nothing is saved here; rolls reach storage with the next onStarterRolled, recordResult
        // or onStatsLoaded. Other players' rolls go to opponentStats in mode 2 and to globalStats
        // otherwise.
        if (ownRoll) {
            this.localStats.recordRoll(first, second);
        } else if (gameMode == 2) {
            this.opponentStats.recordRoll(first, second);
        } else {
            this.globalStats.recordRoll(first, second);
        }
    }

    /** Signed in (3), the stats saved with the sign-in service are loaded. */
    public void setSignInPreference(int signInPreference) {
        // signedIn also decides whether save uploads, so choosing guest stops uploads.
        this.signedIn = signInPreference == 3;
        if (this.signedIn && this.signInService.isSnapshotsReady()) {
            this.signInService.loadStats(this);
        }
    }

    /** Of the loaded and the local stats, the ones with more started games are kept. */
    @Override
    public void onStatsLoaded(PlayerStats stats) {
        if (stats.hasMoreGamesThan(this.localStats)) {
            this.localStats = stats;
        }
        // Saving even when the local stats are kept also sends them to the service when signed in
        // with snapshots ready.
        save();
    }
}
