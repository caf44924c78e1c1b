/*
 * Applies one side's dice value to the presenter and uses the turn controller's lock flag to pair
 * the two sides' updates. The first update of a pair sets the lock. The second finds it set, calls
 * decideStarter and clears it. Only the local player's branch updates the message, checks the
 * starter roll and notifies the listener.
 */
package app.zalnovio;

import common.GameUtils;
import game.zalnovio.DiceRoll;
import game.zalnovio.TurnController;

final class TurnUpdateRunnable implements Runnable {
    final GameViewPresenter screen;

    final boolean isMyTurn;

    final int value;

    final DiceRoll dice;

    TurnUpdateRunnable(GameViewPresenter gameViewPresenter, boolean isMyTurn, int value, DiceRoll diceRoll) {
        this.screen = gameViewPresenter;
        this.isMyTurn = isMyTurn;
        this.value = value;
        this.dice = diceRoll;
    }

    @Override // java.lang.Runnable
    public final void run() {
        GameUtils.requestRender();
        DiceRoll diceRoll = this.dice;
        int value = this.value;
        GameViewPresenter gameViewPresenter = this.screen;
        boolean isMyTurn = this.isMyTurn;
        // On my turn, value fills the first dice slot and the second die's face fills the other.
        // Otherwise the first die's face comes first and value second.
        if (isMyTurn) {
            // A set lock means the other side's value has already arrived, so the waiting message
            // is cleared; otherwise the player is told to wait.
            if (GameViewPresenter.getTurnController(gameViewPresenter).isLocked()) {
                GameViewPresenter.showMessage(gameViewPresenter, "");
            } else {
                GameViewPresenter.showMessage(gameViewPresenter, GameViewPresenter.getStrings(gameViewPresenter).get("WaitingForOpponent"));
            }
            // For example, value 4 with a second die showing 2 applies (4, 2).
            gameViewPresenter.applyDiceRoll(value, diceRoll.getSecond().getFace(), isMyTurn);
            // Pending timers are cleared only when checkStarterRoll reports true.
            if (GameViewPresenter.checkStarterRoll(gameViewPresenter)) {
                gameViewPresenter.clearTimers();
            }
            // The listener is notified only when one is set.
            if (GameViewPresenter.getGameListener(gameViewPresenter) != null) {
                GameViewPresenter.getGameListener(gameViewPresenter).onTurnRolled(diceRoll, isMyTurn);
            }
        } else {
            gameViewPresenter.applyDiceRoll(diceRoll.getFirst().getFace(), value, isMyTurn);
        }
        // Example: the first update finds the lock false and sets it to true; the next update
        // finds it true, decides the starter and resets it to false.
        if (GameViewPresenter.getTurnController(gameViewPresenter).isLocked()) {
            gameViewPresenter.decideStarter();
            GameViewPresenter.getTurnController(gameViewPresenter).setLocked(false);
        } else {
            GameViewPresenter.getTurnController(gameViewPresenter).setLocked(true);
        }
    }
}
