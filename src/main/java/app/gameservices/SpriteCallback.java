package app.gameservices;

import com.badlogic.gdx.graphics.g2d.Sprite;

/**
 * Interface definition for a callback to be invoked when a profile image (Sprite) has been loaded.
 */
public interface SpriteCallback {
    /**
     * Called when a profile image has been loaded.
     * @param loadedImage The loaded Sprite.
     */
    void onLoaded(Sprite loadedImage);
}
