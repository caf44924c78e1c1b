/*
 * Runs after a side-menu button's slide and sets its visibility from the slide's target X: hidden
 * at or beyond screen width plus scaled 400 minus 1, shown for any smaller target.
 */
package ui.menu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import common.GameUtils;

final class OptionsVisibilityTask implements Runnable {

    final float targetX;
    final Button button;

    OptionsVisibilityTask(float targetX, Button button) {
        this.targetX = targetX;
        this.button = button;
    }

    @Override
    public final void run() {
        final int screenWidth = Gdx.graphics.getWidth();
        final float offScreenThreshold = screenWidth + GameUtils.scaleInt(400) - 1;

        if(this.targetX >= offScreenThreshold) {
            this.button.setVisible(false);
        } else {
            this.button.setVisible(true);
        }
    }
}
