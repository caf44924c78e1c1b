package app.multiplayer2;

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
       MultiPlayerOpponent.getPresenter(game).startDiceRoll(dice1,dice2,false);
   }
}
