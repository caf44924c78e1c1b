package app.zalnovio;

import game.zalnovio.DiceRoll;
import com.badlogic.gdx.utils.Timer;

final class ShowDiceRollTask extends Timer.Task {
    final GameViewPresenter screen;

    final boolean flag;

    final int x;

    final int y;

    /**
     * x, y and flag are kept and replayed into showDiceRoll when the timer fires.
     */
    ShowDiceRollTask(GameViewPresenter gameViewPresenter, int i, int i2, boolean z, DiceRoll diceRoll) {
        this.screen = gameViewPresenter;
        this.x = i;
        this.y = i2;
        this.flag = z;
    }

    @Override // com.badlogic.gdx.utils.Timer.Task
    public final void run() {
        GameViewPresenter.showDiceRoll(this.screen, this.x, this.y, this.flag);
    }
}
