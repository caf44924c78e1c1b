/*
 * Keeps process-wide rendering state for a fixed 1920x1080 virtual screen. updateViewport derives
 * the scale factor and letterboxed viewport, which scaleInt, scaleFloat, screenToWorld and
 * sizeDialogButtons then read. All of this state is static. setCamera, updateViewport and
 * setLoadingResources must run before screenToWorld or drawLoadingSpinner, which use that state
 * without checks. Instances only carry an API level and answer the engine callbacks with no
 * action.
 */
package common;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Plane;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.math.collision.Ray;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.I18NBundle;

import match.MatchPlayer;
import app.ui.OverlayRenderer;
import app.events.EngineCallbacks;
import app.events.EngineRecorder;

import java.util.Iterator;

public final class GameUtils implements EngineCallbacks {
    /**
     * Starts at 1, so isPlayerConnected returns true only after setMode stores 2.
     */
    private static int mode = 1;
    private static Rectangle viewport;
    private static float scale = 1;
    private static SpriteBatch spriteBatch;
    private static Sprite loadingSprite;
    private static I18NBundle loadingBundle;
    private static Camera camera;
    public final int apiLevel;

    public GameUtils(int apiLevel) {
        this.apiLevel = apiLevel;
    }
    public static Vector2 screenToWorld(int screenX, int screenY) {
        Vector2 worldCoords = new Vector2();
        // The plane z = 0, with its normal along +z, on which world x and y are read.
        Plane plane = new Plane(new Vector3(0, 0, 1), 0);
        Vector3 intersection = new Vector3();

        Ray ray = camera.getPickRay(screenX,
            screenY,
            viewport.x,
            viewport.y,
            viewport.width,
            viewport.height
        );

        // If the ray misses the plane, the call returns false and intersection keeps its zero
        // value, so the result is (0, 0).
        Intersector.intersectRayPlane(ray, plane, intersection);
        worldCoords.x = intersection.x;
        worldCoords.y = intersection.y;
        return worldCoords;
    }
    public static float getScale() {
        return scale;
    }
    public static boolean isPlayerConnected() {
        if (mode != 2) {
            return false;
        }
        // A missing key or a stored id equal to the default sentinel both count as no connected
        // player.
        String playerId = Gdx.app.getPreferences("GameState").getString("lastConnectedPlayerId", ".!!XX!!.");
        return !playerId.equals(".!!XX!!.");
    }
    public static void drawLoadingSpinner() {
        spriteBatch.begin();
        int size = scaleInt(200);
        // Centred on the whole window rather than the viewport.
        int x = (Gdx.graphics.getWidth() / 2) - (size / 2);
        int y = (Gdx.graphics.getHeight() / 2) - (size / 2);
        loadingSprite.setBounds(x, y, size, size);
        loadingSprite.setOriginCenter();
        // Rotation accumulates on the sprite, so each call turns it 2.5 degrees further and
        // successive frames animate the spin.
        loadingSprite.rotate(2.5f);
        loadingSprite.draw(spriteBatch);
        spriteBatch.end();
        OverlayRenderer.drawMessage(loadingBundle.get("FindingOpponent"));
    }
    public static void requestRender() {
        Gdx.graphics.requestRendering();
    }
    public static void setCamera(Camera cam) {
        camera = cam;
    }
    public static void setContinuousRendering(boolean continuous) {
        Gdx.app.getGraphics().setContinuousRendering(continuous);
        // Requests a frame so the change shows at once, even when continuous rendering is switched
        // off.
        Gdx.app.getGraphics().requestRendering();
    }
    public static void setLoadingResources(Sprite sprite, I18NBundle i18NBundle) {
        loadingSprite = sprite;
        loadingBundle = i18NBundle;
        // Disposes the previous batch before replacing it, so repeated calls do not leak its
        // native resources.
        if (spriteBatch != null) {
            spriteBatch.dispose();
            spriteBatch = null;
        }
        spriteBatch = new SpriteBatch();
    }
    public static void setMode(int gameType) {
        mode = gameType;
    }
    public static float scaleFloat(float v) {
        return scale * v;
    }
    public static int scaleInt(int v) {
        // Truncates toward zero: with scale 0.75, scaleInt(30) gives 22.
        return (int) (scale * v);
    }
    public static void sizeDialogButtons(Dialog dialog, java.util.List labels, Skin skin) {
        dialog.getContentTable().padTop(scaleInt(30));
        BitmapFont font = skin.getFont("default-font");
        GlyphLayout glyphLayout = new GlyphLayout();
        Iterator it = labels.iterator();
        float maxWidth = 0.0f;
        float maxHeight = 0.0f;

        while (it.hasNext()) {
            // Each element is cast to String, so a label of another type throws
            // ClassCastException. The widest and tallest sizes may come from different labels.
            glyphLayout.setText(font, (String) it.next());
            maxWidth = Math.max(maxWidth, glyphLayout.width);
            maxHeight = Math.max(maxHeight, glyphLayout.height);
        }

        float scaledHeight = scaleInt(60) + maxHeight;
        float scaledWidth = scaleInt(110) + maxWidth;

        // Setting equal min and max sizes gives every button the same size. With an empty list the
        // size is scaleInt(110) by scaleInt(60); with scale 0.5 and a widest label of 80, the
        // width is 55 + 80 = 135.
        dialog.getButtonTable().defaults().maxSize(scaledWidth, scaledHeight);
        dialog.getButtonTable().defaults().minSize(scaledWidth, scaledHeight);
        dialog.getButtonTable().padTop(scaleInt(20));
    }
    // Fits a 1920x1080 virtual screen into the window, centring it with bars on the spare side
    public static void updateViewport(float width, float height) {
        float aspectRatio = width / height;
        Vector2 viewportOffset = new Vector2(0f, 0f);

        // 1.7777778 is 1920/1080. A 2560x1080 window is wider than that, so scale is 1 and the x
        // offset is (2560 - 1920) / 2 = 320.
        if (aspectRatio > 1.7777778F) {
            scale = height / 1080.0F;
            viewportOffset.x = (width - scale * 1920.0F) / 2f;
        } else if (aspectRatio < 1.7777778F) {
            scale = width / 1920.0F;
            viewportOffset.y = (height - scale * 1080.0F) / 2f;
        } else {
            scale = width / 1920.0F;
        }
        viewport = new Rectangle(
            viewportOffset.x,
            viewportOffset.y,
            scale * 1920.0F,
            scale * 1080.0F
        );
    }
    @Override
    public void onMatchStarted(MatchPlayer local, MatchPlayer opponent) {

    }

    @Override
    public void onDealEnded(MatchPlayer local, MatchPlayer opponent, boolean won) {

    }

    @Override
    public void onMatchEnded(MatchPlayer local, MatchPlayer opponent, boolean won) {

    }

    @Override
    public void attachRecorder(EngineRecorder engineRecorder) {

    }
}
