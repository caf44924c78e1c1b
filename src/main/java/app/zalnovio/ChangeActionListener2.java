package app.zalnovio;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

final class ChangeActionListener2 extends ChangeListener {
    final GameViewPresenter screen;

    ChangeActionListener2(GameViewPresenter gameViewPresenter) {
        this.screen = gameViewPresenter;
    }

    @Override // com.badlogic.gdx.scenes.scene2d.utils.ChangeListener
    public final void changed(ChangeEvent changeEvent, Actor actor) {
        // Every change event on the attached actor triggers start.
        this.screen.showAbout();
    }
}
