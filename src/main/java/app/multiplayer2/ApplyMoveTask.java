/*
 * Replays a move received from the remote player. It resolves the two slot indices through the
 * opponent's turn controller and animates the move. Only after the animation does it commit the
 * move to the presenter and turn controller, check whether the deal is over and release the
 * opponent's semaphore.
 */
package app.multiplayer2;

import app.zalnovio.moves.Move;

import common.GameUtils;

import game.zalnovio.Slot;
import game.zalnovio.TurnController;

final class ApplyMoveTask implements Runnable {
   final MultiPlayerOpponent opponent;
   final int fromSlot;
   final int toSlot;

   ApplyMoveTask(MultiPlayerOpponent opponent, int fromSlot, int toSlot) {
      this.opponent = opponent;
      this.fromSlot = fromSlot;
      this.toSlot = toSlot;
   }

   @Override
   public void run() {
       GameUtils.setContinuousRendering(true);
       final Move move = new Move();
       // Slots are looked up when the task runs, not when it was queued, so they come from the
       // turn controller's state at that moment.
       final Slot fromSlot = MultiPlayerOpponent.getTurnController(opponent).getSlot(this.fromSlot);
       final Slot toSlot = MultiPlayerOpponent.getTurnController(opponent).getSlot(this.toSlot);
       move.setFrom(fromSlot);
       move.setTo(toSlot);
       // runs once the move animation has finished
       final Runnable callback = new Runnable() {
           @Override
           public void run() {
               // The model changes only here, after the animation has finished, never while it is
               // playing.
               MultiPlayerOpponent.getPresenter(opponent).moveChecker(fromSlot, toSlot);
               MultiPlayerOpponent.getTurnController(opponent).addMove(fromSlot, toSlot, -1);
               // If hasBorneOffAll reports true after this move, the deal ends through
               // winDeal(false).
               if (MultiPlayerOpponent.getDealEnd(opponent).hasBorneOffAll()) {
                   MultiPlayerOpponent.getDealEnd(opponent).winDeal(false);
               }

               // Releasing the permit and turning continuous rendering back off are the last
               // steps, after the move is fully applied.
               MultiPlayerOpponent.getSemaphore(opponent).release();
               GameUtils.setContinuousRendering(false);
           }
       };

       MultiPlayerOpponent.getPresenter(opponent).animateMove(move, callback);
   }
}
