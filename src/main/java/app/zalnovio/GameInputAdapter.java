package app.zalnovio;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;

final class GameInputAdapter extends InputAdapter {
    final GameViewPresenter screen;

    GameInputAdapter(GameViewPresenter gameViewPresenter) {
        this.screen = gameViewPresenter;
    }

    @Override // com.badlogic.gdx.InputAdapter, com.badlogic.gdx.InputProcessor
    public final boolean keyDown(int i) {
        // Key code 4 is the Android back key. All other keys get InputAdapter's default handling.
        if (i != Input.Keys.BACK) {
            return super.keyDown(i);
        }
        this.screen.showQuitDialogIfVisible();
        // Returns false even after handling back, so later input processors still receive the key.
        return false;
    }

    @Override // com.badlogic.gdx.InputAdapter, com.badlogic.gdx.InputProcessor
    public final boolean touchDown(int i, int i2, int i3, int i4) {
        // Touches are always consumed. Only the screen coordinates are forwarded; pointer and
        // button are dropped.
        this.screen.onTouchDown(i, i2);
        return true;
    }

    @Override // com.badlogic.gdx.InputAdapter, com.badlogic.gdx.InputProcessor
    public final boolean touchDragged(int i, int i2, int i3) {
        this.screen.onTouchDrag(i, i2);
        return true;
    }

    @Override // com.badlogic.gdx.InputAdapter, com.badlogic.gdx.InputProcessor
    public final boolean touchUp(int i, int i2, int i3, int i4) {
        this.screen.onTouchUp(i, i2);
        return true;
    }
}
