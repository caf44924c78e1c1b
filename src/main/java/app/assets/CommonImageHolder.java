/*
 * Wraps a libGDX AssetManager and a texture atlas to supply models, fonts and the shared UI images
 * and sprites. The constructor registers loaders, loadModel and load queue files, and update
 * advances loading until the manager reports that everything is done. setAtlasPath must run before
 * loadAssets, which opens the atlas and builds the fixed images and sprites through createImage
 * and createSprite; those methods also record each result in a set. dispose clears those sets and
 * releases the atlas and the manager, so loadAssets must have run first.
 */
package app.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGeneratorLoader;
import com.badlogic.gdx.graphics.g2d.freetype.FreetypeFontLoader;
import com.badlogic.gdx.graphics.g3d.Model;
import com.badlogic.gdx.graphics.g3d.loader.G3dModelLoader;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import java.util.HashSet;

public final class CommonImageHolder implements AssetHolder {
    private AssetManager assets = null;
    private String atlasPath = null;
    /**
     * Every sprite made by createSprite is kept here, and every image made by createImage goes
     * into actors, until dispose clears both.
     */
    private HashSet sprites = null;
    private HashSet actors = null;
    private TextureAtlas atlas = null;
    private Image logoImage = null;
    private Image backgroundImage = null;
    private Sprite aiIconSprite = null;
    private Sprite findingOpponentSprite = null;
    private Sprite unknownPersonSprite = null;

    public CommonImageHolder() {
        this.assets = new AssetManager();
        InternalFileHandleResolver resolver = new InternalFileHandleResolver();
        // Models are stored with an ".svg" suffix and read through the XOR-unmasking reader.
        this.assets.setLoader(Model.class, ".svg", new G3dModelLoader(new XorJsonReader(), resolver));
        // Fonts are built in two steps: the generator loader reads the font file, and the .ttf
        // loader builds a BitmapFont from that generator.
        this.assets.setLoader(FreeTypeFontGenerator.class, new FreeTypeFontGeneratorLoader(resolver));
        this.assets.setLoader(BitmapFont.class, ".ttf", new FreetypeFontLoader(resolver));
    }

    public final void loadModel(String fileName) {
        // Only queues the model, which can be fetched once update has returned true; files ending
        // in .svg go through the unmasking loader registered in the constructor.
        this.assets.load(fileName, Model.class);
    }

    public final <T> void load(String fileName, Class<T> type, AssetLoaderParameters<T> assetLoaderParameters) {
        this.assets.load(fileName, type, assetLoaderParameters);
    }

    /**
     * Unloads and disposes the asset and returns it, or returns null when it is not loaded.
     */
    public final Object unload(String fileName) {
        if (!this.assets.isLoaded(fileName)) {
            return null;
        }
        // The asset is fetched before unload because the manager no longer holds it afterwards,
        // and get would then fail.
        Object asset = this.assets.get(fileName);
        this.assets.unload(fileName);
        return asset;
    }

    public final void setAtlasPath() {
        this.atlasPath = "Zalnovio.atlas";
    }

    @Override // app.assets.AssetHolder
    public final void dispose() {
        this.actors.clear();
        this.sprites.clear();
        // The atlas was created directly rather than through the manager, so it has to be disposed
        // separately.
        this.atlas.dispose();
        this.assets.dispose();
    }

    @Override // app.assets.AssetHolder
    public final Object get(Class type, String fileName) {
        return this.assets.get(fileName, type);
    }

    @Override // app.assets.AssetHolder
    public final Image getBackgroundImage() {
        return this.backgroundImage;
    }

    @Override // app.assets.AssetHolder
    public final Sprite getUnknownPersonSprite() {
        return this.unknownPersonSprite;
    }

    @Override // app.assets.AssetHolder
    public final boolean update() {
        return this.assets.update();
    }

    @Override // app.assets.AssetHolder
    public final Sprite getFindingOpponentSprite() {
        return this.findingOpponentSprite;
    }

    @Override // app.assets.AssetHolder
    public final Sprite getAiIconSprite() {
        return this.aiIconSprite;
    }

    @Override // app.assets.AssetHolder
    public final Image getLogoImage() {
        return this.logoImage;
    }

    public final Image createImage(String regionName) {
        TextureAtlas.AtlasRegion region = this.atlas.findRegion(regionName);
        // A missing region is logged and returns null instead of throwing, so callers and the
        // fields set in loadAssets may hold null.
        if (region == null) {
            Gdx.app.error("CommonImageHolder", "Region not found in atlas: ".concat(regionName));
            return null;
        }
        Image image = new Image(new TextureRegionDrawable(region));
        this.actors.add(image);
        return image;
    }

    public final Sprite createSprite(String regionName) {
        TextureAtlas.AtlasRegion region = this.atlas.findRegion(regionName);
        // Same null-on-missing rule as createImage.
        if (region == null) {
            Gdx.app.error("CommonImageHolder", "Region not found in atlas: ".concat(regionName));
            return null;
        }
        Sprite sprite = new Sprite(region);
        this.sprites.add(sprite);
        return sprite;
    }

    public final void loadAssets() {
        this.sprites = new HashSet();
        this.actors = new HashSet();
        // atlasPath must already have been set by setAtlasPath; the atlas loads synchronously,
        // outside the manager's queue.
        this.atlas = new TextureAtlas(Gdx.files.internal(this.atlasPath));
        this.logoImage = createImage("logo");
        this.backgroundImage = createImage("gameBackground");
        this.aiIconSprite = createSprite("aiIcon");
        this.findingOpponentSprite = createSprite("findingOpponent");
        this.unknownPersonSprite = createSprite("unknownPerson");
    }
}
