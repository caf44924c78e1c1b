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
    ShowDiceRollTask(GameViewPresenter gameViewPresenter, int i, int i2, boolean z, DiceRoll diceRoll) {
        this.screen = gameViewPresenter;
        this.first = i;
        this.second = i2;
        this.ownRoll = z;
    }

    @Override // com.badlogic.gdx.utils.Timer.Task
    public final void run() {
        GameViewPresenter.showDiceRoll(this.screen, this.first, this.second, this.ownRoll);
    }
}
