/*
 * Applies a dice roll to the presenter and requests a redraw. It then posts a timer task that
 * reports the roll to the game listener and, when ownRoll is set, skips the rest of the turn's
 * moves.
 */
package app.zalnovio;

import common.GameUtils;
import game.zalnovio.TurnController;
import com.badlogic.gdx.utils.Timer;

final class PostTurnRunnable implements Runnable {
    final GameViewPresenter screen;

    final boolean ownRoll;

    final int first;

    final int second;

    PostTurnRunnable(GameViewPresenter gameViewPresenter, int first, int second, boolean ownRoll) {
        this.screen = gameViewPresenter;
        this.first = first;
        this.second = second;
        this.ownRoll = ownRoll;
    }

    @Override // java.lang.Runnable
    public final void run() {
        GameViewPresenter gameViewPresenter = this.screen;
        GameViewPresenter.showMessage(gameViewPresenter, "");
        gameViewPresenter.applyDiceRoll(this.first, this.second, this.ownRoll);
        GameUtils.requestRender();
        // Timer.post runs the report in a later pass, after the roll has been applied and a render
        // requested.
        Timer.post(new Timer.Task() {
            @Override // com.badlogic.gdx.utils.Timer.Task
            public final void run() {
                GameViewPresenter presenter = PostTurnRunnable.this.screen;
                boolean ownRoll = PostTurnRunnable.this.ownRoll;
                // The listener receives the dice held by the turn controller, not the first and
                // second values stored in this runnable.
                GameViewPresenter.getGameListener(presenter).onTurnRolled(GameViewPresenter.getTurnController(presenter).getDice(), ownRoll);
                // The turn is finished only when ownRoll is true.
                if (ownRoll) {
                    presenter.skipRemainingMoves();
                }
            }
        });
    }
}
