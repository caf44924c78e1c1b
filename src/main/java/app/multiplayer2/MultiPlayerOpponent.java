/*
 * Acts as the remote opponent in a networked game. Local game events become protobuf messages sent
 * through the SignInService. Incoming bytes are parsed as a protobuf Any and dispatched by message
 * type. Dice rolls, moves, turn changes and undos are wrapped as tasks and put on a blocking
 * queue, which is shared with an IncomingQueueRunner on its own daemon thread. Player properties
 * are posted to the libGDX render thread instead. A one-permit semaphore is shared with the tasks
 * and is released when a received move finishes animating and when the local dice finish rolling.
 */
package app.multiplayer2;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Timer;
import com.google.protobuf.Any;
import com.google.protobuf.InvalidProtocolBufferException;
import com.landato.games.hepyek.messages.ChangeTurnMessageProto.ChangeTurnMessage;
import com.landato.games.hepyek.messages.ExchangePlayerPropertiesMessageProto.ExchangePlayerPropertiesMessage;
import com.landato.games.hepyek.messages.PieceMovedMessageProto.PieceMovedMessage;
import com.landato.games.hepyek.messages.PingMessageProto.PingMessage;
import com.landato.games.hepyek.messages.RollDiceMessageProto.RollDiceMessage;
import com.landato.games.hepyek.messages.UndoLastMoveMessageProto.UndoLastMoveMessage;

import app.zalnovio.GameViewPresenter;
import app.gameservices.SignInService;

import common.GameUtils;

import game.zalnovio.DiceRoll;
import game.zalnovio.GameState;
import game.zalnovio.Slot;
import game.zalnovio.TurnController;

import match.MatchPlayer;

import opponent.GameListener;
import opponent.OpponentDealEnd;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.Semaphore;

public final class MultiPlayerOpponent implements GameListener {
   private SignInService dispatcher = null;
   private GameViewPresenter presenter = null;
   private TurnController turnController = null;
   private OpponentDealEnd dealEnd = null;
   /**
    * The queue is unbounded, so put never waits for space. It can still throw InterruptedException
    * if the receiving thread is interrupted; in that case the task is only logged and is not
    * queued.
    */
   private LinkedBlockingQueue<Runnable> queue = null;
   /**
    * Starts with one permit; ApplyMoveTask and onDiceRolled release it.
    */
   private Semaphore semaphore = null;
   private MatchPlayer player;

   public MultiPlayerOpponent(GameState game, GameViewPresenter presenter, TurnController turnController, SignInService dispatcher, MatchPlayer player) {
      this.player = player;
      player.setUserId("-2");
      this.dispatcher = dispatcher;
      this.turnController = turnController;
      this.presenter = presenter;
      this.dealEnd = new OpponentDealEnd(presenter, player, game);
      this.semaphore = new Semaphore(1);
      this.queue = new LinkedBlockingQueue<>();
      // A daemon, so the queue of a finished game does not keep the program running.
      Thread runner = new Thread(new IncomingQueueRunner(this));
      runner.setDaemon(true);
      runner.start();
      // The listener is registered last, after every field is set, so an incoming message never
      // reaches an opponent that is only half built.
      dispatcher.setMessageListener(new ByteMessageListener(this));
   }

    /**
     * These package-level static accessors let the task classes reach private state without making
     * the fields wider in scope.
     */
    static LinkedBlockingQueue<Runnable> getQueue(MultiPlayerOpponent opponent) {
        return opponent.queue;
    }

    static TurnController getTurnController(MultiPlayerOpponent opponent) {
        return opponent.turnController;
    }

    static SignInService getDispatcher(MultiPlayerOpponent opponent) {
        return opponent.dispatcher;
    }

    static MatchPlayer getPlayer(MultiPlayerOpponent opponent) {
        return opponent.player;
    }

    static OpponentDealEnd getDealEnd(MultiPlayerOpponent opponent) {
      return opponent.dealEnd;
   }

   static GameViewPresenter getPresenter(MultiPlayerOpponent opponent) {
      return opponent.presenter;
   }

   static Semaphore getSemaphore(MultiPlayerOpponent opponent) {
      return opponent.semaphore;
   }

