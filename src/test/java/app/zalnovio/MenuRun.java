/*
 * Drives the board's scene2d UI for the menu tests. Controls are found by listener class, text or
 * option mode, and tapped at their centre through the real input processor once they are visible
 * and still. Open dialogs are read and answered the same way. UI reads and touches are wrapped in
 * run.call, and conditions are polled through run.waitFor.
 */
package app.zalnovio;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.I18NBundle;

import com.landato.games.hepyek.GameRun;

import java.util.concurrent.Callable;


/**
 * For the menu tests: the way to the board as a guest, the board's stage, taps on its controls once
 * they have come to rest, and answers to its dialogs.
 */
final class MenuRun {
    private MenuRun() {
    }

    static String text(GameRun run, String key) {
        // Looks the key up in the I18NBundle registered in the run's services, so tests compare
        // against the same localized strings the game shows.
        return run.services().get(I18NBundle.class).get(key);
    }

    /** Taps the control (listener class or text) once it is shown on the screen and has stopped sliding. */
    static void tap(GameRun run, Stage stage, String key) {
        tap(run, key, () -> GameRun.find(stage, key));
    }

    /** As tap, and gives the board's message right after the tap. */
    static String tap(GameRun run, String what, Callable<Actor> control) {
        run.waitFor(what, () -> {
            Actor actor = control.call();
            Stage stage = actor == null ? null : actor.getStage();
            // The control counts as ready only if it and every ancestor are visible and none has a
            // running action, so a parent panel still sliding in holds the tap back.
            for (Actor a = actor; a != null; a = a.getParent()) {
                if (!a.isVisible() || a.hasActions()) {
                    return false;
                }
            }
            // The stage position of the control's local origin, its lower-left corner, must lie
            // below the stage top, so a control still above the visible area fails here. A null
            // control fails before stage is used.
            return actor != null && actor.localToStageCoordinates(new Vector2()).y < stage.getHeight();
        });
        // The lookup runs again because the actor found inside the wait is not kept.
        Actor actor = run.call(control);
        return run.call(() -> {
            // Aims at the control's centre: a 100 by 40 button is hit at local (50, 20), which is
            // converted to stage and then to screen coordinates for the input processor.
            Vector2 point = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
            actor.getStage().stageToScreenCoordinates(point);
            // Pointer 0 and button 0; the down and the up in one call make one tap.
            Gdx.input.getInputProcessor().touchDown((int) point.x, (int) point.y, 0, 0);
            Gdx.input.getInputProcessor().touchUp((int) point.x, (int) point.y, 0, 0);
            return GameViewPresenter.getGame(run.presenter()).getLabel();
        });
    }

    /** The option control of the board with the OptionClickListener of that mode. */
    static Actor option(Stage stage, int mode) {
        // Only the stage's top-level actors are searched, not their children. The first one with a
        // matching listener wins, and null means none.
        for (Actor actor : stage.getActors()) {
            for (EventListener listener : actor.getListeners()) {
                if (listener instanceof OptionClickListener && ((OptionClickListener) listener).mode == mode) {
                    return actor;
                }
            }
        }
        return null;
    }

    static boolean checked(Actor control) {
        // Throws ClassCastException when the control is not a Button.
        return ((Button) control).isChecked();
    }

    /** The text of the dialog open on the board, or null when none is open. */
    static String dialog(GameRun run) {
        return run.call(() -> {
            for (Actor actor : GameRun.boardStage().getActors()) {
                if (actor instanceof Dialog) {
                    StringBuilder text = new StringBuilder();
                    // Each child of the content table must be a Label, and their texts are joined
                    // with no separator.
                    for (Actor line : ((Dialog) actor).getContentTable().getChildren()) {
                        text.append(((Label) line).getText());
                    }
                    return text.toString();
                }
            }
            return null;
        });
    }

    /** Taps Yes or No on the open dialog and waits until it has gone. */
    static void answer(GameRun run, String key) {
        // The stage is fetched once and reused below, so the close wait watches the same top-level
        // actors.
        Stage stage = run.call(GameRun::boardStage);
        tap(run, stage, text(run, key));
        run.waitFor("the dialog to close", () -> {
            for (Actor actor : stage.getActors()) {
                if (actor instanceof Dialog) {
                    return false;
                }
            }
            return true;
        });
    }

}
