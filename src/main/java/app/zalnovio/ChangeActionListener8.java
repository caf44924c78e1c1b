package app.zalnovio;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

final class ChangeActionListener8 extends ChangeListener {
    final GameViewPresenter screen;

    ChangeActionListener8(GameViewPresenter gameViewPresenter) {
        this.screen = gameViewPresenter;
    }

    @Override // com.badlogic.gdx.scenes.scene2d.utils.ChangeListener
    public final void changed(ChangeEvent changeEvent, Actor actor) {
        // Every change event on the attached actor forwards the double request.
        this.screen.showLeaderboard();
    }
}
