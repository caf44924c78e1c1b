package app.multiplayer2;

import common.GameUtils;

final class ExchangePropertiesTask implements Runnable {
   final MultiPlayerOpponent game;
   final long score;
   final String playerName;
   final int wonGames;
   final int startedGames;
   final String statsSince;
   final int currentStreak;
   final int bestStreak;

   ExchangePropertiesTask(MultiPlayerOpponent game, long score, String name, int wonGames, int startedGames, String statsSince, int currentStreak, int bestStreak) {
      this.game = game;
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
      MultiPlayerOpponent.getPlayer(game).setPoint(score);
      MultiPlayerOpponent.getPlayer(game).setUserName(playerName);
      MultiPlayerOpponent.getPresenter(game).onPlayerStatsLoaded(wonGames, startedGames, currentStreak, bestStreak, statsSince);
      GameUtils.requestRender();
   }
}
