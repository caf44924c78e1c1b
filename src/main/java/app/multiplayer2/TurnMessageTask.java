package app.multiplayer2;

import common.GameUtils;

final class TurnMessageTask implements Runnable {
   public final int mode;
   final MultiPlayerOpponent game;

   public TurnMessageTask(MultiPlayerOpponent game, int mode) {
          this.mode=mode;
          this.game = game;
      }

   @Override
   public void run() {
      switch (this.mode) {
          case 0:
              MultiPlayerOpponent.getPresenter(this.game).startPlayerTurn(false);
              MultiPlayerOpponent.getSemaphore(this.game).release();
              break;
          default:
              MultiPlayerOpponent.getPresenter(this.game).restoreTurn(false);
              MultiPlayerOpponent.getSemaphore(this.game).release();
              GameUtils.setContinuousRendering(false);
              break;
      }
  }
}