   private void handleMessage(Any unmarshallMessage) throws InvalidProtocolBufferException {
      // Any.is compares the packed type URL with the class's descriptor. Each known message
      // therefore matches exactly one branch, and unknown types fall through to the error log.
      if (unmarshallMessage.is(RollDiceMessage.class)) {
         RollDiceMessage message = unmarshallMessage.unpack(RollDiceMessage.class);
         int dice1 = message.getDice1();
         int dice2 = message.getDice2();
         // Continuous rendering is switched on as soon as the message arrives, before its queued
         // task runs.
         GameUtils.setContinuousRendering(true);
         Gdx.app.log("MultiPlayerZalnovioOpponent", "Roll dice message received: " + dice1 + " - " + dice2);

         try {
            this.queue.put(new RollDiceTask(this, dice1, dice2));
         } catch (InterruptedException e) {
            e.printStackTrace();
         }
      } else if (unmarshallMessage.is(PieceMovedMessage.class)) {
         PieceMovedMessage message = unmarshallMessage.unpack(PieceMovedMessage.class);
         int fromSlotId = message.getFromSlotID();
         int toSlotId = message.getToSlotID();
         GameUtils.setContinuousRendering(true);
         Gdx.app.log("MultiPlayerZalnovioOpponent", "Piece moved message received, from: " + fromSlotId + " to: " + toSlotId);

         try {
            this.queue.put(new ApplyMoveTask(this, fromSlotId, toSlotId));
         } catch (InterruptedException e) {
            e.printStackTrace();
         }
      } else if (unmarshallMessage.is(ChangeTurnMessage.class)) {
         Gdx.app.log("MultiPlayerZalnovioOpponent", "ChangeTurn message received");

         try {
            // ChangeTurn and Undo share TurnMessageTask and differ only in the int passed: 0 here
            // and 1 for undo.
            this.queue.put(new TurnMessageTask(this, 0));
         }catch (InterruptedException e) {
            e.printStackTrace();
         }
      } else if (unmarshallMessage.is(ExchangePlayerPropertiesMessage.class)) {
         ExchangePlayerPropertiesMessage message = unmarshallMessage.unpack(ExchangePlayerPropertiesMessage.class);
         long score = message.getScore();
         String playerName = message.getPlayerName();
         int wonGameCount = message.getWonGameCount();
         int startedGameCount = message.getStartedGameCount();
         String countingStatsSince = message.getCountingStatsSince();
         int currentWinStreak = message.getCurrentWinStreak();
         int bestWinStreak = message.getBestWinStreak();
         Gdx.app.log("MultiPlayerZalnovioOpponent", "Exchange Player Properties received, score: " + score + " name: " + playerName);
         // Properties skip the queue. postRunnable runs the task on the libGDX render thread, so
         // it is not ordered behind pending moves.
         Gdx.app.postRunnable(new ExchangePropertiesTask(this, score, playerName, wonGameCount, startedGameCount, countingStatsSince, currentWinStreak, bestWinStreak));
      } else if (unmarshallMessage.is(UndoLastMoveMessage.class)) {
         GameUtils.setContinuousRendering(true);
         Gdx.app.log("MultiPlayerZalnovioOpponent", "Undo message received");

         try {
            this.queue.put(new TurnMessageTask(this, 1));
         } catch (InterruptedException e) {
            e.printStackTrace();
         }
      } else if (unmarshallMessage.is(PingMessage.class)) {
         // Pings are handled at once on the receiving thread and are never queued.
         this.presenter.onPingReceived();
      } else {
         Gdx.app.error("MultiPlayerZalnovioOpponent", "Unknown message received: " + unmarshallMessage.toString());
      }

   }

   @Override
   public void updatePlayerStats(long score, String playerName, int wonGameCount, int startedGameCount, String countingStatsSince, int currentWinStreak, int bestWinStreak) {
       // Sends the local stats in the same message type that handleMessage unpacks on the other
       // side.
       ExchangePlayerPropertiesMessage message = ExchangePlayerPropertiesMessage.newBuilder().setScore(score).setPlayerName(playerName).setWonGameCount(wonGameCount).setStartedGameCount(startedGameCount).setCountingStatsSince(countingStatsSince).setCurrentWinStreak(currentWinStreak).setBestWinStreak(bestWinStreak).build();
       dispatcher.sendMessage(message);
   }

   @Override
   public void onPlayerTurnEnded() {
      // The ChangeTurn message is sent by a libGDX Timer half a second after the turn ends, not
      // immediately.
      Timer.schedule(new Timer.Task() {
         @Override
         public void run() {
            ChangeTurnMessage message = ChangeTurnMessage.newBuilder().build();
            dispatcher.sendMessage(message);
         }
      }, 0.5f);
   }

   @Override
   public void resumeOpponent() {
   }

   @Override
   public void onMove(Slot from, Slot to) {
      // Slots travel as their indices; on the receiving side, ApplyMoveTask turns them back into
      // slots through the turn controller.
      PieceMovedMessage message = PieceMovedMessage.newBuilder().setFromSlotID(from.getIndex()).setToSlotID(to.getIndex()).build();
       dispatcher.sendMessage(message);
   }

   @Override
   public void setDifficulty(int difficulty) {
   }

   @Override
   public void onTurnRolled(DiceRoll diceRoll, boolean send) {
      // Only rolls flagged with send are transmitted; the two dice faces become dice1 and dice2.
      if (send) {
         RollDiceMessage message = RollDiceMessage.newBuilder().setDice1(diceRoll.getFirst().getFace()).setDice2(diceRoll.getSecond().getFace()).build();
          dispatcher.sendMessage(message);
      }
   }

   @Override
   public void onDoublingOffered() {
   }

   @Override
   public MatchPlayer getPlayer() {
      return this.player;
   }

   @Override
   public void resign(boolean noGammon) {
   }

   @Override
   public void onUndo() {
       UndoLastMoveMessage message = UndoLastMoveMessage.newBuilder().build();
       dispatcher.sendMessage(message);
   }

   @Override
   public void onDiceRolled() {
      // Returns a permit to the shared semaphore once the local dice have finished rolling.
      semaphore.release();
   }

   protected void onBytesReceived(byte[] bytes) {
      try {
         // A parse failure, whether from Any.parseFrom or from an unpack inside handleMessage, is
         // logged and the bytes are dropped.
         handleMessage(Any.parseFrom(bytes));
      } catch (InvalidProtocolBufferException exception) {
         exception.printStackTrace();
         Gdx.app.log("MultiPlayerZalnovioOpponent", "Exception (IO) while unmarshallingMessage: " + exception.toString());
      }
   }
}
