/*
 * Receives a leaderboard score for one player and hands it to ScoreUpdateTask through
 * postRunnable, so the point change runs on the libGDX render thread rather than on the callback's
 * thread.
 */
package app.leaderboard;

import com.badlogic.gdx.Gdx;

import app.gameservices.ScoreListener;
import match.MatchPlayer;

final class ScoreReporter implements ScoreListener {

    final LeaderboardController controller;

    final MatchPlayer player;

    ScoreReporter(LeaderboardController leaderboardController, MatchPlayer player) {
        this.controller = leaderboardController;
        this.player = player;
    }

    @Override
    final public void onScore(long score) {
        Gdx.app.postRunnable(new ScoreUpdateTask(this.controller, score, this.player));
    }
}
