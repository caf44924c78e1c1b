/*
 * Created when a remote dice roll arrives; when run, it starts the presenter's dice roll with the
 * two received faces.
 */
package app.multiplayer2;

final class RollDiceTask implements Runnable {
   final MultiPlayerOpponent opponent;
   final int dice1;
   final int dice2;

   RollDiceTask(MultiPlayerOpponent opponent, int dice1, int dice2) {
      this.opponent = opponent;
      this.dice1 = dice1;
      this.dice2 = dice2;
   }

   @Override
   public void run() {
       MultiPlayerOpponent.getPresenter(opponent).startDiceRoll(dice1,dice2,false);
   }
}
