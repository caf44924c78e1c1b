/*
 * Holds two die values and whose roll it is until the timer fires, then hands them to the
 * presenter's static showDiceRoll; run reads only those three fields.
 */
package app.zalnovio;

import game.zalnovio.DiceRoll;
import com.badlogic.gdx.utils.Timer;

final class ShowDiceRollTask extends Timer.Task {
    final GameViewPresenter screen;

    final boolean ownRoll;

    final int first;

    final int second;

    /**
     * first, second and ownRoll are kept and replayed into showDiceRoll when the timer fires.
     */
    ShowDiceRollTask(GameViewPresenter gameViewPresenter, int first, int second, boolean ownRoll, DiceRoll diceRoll) {
        this.screen = gameViewPresenter;
        this.first = first;
        this.second = second;
        this.ownRoll = ownRoll;
    }

    @Override // com.badlogic.gdx.utils.Timer.Task
    public final void run() {
        GameViewPresenter.showDiceRoll(this.screen, this.first, this.second, this.ownRoll);
    }
}
