/*
 * Forwards device input to the presenter: the back key opens the quit dialog, and each touch phase
 * goes to the matching presenter handler.
 */
package app.zalnovio;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;

final class GameInputAdapter extends InputAdapter {
    final GameViewPresenter screen;

    GameInputAdapter(GameViewPresenter gameViewPresenter) {
        this.screen = gameViewPresenter;
    }

    @Override // com.badlogic.gdx.InputAdapter, com.badlogic.gdx.InputProcessor
    public final boolean keyDown(int keycode) {
        // Keys other than BACK fall back to InputAdapter, which handles nothing and returns false.
        if (keycode != Input.Keys.BACK) {
            return super.keyDown(keycode);
        }
        this.screen.showQuitDialogIfVisible();
        // Returning false leaves the back key unconsumed, so later input processors still receive
        // it.
        return false;
    }

    @Override // com.badlogic.gdx.InputAdapter, com.badlogic.gdx.InputProcessor
    public final boolean touchDown(int screenX, int screenY, int pointer, int button) {
        // Touches return true to mark them as handled; pointer and button are ignored, so every
        // finger and every mouse button reaches the same handlers.
        this.screen.onTouchDown(screenX, screenY);
        return true;
    }

    @Override // com.badlogic.gdx.InputAdapter, com.badlogic.gdx.InputProcessor
    public final boolean touchDragged(int screenX, int screenY, int pointer) {
        this.screen.onTouchDrag(screenX, screenY);
        return true;
    }

    @Override // com.badlogic.gdx.InputAdapter, com.badlogic.gdx.InputProcessor
    public final boolean touchUp(int screenX, int screenY, int pointer, int button) {
        this.screen.onTouchUp(screenX, screenY);
        return true;
    }
}
