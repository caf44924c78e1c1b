/*
 * Lazily builds a panel's hit rectangle at the left screen edge, sized 351 by 122 after scaling.
 */
package game.zalnovio;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Rectangle;

import common.GameUtils;

public final class Panel {

    /**
     * Read from Gdx.graphics when the class loads, so graphics must already exist; a panel placed
     * at this y has its top on the screen's top edge.
     */
    public static final int panelHeight = Gdx.graphics.getHeight() - GameUtils.scaleInt(122);

    private final int yOffset;

    private Rectangle bounds;

    public Panel(int yOffset) {
        this.yOffset = yOffset;
    }

    public final Rectangle getBounds() {
        if (this.bounds == null) {
            this.bounds = new Rectangle(0, this.yOffset, GameUtils.scaleInt(351), GameUtils.scaleInt(122));
        }
        return this.bounds;
    }
}
