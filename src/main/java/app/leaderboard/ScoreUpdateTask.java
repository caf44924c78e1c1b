/*
 * Runnable that reconciles one player's local points with a score reported by the sign-in service,
 * posted by ScoreReporter.
 */
package app.leaderboard;

import match.MatchPlayer;

final class ScoreUpdateTask implements Runnable {

    final LeaderboardController controller;

    final long score;

    final MatchPlayer player;

    ScoreUpdateTask(LeaderboardController leaderboardController, long score, MatchPlayer player) {
        this.controller = leaderboardController;
        this.score = score;
        this.player = player;
    }

    // Keeps the higher of the local and the reported score on both sides.
    @Override
    final public void run() {
        long current = this.player.getPoint();
        long reported = this.score;
        // Equal scores pass both branches and change nothing; e.g. local 1200 with reported 1500
        // sets and saves 1500, while local 1500 with reported 1200 submits 1500.
        if (reported > current) {
            this.player.setPoint(reported);
            LeaderboardController.saveScore(this.player);
            return;
        } else if (this.player.getPoint() > reported) {
            LeaderboardController.getSignInService(this.controller).submitScore(this.player.getPoint());
        }
    }

}
