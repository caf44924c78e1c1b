package app.multiplayer2;

import app.zalnovio.GameViewPresenter;

import common.GameUtils;

final class ClearFlagTask implements Runnable {
   public final int mode;
   final MultiPlayerOpponent game;

   public ClearFlagTask(MultiPlayerOpponent game, int mode) {
          this.mode=mode;
          this.game = game;
      }

   @Override
   public void run() {
      switch (this.mode) {
          case 0:
              MultiPlayerOpponent multiPlayerOpponent = this.game;
              ((GameViewPresenter) MultiPlayerOpponent.getClient(multiPlayerOpponent)).startPlayerTurn(false);
              MultiPlayerOpponent.getSemaphore(multiPlayerOpponent).release();
              break;
          default:
              MultiPlayerOpponent multiPlayerOpponent7 = this.game;
              ((GameViewPresenter) MultiPlayerOpponent.getClient(multiPlayerOpponent7)).restoreTurn(false);
              MultiPlayerOpponent.getSemaphore(multiPlayerOpponent7).release();
              GameUtils.setContinuousRendering(false);
              break;
      }
  }
}
