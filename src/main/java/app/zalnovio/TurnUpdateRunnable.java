package app.zalnovio;

import common.GameUtils;
import game.zalnovio.DiceRoll;
import game.zalnovio.TurnController;

/**
 * Applies a dice roll on the render thread and flips the TurnController lock on every run.
 */
final class TurnUpdateRunnable implements Runnable {
    final GameViewPresenter screen;

    final boolean isMyTurn;

    final int count;

    final DiceRoll info;

    TurnUpdateRunnable(GameViewPresenter gameViewPresenter, boolean z, int i, DiceRoll diceRoll) {
        this.screen = gameViewPresenter;
        this.isMyTurn = z;
        this.count = i;
        this.info = diceRoll;
    }

    @Override // java.lang.Runnable
    public final void run() {
        GameUtils.requestRender();
        DiceRoll diceRoll = this.info;
        int i = this.count;
        GameViewPresenter gameViewPresenter = this.screen;
        boolean isMyTurn = this.isMyTurn;
        // On my turn, count fills the first dice slot and the second die's owner fills the other.
        // Otherwise the first die's owner comes first and count second.
        if (isMyTurn) {
            if (((TurnController) GameViewPresenter.getDealStats(gameViewPresenter)).isLocked()) {
                GameViewPresenter.clearMessage(gameViewPresenter, "");
            } else {
                GameViewPresenter.clearMessage(gameViewPresenter, GameViewPresenter.getTextBundle(gameViewPresenter).get("WaitingForOpponent"));
            }
            gameViewPresenter.updateDice(i, diceRoll.getSecond().getOwner(), isMyTurn);
            if (GameViewPresenter.isGuestSession(gameViewPresenter)) {
                gameViewPresenter.showGuestPrompt();
            }
            // The roll is reported only when a connection exists.
            if (GameViewPresenter.getConnection(gameViewPresenter) != null) {
                GameViewPresenter.getConnection(gameViewPresenter).onTurnRolled(diceRoll, isMyTurn);
            }
        } else {
            gameViewPresenter.updateDice(diceRoll.getFirst().getOwner(), i, isMyTurn);
        }
        // A locked controller shows the opponent-waiting state and unlocks; an unlocked one locks.
        // Two runs in a row restore the starting state.
        if (((TurnController) GameViewPresenter.getDealStats(gameViewPresenter)).isLocked()) {
            gameViewPresenter.showOpponentWaiting();
            ((TurnController) GameViewPresenter.getDealStats(gameViewPresenter)).setLocked(false);
        } else {
            ((TurnController) GameViewPresenter.getDealStats(gameViewPresenter)).setLocked(true);
        }
    }
}
