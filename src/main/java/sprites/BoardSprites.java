/*
 * Wraps a CommonImageHolder, turning named regions from it into board sprites and passing every
 * other asset request to it. After construction the sprite getters return null until
 * loadBoardAssets runs. That method loads the holder's assets, creates each of the sixteen sprite
 * fields, then hands the holder two SVG models and six dice textures. Font loading and unloading,
 * updating, lookup by type and name, and disposal all delegate to the holder.
 */
package sprites;

import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import app.assets.CommonImageHolder;

public final class BoardSprites implements SpriteSet {

    /**
     * Created in the constructor and never replaced; all sprites, models, textures and fonts go
     * through it.
     */
    private CommonImageHolder assets;
    private Sprite blackTop;
    private Sprite whiteTop;
    private Sprite blackTopWithoutShadow;
    private Sprite whiteTopWithoutShadow;
    private Sprite boardBottomBar;
    private Sprite doublingCubeSixtyFour;
    private Sprite doublingCubeThirtyTwo;
    private Sprite doublingCubeSixteen;
    private Sprite doublingCubeEight;
    private Sprite doublingCubeFour;
    private Sprite doublingCubeTwo;
    private Sprite pointerDown = null;
    private Sprite pointerUp = null;
    private Sprite tabletop = null;
    private Sprite nameHolder = null;
    private Sprite nameHolderTurn = null;

    /**
     * Getters backed by a field return whatever loadBoardAssets stored, which is null before it
     * has run.
     */
    @Override
    public Sprite getNameHolderTurn() {
        return nameHolderTurn;
    }

    @Override
    public Sprite getDoublingCubeSixteen() {
        return doublingCubeSixteen;
    }

    @Override
    public Sprite getWhiteTop() {
        return whiteTop;
    }

    @Override
    public Sprite getDoublingCubeSixtyFour() {
        return doublingCubeSixtyFour;
    }

    @Override
    public void dispose() {
        // Disposal goes entirely through the holder; the sprite fields keep their references.
        assets.dispose();
    }

    @Override
    public Sprite getBlackTopWithoutShadow() {
        return blackTopWithoutShadow;
    }

    @Override
    public Sprite getPointerDown() {
        return pointerDown;
    }

    @Override
    public Object get(Class type, String fileName) {
        return assets.get(type, fileName);
    }

    /**
     * Getters like this one ask the holder on each call instead of keeping a field, so they do not
     * depend on loadBoardAssets.
     */
    @Override
    public Image getBackgroundImage() {
        return assets.getBackgroundImage();
    }

    @Override
    public Sprite getDoublingCubeEight() {
        return doublingCubeEight;
    }

    @Override
    public Sprite getUnknownPersonSprite() {
        return assets.getUnknownPersonSprite();
    }

    @Override
    public Sprite getWhiteTopWithoutShadow() {
        return whiteTopWithoutShadow;
    }

    @Override
    public boolean update() {
        // Returns the holder's answer as is, so callers can poll it between frames.
        return assets.update();
    }

    @Override
    public Sprite getFindingOpponentSprite() {
        return assets.getFindingOpponentSprite();
    }

    @Override
    public Sprite getAiIconSprite() {
        return assets.getAiIconSprite();
    }

    @Override
    public Sprite getNameHolder() {
        return nameHolder;
    }

    @Override
    public Image getLogoImage() {
        return assets.getLogoImage();
    }

    @Override
    public Sprite getDoublingCubeThirtyTwo() {
        return doublingCubeThirtyTwo;
    }

    @Override
    public Sprite getTabletop() {
        return tabletop;
    }

    @Override
    public Sprite getDoublingCubeFour() {
        return doublingCubeFour;
    }

    @Override
    public Sprite getPointerUp() {
        return pointerUp;
    }

    @Override
    public Sprite getBlackTop() {
        return blackTop;
    }

    @Override
    public Sprite getBoardBottomBar() {
        return boardBottomBar;
    }

    @Override
    public Sprite getDoublingCubeTwo() {
        return doublingCubeTwo;
    }

    public BoardSprites() {
        assets = new CommonImageHolder();
    }

    public void loadBoardAssets() {
        // assets.loadAssets() runs before any createSprite call, then each field is filled from
        // the region name passed here.
        assets.loadAssets();
        pointerUp = assets.createSprite("pointerUp");
        pointerDown = assets.createSprite("pointerDown");
        tabletop = assets.createSprite("tabletop");
        nameHolder = assets.createSprite("name_holder");
        nameHolderTurn = assets.createSprite("name_holder_turn");
        blackTop = assets.createSprite("black_top");
        whiteTop = assets.createSprite("white_top");
        blackTopWithoutShadow = assets.createSprite(
            "black_top_without_shadow"
        );
        whiteTopWithoutShadow = assets.createSprite(
            "white_top_without_shadow"
        );
        boardBottomBar = assets.createSprite(
            "boardBottomBar"
        );
        doublingCubeSixtyFour = assets.createSprite(
            "doublingCubeSixtyFour"
        );
        doublingCubeThirtyTwo = assets.createSprite(
            "doublingCubeThirtyTwo"
        );
        doublingCubeSixteen = assets.createSprite(
            "doublingCubeSixteen"
        );
        doublingCubeEight = assets.createSprite(
            "doublingCubeEight"
        );
        doublingCubeFour = assets.createSprite(
            "doublingCubeFour"
        );
        doublingCubeTwo = assets.createSprite(
            "doublingCubeTwo"
        );
        // The two SVG models go through the holder's loadModel after all sprites are created.
        assets.loadModel(
            "models/board.svg"
        );
        assets.loadModel(
            "models/dice_anim.svg"
        );
        // One parameter object with genMipMaps set is shared by all six dice textures, so each
        // gets mipmaps built when it loads as a Texture.
        TextureLoader.TextureParameter parameter;
        parameter = new TextureLoader.TextureParameter();
        parameter.genMipMaps = true;
        assets.load(
            "models/dice_one.png",
            Texture.class,
            parameter
        );
        assets.load(
            "models/dice_two.png",
            Texture.class,
            parameter
        );
        assets.load(
            "models/dice_three.png",
            Texture.class,
            parameter
        );
        assets.load(
            "models/dice_four.png",
            Texture.class,
            parameter
        );
        assets.load(
            "models/dice_five.png",
            Texture.class,
            parameter
        );
        assets.load(
            "models/dice_six.png",
            Texture.class,
            parameter
        );
    }

    /**
     * Requests a BitmapFont under key with the given loader parameters; passing the same key to
     * unloadFont releases it.
     */
    public void loadFont(
        String key,
        Class<BitmapFont> type,
        AssetLoaderParameters<BitmapFont> parameters
    ) {
        assets.load(key, BitmapFont.class, parameters);
    }

    /**
     * Returns whatever the holder's unload gives back for this key.
     */
    public Object unloadFont(String key) {
        return assets.unload(key);
    }

    public void setAtlasPath() {
        // Passes straight to the holder, which decides the atlas path.
        assets.setAtlasPath();
    }
}
