package app.multiplayer2;

import app.zalnovio.GameViewPresenter;
import app.zalnovio.LifecycleListener;
import app.zalnovio.moves.Move;

import common.GameUtils;

import game.zalnovio.Slot;
import game.zalnovio.TurnController;

final class ApplyMoveTask implements Runnable {
   final MultiPlayerOpponent game;
   final int fromSlot;
   final int toSlot;

   ApplyMoveTask(MultiPlayerOpponent game, int fromSlot, int toSlot) {
      this.game = game;
      this.fromSlot = fromSlot;
      this.toSlot = toSlot;
   }

   @Override
   public void run() {
       GameUtils.setContinuousRendering(true);
       final Move move = new Move();
       final Slot fromSlot = MultiPlayerOpponent.getBoard(game).getSlot(this.fromSlot);
       final Slot toSlot = MultiPlayerOpponent.getBoard(game).getSlot(this.toSlot);
       move.setFrom(fromSlot);
       move.setTo(toSlot);
       final LifecycleListener client = MultiPlayerOpponent.getClient(game);
       // runs once the move animation has finished
       final Runnable callback = new Runnable() {
           @Override
           public void run() {
               MultiPlayerOpponent game2 = game;
               GameViewPresenter presenter = ((GameViewPresenter)MultiPlayerOpponent.getClient(game2));
               Slot from = fromSlot;
               Slot to = toSlot;
               presenter.moveChecker(from, to);
               MultiPlayerOpponent.getBoard(game2).addMove(from, to, -1);
               if (MultiPlayerOpponent.getDealEnd(game2).hasBorneOffAll()) {
                   MultiPlayerOpponent.getDealEnd(game2).winDeal(false);
               }

               MultiPlayerOpponent.getSemaphore(game2).release();
               GameUtils.setContinuousRendering(false);
           }
       };

       ((GameViewPresenter)client).animateMove(move, callback);
   }
}
