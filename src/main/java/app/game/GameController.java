/*
 * Drives the computer opponent by relaying GameListener callbacks to a MoveAdvisor and a
 * GameViewPresenter. resumeOpponent either offers a double, rolls, or hands the turn back, and
 * onTurnRolled at stage 3 resigns, reports no move, or starts playing the suggested list. Playing
 * runs as a chain posted to the libGDX render thread. A mode-0 DispatchTask calls playMove, which
 * gives view.animateMove a mode-1 task. advanceTurn then moves the checker and posts mode 0 for
 * the next index, or ends the turn after the last move.
 */
package app.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

import app.ai.MoveAdvisor;
import app.zalnovio.GameViewPresenter;
import app.zalnovio.moves.Move;
import common.GameUtils;
import game.zalnovio.Die;
import game.zalnovio.DicePair;
import game.zalnovio.DiceRoll;
import game.zalnovio.GameState;
import game.zalnovio.Slot;
import match.MatchPlayer;
import board.GameFeatures;
import opponent.GameListener;
import opponent.OpponentDealEnd;

import java.util.ArrayList;

public final class GameController implements GameListener {
    private GameState game;
    private GameViewPresenter view = null;

    private MatchPlayer player = null;

    private MoveAdvisor advisor = null;
    private GameFeatures settings;

    private OpponentDealEnd turn;

    /**
     * Null until the first roll reads it from preferences, so the stored count is read once per
     * controller.
     */
    private Long launchCounter;

    public GameController(GameState game, GameViewPresenter view, GameFeatures settings) {
        player = new MatchPlayer();
        player.setUserId("-2");
        this.game = game;
        this.advisor = new MoveAdvisor(game);

        this.view = view;
        this.turn = new OpponentDealEnd(view, player, game);
        this.settings = settings;
    }

    @Override
    public final void onPlayerTurnEnded() {
    }

    @Override
    public final void updatePlayerStats(long rating, String name, int wonGames, int startedGames, String countingSince, int currentWinStreak, int bestWinStreak) {
    }

    @Override
    public final void resumeOpponent() {
        if (advisor.canEnterFromBar()) {
            // A double is offered only when the cube allows it at the current dice stage and
            // shouldHoldBack agrees; otherwise the opponent rolls.
            if (game.getDoublingCube().canDouble(game.getDice().getStage(), false) && advisor.shouldHoldBack()) {
                view.onOpponentDoubling();
            } else {
                rollDice();
            }
        } else {
            view.startPlayerTurn(false);
        }
    }

    @Override
    public final void onUndo() {
    }

    @Override
    public final void onTurnRolled(DiceRoll diceRoll, boolean released) {
        // Stage 2 with released set starts the opponent's roll, and stage 3 without it plays the
        // roll; any other combination does nothing.
        if (released && diceRoll.getStage() == 2) {
            rollDice();
        } else if (!released && diceRoll.getStage() == 3) {
            if (advisor.shouldBearOff()) {
                view.onOpponentResigned(false);
            } else {
                ArrayList<Move> arrayList = advisor.suggestMoves();
                if (arrayList.isEmpty()) {
                    this.view.onOpponentHasNoMove();
                } else {
                    // The chain starts at index 0 with mode 0, so playMove handles the first move
                    // and each later step walks one index further.
                    Move move = arrayList.get(0);
                    Gdx.app.postRunnable(new DispatchTask(this, move, 0, arrayList, 0));
                }
            }
        }
    }

    @Override
    public final void onMove(Slot startSlot, Slot endSlot) {
    }

    @Override
    public final void setDifficulty(int level) {
        advisor.setDifficulty(level);
    }

    @Override
    public final MatchPlayer getPlayer() {
        return player;
    }

    @Override
    public final void onDoublingOffered() {
        this.view.onOpponentDoublingAnswer(advisor.shouldPushAhead());
    }

    @Override
    public final void onDiceRolled() {
    }

    @Override
    public final void resign(boolean noGammon) {
        this.turn.winDeal(noGammon);
    }


    private void rollDice() {
        DicePair dice = null ;
        if (settings.useFairDice()) {
            dice = Die.nextPair();
        } else {
            dice = new DicePair(Die.rollDie(), Die.rollDie());
        }
        int first = dice.first;
        int second = dice.second;

        if (launchCounter == null) {
            Preferences preferences = Gdx.app.getPreferences("GameState");
            launchCounter = preferences.getLong("LaunchCounter", 0L);
        }

        // Avoid doubles on the first launch, and reroll doubles once during the first few launches
        if (launchCounter == 1) {
            while (first == second) {
                first = Die.rollDie();
                second = Die.rollDie();
            }
        } else if (launchCounter <= 5) {
            if (first == second) {
                first = Die.rollDie();
                second = Die.rollDie();
            }
        }
        view.startDiceRoll(first, second, false);
    }

    /**
     * Wraps advanceTurn for the same move and index in a mode-1 task and hands it to animateMove
     * together with the move.
     */
    public static void playMove(GameController handler, Move mv, int index, ArrayList moves) {
        Runnable rn = new DispatchTask(handler, mv, index, moves, 1);
        handler.view.animateMove(mv, rn);
    }

    public static void advanceTurn(GameController turn, Move move, int index, ArrayList moves) {
        final Slot startSlot = move.getFrom();
        final Slot endSlot = move.getTo();
        final GameViewPresenter view = turn.view;
        view.moveChecker(startSlot, endSlot);

        // Another move is posted only while index is below the last position; with 3 moves,
        // indexes 0 and 1 post the next one and index 2 ends the turn.
        if (index < moves.size() - 1) {
            int idx = index + 1;

            if (moves.isEmpty()) {
                turn.view.onOpponentHasNoMove();
            } else {
                final Move nextMove = (Move) moves.get(idx);
                Runnable action = new DispatchTask(turn, nextMove, idx, moves, 0);
                Gdx.app.postRunnable(action);
            }
        } else {
            // After the last move, the opponent wins the deal if it has borne off all; otherwise
            // input is disabled. Continuous rendering stops in both cases.
            OpponentDealEnd dealEnd = turn.turn;
            if (dealEnd.hasBorneOffAll()) {
                dealEnd.winDeal(false);
            } else {
                view.startPlayerTurn(false);
            }
            GameUtils.setContinuousRendering(false);
        }
    }

}
