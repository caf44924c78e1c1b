/*
 * A start screen on its own Stage: show centres the logo, and each render clears the screen, polls
 * the sprite set's loading and, the first time it reports done, asks the navigator to switch away
 * from this stage.
 */
package screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import sprites.SpriteSet;
import transition.ScreenNavigator;

/**
 * Shows the logo while the queued assets load, then hands over to the navigator, once.
 */
public final class StartScreen implements AppScreen {
    private final SpriteSet spriteSet;
    private final ScreenNavigator navigator;
    private final Stage stage = new Stage();
    private boolean switched;

    public StartScreen(SpriteSet spriteSet, ScreenNavigator navigator) {
        this.spriteSet = spriteSet;
        this.navigator = navigator;
    }

    public Stage getStage() {
        return stage;
    }

    @Override
    public void show() {
        Image logo = spriteSet.getLogoImage();
        // Centring example: a 200-wide logo on an 800-wide stage sits at x 300.
        logo.setPosition((stage.getWidth() - logo.getWidth()) / 2, (stage.getHeight() - logo.getHeight()) / 2);
        stage.addActor(logo);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        if (!switched && spriteSet.update()) {
            // Set before enqueueing; since switched is checked first, later frames skip update and
            // never enqueue a second switch.
            switched = true;
            navigator.enqueueSwitch(stage);
        }
        stage.act(delta);
        stage.draw();
    }

    @Override
    public void resize(int width, int height) {
        // true recentres the camera on the new size.
        stage.getViewport().update(width, height, true);
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void hide() {
    }

    @Override
    public void dispose() {
        stage.dispose();
    }
}
