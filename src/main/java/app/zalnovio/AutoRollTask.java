/*
 * Rolls automatically when the timer fires. The dice source is chosen from the presenter's
 * features at that moment, not at scheduling, and the two values go straight into startDiceRoll.
 */
package app.zalnovio;

import com.badlogic.gdx.utils.Timer;
import game.zalnovio.DicePair;
import game.zalnovio.Die;

final class AutoRollTask extends Timer.Task {
    final GameViewPresenter screen;

    AutoRollTask(GameViewPresenter gameViewPresenter) {
        this.screen = gameViewPresenter;
    }

    @Override // com.badlogic.gdx.utils.Timer.Task
    public final void run() {
        GameViewPresenter gameViewPresenter = this.screen;
        // When fair dice are used, Die.nextPair supplies the pair. Otherwise two separate
        // rollDie calls do. The match always starts with true.
        DicePair pair = GameViewPresenter.getFeatures(gameViewPresenter).useFairDice() ? Die.nextPair() : new DicePair(Die.rollDie(), Die.rollDie());
        gameViewPresenter.startDiceRoll(pair.first, pair.second, true);
    }
}
