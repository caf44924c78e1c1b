/*
 * Contract for an asset store: queued loading advanced by update, typed lookup by file name,
 * ready-made UI images and sprites, and disposal.
 */
package app.assets;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public interface AssetHolder {
    void dispose();

    Object get(Class type, String fileName);

    Image getBackgroundImage();

    Sprite getUnknownPersonSprite();

    boolean update();

    Sprite getFindingOpponentSprite();

    Sprite getAiIconSprite();

    Image getLogoImage();
}
