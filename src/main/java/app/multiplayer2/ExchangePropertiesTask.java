/*
 * Carries the remote player's properties, unpacked from one message, onto the render thread. There
 * it sets the opponent player's score and name, passes the stats to the presenter and requests a
 * frame.
 */
package app.multiplayer2;

import common.GameUtils;

final class ExchangePropertiesTask implements Runnable {
   final MultiPlayerOpponent opponent;
   final long score;
   final String playerName;
   final int wonGames;
   final int startedGames;
   final String statsSince;
   final int currentStreak;
   final int bestStreak;

   ExchangePropertiesTask(MultiPlayerOpponent opponent, long score, String name, int wonGames, int startedGames, String statsSince, int currentStreak, int bestStreak) {
      this.opponent = opponent;
      this.score = score;
      this.playerName = name;
      this.wonGames = wonGames;
      this.startedGames = startedGames;
      this.statsSince = statsSince;
      this.currentStreak = currentStreak;
      this.bestStreak = bestStreak;
   }

   @Override
   public void run() {
      // The score goes to setPoint on the same MatchPlayer object that the opponent's getPlayer
      // returns.
      MultiPlayerOpponent.getPlayer(opponent).setPoint(score);
      MultiPlayerOpponent.getPlayer(opponent).setUserName(playerName);
      MultiPlayerOpponent.getPresenter(opponent).onPlayerStatsLoaded(wonGames, startedGames, currentStreak, bestStreak, statsSince);
      // Requests a frame so the updated values are drawn.
      GameUtils.requestRender();
   }
}
