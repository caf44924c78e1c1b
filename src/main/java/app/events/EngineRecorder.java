/*
 * Updates the local player's rating over a match. At start it calls
 * LeaderboardController.loadScore, and at match end it adds the match points to the rating and
 * saves it. Only mode 1 does more, handing work to the attached recorder: merging the leaderboard
 * score at start, and submitting the rating after every deal and at match end. The leaderboard
 * controller is static, so setSignInService affects every instance.
 */
package app.events;

import app.gameservices.SignInService;
import app.leaderboard.LeaderboardController;
import game.zalnovio.GameState;
import match.MatchPlayer;

/**
 * Keeps the local player's rating (Player's point; the level follows it) through a match: loaded
 * when the match starts, changed by the result and saved when it ends. Modes: 0 multiplayer as
 * guest, 1 multiplayer signed in, 2 single player, 3 the recorder attached to the others, which is
 * given the game and keeps the rating in step with the leaderboard. Mode 1 calls it itself; a
 * single player signed in reaches it through GameEngine's forwarding wrapper.
 */
public final class EngineRecorder implements EngineCallbacks {

    private static final LeaderboardController leaderboard = new LeaderboardController();

    private final int mode;

    /**
     * Set by attachRecorder; a mode-1 instance needs it before any event arrives, or the forwarded
     * call throws NullPointerException.
     */
    private EngineRecorder recorder;

    private GameState game;

    public EngineRecorder(int mode) {
        this.mode = mode;
    }

    public static void setSignInService(SignInService service) {
        leaderboard.setSignInService(service);
    }

    public final void setGame(GameState game) {
        this.game = game;
    }

    @Override
    public final void attachRecorder(EngineRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public final void onMatchStarted(MatchPlayer local, MatchPlayer opponent) {
        LeaderboardController.loadScore(local);
        if (this.mode == 1) {
            this.recorder.mergeLeaderboardScore(local);
        }
    }

    @Override
    public final void onDealEnded(MatchPlayer local, MatchPlayer opponent, boolean won) {
        // Only mode 1 acts here; won and the opponent are not read.
        if (this.mode == 1) {
            this.recorder.submitRating(local.getUserId());
        }
    }

    @Override
    public final void onMatchEnded(MatchPlayer local, MatchPlayer opponent, boolean won) {
        // The rating gathers the match points scored: levels run to 1500000, the leaderboard keeps the higher.
        local.setPoint(local.getPoint() + local.getPointsInGame());
        // Saved after setPoint has recomputed the level: a rating of 1200 with 5 match points is
        // saved as 1205.
        LeaderboardController.saveScore(local);
        if (this.mode == 1) {
            this.recorder.submitRating(local.getUserId());
        }
    }

    /** Keeps the higher of the player's rating and the leaderboard's score. */
    public final void mergeLeaderboardScore(MatchPlayer point) {
        leaderboard.requestScore(point);
    }

    /** Submits the rating of the game's player with this id to the leaderboard. */
    public final void submitRating(String id) {
        // Looks the id up in this instance's game, so setGame must have been called and the player
        // must be listed, or this throws NullPointerException.
        leaderboard.submitScore(this.game.getPlayerList().getPlayerById(id).getPoint());
    }
}
