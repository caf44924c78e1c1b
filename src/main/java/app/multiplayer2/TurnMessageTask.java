/*
 * Mode 0 starts the player's turn; any other mode restores the turn and then turns continuous
 * rendering off. Both release the opponent's semaphore right after the presenter call, letting
 * IncomingQueueRunner post its next task.
 */
package app.multiplayer2;

import common.GameUtils;

final class TurnMessageTask implements Runnable {
   public final int mode;
   final MultiPlayerOpponent opponent;

   public TurnMessageTask(MultiPlayerOpponent opponent, int mode) {
          this.mode=mode;
          this.opponent = opponent;
      }

   @Override
   public void run() {
      switch (this.mode) {
          case 0:
              MultiPlayerOpponent.getPresenter(this.opponent).startPlayerTurn(false);
              MultiPlayerOpponent.getSemaphore(this.opponent).release();
              break;
          default:
              MultiPlayerOpponent.getPresenter(this.opponent).restoreTurn(false);
              MultiPlayerOpponent.getSemaphore(this.opponent).release();
              GameUtils.setContinuousRendering(false);
              break;
      }
  }
}
