/*
 * Holds a guest match entered from the main menu and offers the steps the flow tests chain
 * together. startGame forces the starter dice. winMatch ends deals until a dialog tops the board's
 * stage. answer taps a dialog button and waits for that dialog to leave. awaitNextMatch waits for
 * the starter label. A dialog is found only as the last actor added to the board's stage, so any
 * actor added after it hides it from these methods. Reads of game state go through run.call, so
 * they happen on the render thread.
 */
package app.zalnovio;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.landato.games.hepyek.GameRun;

import java.util.StringJoiner;


/**
 * A single-player match as a guest in the running game, for the tests of the game's flow: the
 * board's stage, its dialogs and taps on the players' name panels.
 */
final class FlowRun {
    final GameRun run;
    final GameViewPresenter presenter;
    final Stage stage;

    /** Main menu → Single player → Play as guest. */
    FlowRun(GameRun run) {
        this.run = run;
        run.playAsGuest();
        presenter = run.presenter();
        // The board's stage is read on the render thread once and kept.
        stage = run.call(GameRun::boardStage);
    }

    /** Taps the middle of a name panel (its bounds count y from the bottom) as a finger would. */
    void tapPanel(boolean own) {
        run.call(() -> {
            Rectangle bounds = own ? GameViewPresenter.getGame(presenter).getBottomPanel().getBounds() : GameViewPresenter.getGame(presenter).getTopPanel().getBounds();
            int x = (int) (bounds.x + bounds.width / 2);
            // Screen y counts from the top while the bounds count from the bottom, so y is
            // flipped. For example, a height of 1280 and a panel centre 100 from the bottom give
            // 1180.
            int y = Gdx.graphics.getHeight() - (int) (bounds.y + bounds.height / 2);
            Gdx.input.getInputProcessor().touchDown(x, y, 0, 0);
            Gdx.input.getInputProcessor().touchUp(x, y, 0, 0);
            return null;
        });
    }

    /** The topmost dialog on the board's stage, or null. */
    Dialog dialog() {
        return run.call(this::top);
    }

    private Dialog top() {
        // peek returns the last actor in the stage's root list, the one added last.
        Actor top = stage.getActors().isEmpty() ? null : stage.getActors().peek();
        return top instanceof Dialog ? (Dialog) top : null;
    }

    /** The texts of the topmost dialog's labels, joined by "|". */
    String shown() {
        return run.call(this::shownNow);
    }

    String shownNow() {
        StringJoiner shown = new StringJoiner("|");
        // This must run on the render thread with a dialog on top. When there is none, top() is
        // null and this line throws NullPointerException.
        for (Actor actor : top().getContentTable().getChildren()) {
            if (actor instanceof Label) {
                shown.add(((Label) actor).getText());
            }
        }
        return shown.toString();
    }

    /** Taps the topmost dialog's button with that text. */
    void answer(String text) {
        Dialog dialog = dialog();
        // The button is looked up on the render thread and then tapped through run.tap.
        run.tap(run.call(() -> {
            for (Actor button : dialog.getButtonTable().getChildren()) {
                if (text.equals(((TextButton) button).getText().toString())) {
                    return button;
                }
            }
            return null;
        }));
        // The wait compares identity, so another dialog taking its place also ends it.
        run.waitFor("the dialog to give way", () -> top() != dialog);
    }

    /** The starter roll as decided by the dice (6 against 1: the local player starts). */
    void startGame() {
        run.call(() -> {
            // The faces are set directly, and decideStarter then reads them with no roll.
            GameViewPresenter.getGame(presenter).getDice().getFirst().setFace(6);
            GameViewPresenter.getGame(presenter).getDice().getSecond().setFace(1);
            presenter.decideStarter();
            return null;
        });
    }

    /**
     * Ends deals won by the local player the way the presenter ends a deal, until the match is
     * won; the texts of the stats dialog then showing (the old values).
     */
    String winMatch() {
        return run.call(() -> {
            // This loop and the read of the texts happen in one render-thread call, so the stats
            // dialog is read as soon as it appears.
            while (top() == null) {
                GameViewPresenter.winDeal(presenter, false);
            }
            return shownNow();
        });
    }

    /** Waits for the game to go on to the next match's starter roll. */
    void awaitNextMatch() {
        // The wait compares the exact English label text.
        run.waitFor("the next match", () -> GameViewPresenter.getGame(presenter).getLabel().equals("Roll the dice to see who starts."));
    }
}
