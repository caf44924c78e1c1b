package app.multiplayer2;

import app.zalnovio.GameViewPresenter;
import app.zalnovio.LifecycleListener;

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
      MultiPlayerOpponent game2 = game;
      MultiPlayerOpponent.getPlayer2(game2).setPoint(score);
      MultiPlayerOpponent.getPlayer2(game2).setUserName(playerName);
      LifecycleListener listener = MultiPlayerOpponent.getClient(game2);
      String since = statsSince;
      GameViewPresenter presenter = (GameViewPresenter) listener;
      presenter.onPlayerStatsLoaded(wonGames, startedGames, currentStreak, bestStreak, since);
      GameUtils.requestRender();
   }
}
