/*
 * Wraps a Stage for menu screens: render acts and draws the actors, then paints on top either the
 * loading spinner while active or the status text when non-empty; attachInput and detachInput add
 * and remove the stage in a shared input multiplexer.
 */
package stage;

import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;

import app.ui.OverlayRenderer;
import common.GameUtils;

/**
 * A stage with a status line, or the loading spinner while active, drawn over it.
 */
public final class StageHost {
    private final Stage stage = new Stage();
    /**
     * Starts empty, so no message is drawn until text is set; render calls isEmpty on it, so it
     * must not be null.
     */
    private String statusText = "";
    private boolean active;

    public void addActor(Actor actor) {
        stage.addActor(actor);
    }

    public void setStatusText(String text) {
        statusText = text;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void attachInput(InputMultiplexer inputMultiplexer) {
        inputMultiplexer.addProcessor(stage);
    }

    /**
     * Takes the stage out of the input again.
     */
    public void detachInput(InputMultiplexer inputMultiplexer) {
        inputMultiplexer.removeProcessor(stage);
    }

    public void render(float delta) {
        stage.act(delta);
        stage.draw();
        // The spinner wins over the status text, which stays stored and shows again once inactive.
        if (active) {
            GameUtils.drawLoadingSpinner();
        } else if (!statusText.isEmpty()) {
            OverlayRenderer.drawMessage(statusText);
        }
    }

    public Stage getStage() {
        return stage;
    }

    public void dispose() {
        stage.dispose();
    }
}
