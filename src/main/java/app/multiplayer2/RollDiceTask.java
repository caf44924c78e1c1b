package app.multiplayer2;

import app.zalnovio.GameViewPresenter;
import app.zalnovio.LifecycleListener;

final class RollDiceTask implements Runnable {
   final MultiPlayerOpponent game;
   final int dice1;
   final int dice2;

   RollDiceTask(MultiPlayerOpponent game, int dice1, int dice2) {
      this.game = game;
      this.dice1 = dice1;
      this.dice2 = dice2;
   }

   @Override
   public void run() {
       final LifecycleListener client = MultiPlayerOpponent.getClient(game);
       final int dice1 = this.dice1;
       final int dice2 = this.dice2;
       ((GameViewPresenter)client).startDiceRoll(dice1,dice2,false);
   }
}
