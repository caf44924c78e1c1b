/*
 * Ends a deal in the opponent's favour: it checks the opponent's borne-off slot for all 15
 * checkers, scores the deal from the doubling cube's stake, and asks the presenter to show the
 * lost deal, flagging whether the match is over.
 */
package opponent;

import app.zalnovio.GameViewPresenter;
import game.zalnovio.GameState;
import match.MatchPlayer;

/**
 * The opponent's end of a deal: whether it has borne off all its checkers, and its winning the
 * deal.
 */
public final class OpponentDealEnd {
    private final GameViewPresenter view;
    private final MatchPlayer opponent;
    private final GameState game;

    public OpponentDealEnd(GameViewPresenter view, MatchPlayer opponent, GameState game) {
        this.view = view;
        this.opponent = opponent;
        this.game = game;
    }

    public boolean hasBorneOffAll() {
        return game.getSlots().get(25).getPieceCount() == 15;
    }

    /**
     * The opponent wins the deal: the stake, doubled for a gammon (the local player has borne off
     * nothing) unless noGammon; the match ends when its points reach the number of games.
     */
    public void winDeal(boolean noGammon) {
        int points = game.getDoublingCube().getStake().getMultiplier();
        // Slot 24 is the local player's borne-off slot; empty means a gammon, e.g. a stake of 2
        // with nothing borne off scores 4.
        if (!noGammon && game.getSlots().get(24).isEmpty()) {
            points = points * 2;
        }
        opponent.setPointsInGame(opponent.getPointsInGame() + points);
        // Against the default deal count of 5, an opponent on 3 points winning 2 more reaches 5
        // and ends the match.
        GameViewPresenter.loseDealAfterDelay(view, opponent.getPointsInGame() >= game.getPlayerList().getDealCount());
    }
}
