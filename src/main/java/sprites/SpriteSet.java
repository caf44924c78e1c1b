/*
 * Extends AssetHolder with getters for the board's sprites: black and white tops with and without
 * shadow, doubling cube faces from two to sixty-four, pointers, name holders, the tabletop and the
 * bottom bar.
 */
package sprites;

import com.badlogic.gdx.graphics.g2d.Sprite;

import app.assets.AssetHolder;

public interface SpriteSet extends AssetHolder {

    Sprite getNameHolderTurn();
    Sprite getDoublingCubeSixteen();
    Sprite getWhiteTop();
    Sprite getDoublingCubeSixtyFour();
    Sprite getBlackTopWithoutShadow();
    Sprite getPointerDown();
    Sprite getDoublingCubeEight();
    Sprite getWhiteTopWithoutShadow();
    Sprite getNameHolder();
    Sprite getDoublingCubeThirtyTwo();
    Sprite getTabletop();
    Sprite getDoublingCubeFour();
    Sprite getPointerUp();
    Sprite getBlackTop();
    Sprite getBoardBottomBar();
    Sprite getDoublingCubeTwo();
}
