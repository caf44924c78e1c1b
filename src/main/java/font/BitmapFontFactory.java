/*
 * Builds and caches BitmapFonts drawn from one TrueType file, keyed by FontKey, which combines
 * size, fill colour and border colour. queueFonts asks the asset manager to load a fixed set of
 * keys in the background, each under the name hashCode plus .ttf. getFont checks the static cache
 * first, then the asset manager under that same name, and generates the font on the spot if that
 * lookup throws. All state is static and shared: setAssetManager, and setBundle for queueFonts,
 * must be called before use, and clearCache empties the cache so that later calls build the fonts
 * again.
 */
package font;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.graphics.g2d.freetype.FreetypeFontLoader;
import com.badlogic.gdx.utils.I18NBundle;

import common.GameUtils;
import sprites.BoardSprites;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class BitmapFontFactory {

    /**
     * These colours are copied into each FontKey and font parameter, so the fonts keep their own
     * values even if these objects are later changed.
     */
    public static final Color
            BLACK = new Color( 0f, 0f, 0f, 1f),
            SHADOW = new Color(0.1f, 0.01f, 0.1f, 0.65f),
            LIGHT = new Color( 0.9f, 0.9f, 0.9f, 0.9f);

    private static BoardSprites assetManager;

    private static I18NBundle bundle;

    /**
     * Holds one entry per distinct key, as judged by FontKey.equals.
     */
    private static HashMap<FontKey, BitmapFont> fontCache = new HashMap<>();

    public static void clearCache() {
        for (Map.Entry<FontKey, BitmapFont> entry : fontCache.entrySet()) {
            BitmapFont font = entry.getValue();
            // A font that getFont took from the asset manager is unloaded there, which disposes
            // it, so getFont does not take it back disposed.
            if (font != assetManager.unloadFont(entry.getKey().hashCode() + ".ttf")) {
                font.dispose();
            }
        }
        // The map is emptied after disposal, so neither getFont nor generateFont can return a
        // disposed font.
        fontCache.clear();
    }

    public static BitmapFont getFont(FontKey key) {
        BitmapFont result = fontCache.get(key);
        if (result == null) {
            try {
                // Uses the same asset name as queueFonts, so a key queued there is found here once
                // its load has finished.
                result = (BitmapFont) assetManager.get(BitmapFont.class, key.hashCode() + ".ttf");
            } catch(Exception e) {
                Gdx.app.log("BitmapFontFactory", "Font not loaded yet in AssetManager, loading synchronously: " + key.hashCode());
                // generateFont also caches its result under an equal key, and the put below
                // overwrites that entry with the same font.
                result = generateFont(key.getSize(), key.getColor(), key.getBorderColor());
            }
            if (result != null) {
                // Linear filtering for both minification and magnification is set once, as the
                // font enters the cache.
                result.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
                fontCache.put(key, result);
            }
        }
        return result;
    }

    public static void queueFonts() {

        // Three of the sizes come from the bundle, and all keys are built before the loop, so a
        // missing or non-numeric entry makes this method throw before any font is queued.
        ArrayList<FontKey> keys = new ArrayList<>();
        keys.add(new FontKey(30, Color.WHITE, LIGHT));
        keys.add(new FontKey(Integer.parseInt(bundle.get("MenuButtonsFontSize")), BLACK, SHADOW));
        keys.add(new FontKey(Integer.parseInt(bundle.get("ModeSelectButtonsFontSize")), BLACK, SHADOW));
        keys.add(new FontKey(Integer.parseInt(bundle.get("OptionsButtonsFontSize")), BLACK, SHADOW));
        for(FontKey key : keys) {
            FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
            parameter.size = GameUtils.scaleInt(key.getSize());
            parameter.color = key.getColor().cpy();
            // The border width grows with size: 40 gives 1.4 and 30 gives 1.05 before scaling.
            parameter.borderWidth = GameUtils.scaleFloat(key.getSize() * 1.4f / 40f);
            parameter.borderColor = key.getBorderColor().cpy();
            // Extra glyphs are appended to the default character set so that they are rendered
            // into the font as well.
            parameter.characters += "\u011f\u0131\u0130\u015f\u011e\u015e\u0451\u044f\u0448\u0435\u0440\u0442\u044b\u0443\u0438\u043e\u043f\u044e\u0449\u044d\u044a\u0430\u0441\u0434\u0444\u0433\u0447\u0439\u043a\u043b\u044c\u0436\u0437\u0445\u0446\u0432\u0431\u043d\u043c\u0401\u042f\u0428\u0415\u0420\u0422\u042b\u0423\u0418\u041e\u041f\u042e\u0429\u042d\u042a\u0410\u0421\u0414\u0424\u0413\u0427\u0419\u041a\u041b\u042c\u0416\u0417\u0425\u0426\u0412\u0411\u041d\u041c";
            FreetypeFontLoader.FreeTypeFontLoaderParameter fontParams = new FreetypeFontLoader.FreeTypeFontLoaderParameter();
            fontParams.fontFileName = "fonts/OpenSans-Regular.ttf";
            fontParams.fontParameters = parameter;
            // This only queues the load, and until it finishes getFont falls back to generating
            // the font itself.
            assetManager.loadFont(key.hashCode() + ".ttf", BitmapFont.class, fontParams);
        }
    }

    /**
     * Builds the font synchronously with the same parameters as queueFonts and caches it, so a
     * second call with equal arguments returns the same font.
     */
    public static BitmapFont generateFont(int fontSize, Color color, Color borderColor) {
        FontKey key = new FontKey(fontSize, color, borderColor);
        BitmapFont bitmapFont = fontCache.get(key);
        if (bitmapFont == null) {
            FreeTypeFontGenerator fontGenerator = new FreeTypeFontGenerator(Gdx.files.internal("fonts/OpenSans-Regular.ttf"));
            FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
            parameter.size = GameUtils.scaleInt(fontSize);
            parameter.color = color.cpy();
            parameter.borderWidth = GameUtils.scaleFloat(fontSize * 1.4f / 40f);
            parameter.borderColor = borderColor.cpy();
            parameter.characters += "\u011f\u0131\u0130\u015f\u011e\u015e\u0451\u044f\u0448\u0435\u0440\u0442\u044b\u0443\u0438\u043e\u043f\u044e\u0449\u044d\u044a\u0430\u0441\u0434\u0444\u0433\u0447\u0439\u043a\u043b\u044c\u0436\u0437\u0445\u0446\u0432\u0431\u043d\u043c\u0401\u042f\u0428\u0415\u0420\u0422\u042b\u0423\u0418\u041e\u041f\u042e\u0429\u042d\u042a\u0410\u0421\u0414\u0424\u0413\u0427\u0419\u041a\u041b\u042c\u0416\u0417\u0425\u0426\u0412\u0411\u041d\u041c";
            bitmapFont = fontGenerator.generateFont(parameter);
            fontCache.put(key, bitmapFont);
            // The generator is disposed right after use, but the generated font stays valid and is
            // disposed later by clearCache.
            fontGenerator.dispose();
        }
        return bitmapFont;
    }

    public static void setBundle(I18NBundle bundle) {
        BitmapFontFactory.bundle = bundle;
    }

    public static void setAssetManager(BoardSprites assetManager) {
        BitmapFontFactory.assetManager = assetManager;
    }
}
