package app.zalnovio;

import common.GameUtils;
import game.zalnovio.TurnController;
import com.badlogic.gdx.utils.Timer;

final class PostTurnRunnable implements Runnable {
    final GameViewPresenter screen;

    final boolean flag;

    final int x;

    final int y;

    PostTurnRunnable(GameViewPresenter gameViewPresenter, int i, int i2, boolean z) {
        this.screen = gameViewPresenter;
        this.x = i;
        this.y = i2;
        this.flag = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        GameViewPresenter gameViewPresenter = this.screen;
        GameViewPresenter.clearMessage(gameViewPresenter, "");
        gameViewPresenter.applyDiceRoll(this.x, this.y, this.flag);
        GameUtils.requestRender();
        // Timer.post defers the report until after the dice update and render request above.
        Timer.post(new Timer.Task() {
            @Override // com.badlogic.gdx.utils.Timer.Task
            public final void run() {
                GameViewPresenter presenter = PostTurnRunnable.this.screen;
                boolean flag = PostTurnRunnable.this.flag;
                // Unlike TurnUpdateRunnable, there is no null check here, so a connection must
                // exist.
                GameViewPresenter.getGameListener(presenter).onTurnRolled(GameViewPresenter.getBoard(presenter).getDice(), flag);
                // The turn is finished only when flag is true.
                if (flag) {
                    presenter.skipRemainingMoves();
                }
            }
        });
    }
}
