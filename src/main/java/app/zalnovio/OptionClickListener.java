/*
 * Routes taps on the settings toggles to the presenter, picking the setting by the mode fixed at
 * construction and passing the toggle's checked state. It casts getListenerActor, the actor the
 * listener was added to, not the touched target, so a tap on a child image still reads the button
 * itself.
 */
package app.zalnovio;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * One listener class serves all settings toggles, with the mode choosing the setting. Every branch
 * casts the listener actor to ImageButton.
 */
final class OptionClickListener extends ClickListener {
    public final int mode;

    final GameViewPresenter screen;

    public OptionClickListener(GameViewPresenter gameViewPresenter, int mode) {
        this.mode = mode;
        this.screen = gameViewPresenter;
    }

    @Override // com.badlogic.gdx.scenes.scene2d.utils.ClickListener
    public final void clicked(InputEvent inputEvent, float x, float y) {
        // Modes 0 to 2 set game options through static helpers and skip super.clicked. Modes 3 and
        // up call super.clicked first, then a screen callback.
        switch (this.mode) {
            // Modes 0 to 2 go to static presenter helpers; for example, mode 1 with the button
            // checked calls toggleAutoRoll with true.
            case 0:
                GameViewPresenter.toggleDoubling(this.screen, ((ImageButton) inputEvent.getListenerActor()).isChecked());
                return;
            case 1:
                GameViewPresenter.toggleAutoRoll(this.screen, ((ImageButton) inputEvent.getListenerActor()).isChecked());
                return;
            case 2:
                GameViewPresenter.toggleCanUndo(this.screen, ((ImageButton) inputEvent.getListenerActor()).isChecked());
                return;
            // Modes 3 to 5 choose the number of games and modes 6 to 8 the difficulty, each option
            // having its own presenter method.
            case 3:
                super.clicked(inputEvent, x, y);
                this.screen.selectOneGame(((ImageButton) inputEvent.getListenerActor()).isChecked());
                return;
            case 4:
                super.clicked(inputEvent, x, y);
                this.screen.selectThreeGames(((ImageButton) inputEvent.getListenerActor()).isChecked());
                return;
            case 5:
                super.clicked(inputEvent, x, y);
                this.screen.selectFiveGames(((ImageButton) inputEvent.getListenerActor()).isChecked());
                return;
            case 6:
                super.clicked(inputEvent, x, y);
                this.screen.selectEasy(((ImageButton) inputEvent.getListenerActor()).isChecked());
                return;
            case 7:
                super.clicked(inputEvent, x, y);
                this.screen.selectMedium(((ImageButton) inputEvent.getListenerActor()).isChecked());
                return;
            // Any mode of 8 or more selects the hard difficulty.
            default:
                super.clicked(inputEvent, x, y);
                this.screen.selectHard(((ImageButton) inputEvent.getListenerActor()).isChecked());
                return;
        }
    }
}
