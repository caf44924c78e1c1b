package app.multiplayer2;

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
       // runs once the move animation has finished
       final Runnable callback = new Runnable() {
           @Override
           public void run() {
               MultiPlayerOpponent.getPresenter(game).moveChecker(fromSlot, toSlot);
               MultiPlayerOpponent.getBoard(game).addMove(fromSlot, toSlot, -1);
               if (MultiPlayerOpponent.getDealEnd(game).hasBorneOffAll()) {
                   MultiPlayerOpponent.getDealEnd(game).winDeal(false);
               }

               MultiPlayerOpponent.getSemaphore(game).release();
               GameUtils.setContinuousRendering(false);
           }
       };

       MultiPlayerOpponent.getPresenter(game).animateMove(move, callback);
   }
}
