package common;

import android.os.SystemClock;

import androidx.core.app.c_2;
import androidx.profileinstaller.h_2;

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

import match.Point;
import app.ui.OverlayRenderer;
import clock.ClockModule;
import delegation.DelegatingWrapper;
import engine.EngineCallbacks;
import engine.EngineRecorder;
import q4.f_2;
import u0.g_2;
import valueapi.Value;
import valueapi.ValueProvider;
import valueimpl.Values;
import wrapping.Wrapper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;

/**
 * Static state is shared by every instance; updateViewport, setCamera and setLoadingResources must
 * run before the methods that read it.
 */
public final class GameUtils implements EngineCallbacks, ValueProvider, q0.b_2 {
    private static int mode = 1;
    private static Rectangle viewport;
    private static float scale = 1;
    private static SpriteBatch spriteBatch;
    private static Sprite loadingSprite;
    private static I18NBundle loadingBundle;
    private static Camera camera;
    public final int apiLevel;

    public GameUtils(int i) {
        this.apiLevel = i;
    }
    public static void appendDescription(java.lang.StringBuilder stringBuilder, java.lang.Object obj) {
        java.lang.String simpleName;
        if (obj == null) {
            stringBuilder.append("null");
        } else {
            java.lang.Class<?> cls = obj.getClass();
            java.lang.String simpleName2 = cls.getSimpleName();
            // Anonymous classes have an empty simple name, so the text after the last '.' (char
            // 46) is used, e.g. "a.b.Outer$1" gives "Outer$1".
            if (simpleName2.length() <= 0) {
                java.lang.String name = cls.getName();
                int lastIndexOf = name.lastIndexOf(46);
                if (lastIndexOf > 0) {
                    simpleName = name.substring(lastIndexOf + 1);
                } else {
                    simpleName = name;
                }
            } else {
                simpleName = simpleName2;
            }
            stringBuilder.append(simpleName);
            stringBuilder.append('{');
            stringBuilder.append(java.lang.Integer.toHexString(java.lang.System.identityHashCode(obj)));
        }
    }
    /**
     * Returns 0 when granted, -1 when the permission check fails or no package owns the uid, -2
     * when the matching app op is refused.
     */
    public static int checkAppPermission(android.content.Context context, java.lang.String str) {
        int myPid = android.os.Process.myPid();
        int myUid = android.os.Process.myUid();
        java.lang.String packageName = context.getPackageName();
        int i = -1;
        if (context.checkPermission(str, myPid, myUid) != -1) {
            java.lang.String op = c_2.c(str);
            // A permission with no app op counts as granted once the permission check passes.
            if (op != null) {
                if (packageName == null) {
                    java.lang.String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
                    if (packagesForUid == null || packagesForUid.length <= 0) {
                        return -1;
                    }
                    packageName = packagesForUid[0];
                }
                int ownUid = android.os.Process.myUid();
                java.lang.String ownPackageName = context.getPackageName();
                // The app checking itself takes the first path, any other caller the second
                if ((ownUid == myUid && Objects.equals(ownPackageName, packageName)
                        ? c_2.a(context, myUid, op, packageName) : c_2.b(context, op, packageName)) != 0) {
                    return -2;
                }
            }
            i = 0;
        }
        return i;
    }
    public static com.badlogic.gdx.math.Vector2 screenToWorld(int screenX, int screenY) {
        com.badlogic.gdx.math.Vector2 worldCoords = new com.badlogic.gdx.math.Vector2();
        Plane plane = new Plane(new Vector3(0, 0, 1), 0);
        Vector3 intersection = new Vector3();

        Ray ray = camera.getPickRay(screenX,
            screenY,
            viewport.x,
            viewport.y,
            viewport.width,
            viewport.height
        );

        // Projects the touch onto the z = 0 plane; a ray that misses it leaves the result at (0,
        // 0).
        Intersector.intersectRayPlane(ray, plane, intersection);
        worldCoords.x = intersection.x;
        worldCoords.y = intersection.y;
        return worldCoords;
    }
    public static int getColumnIndexSafe(android.database.Cursor cursor, java.lang.String str) {
        int columnIndex = cursor.getColumnIndex(str);
        // Falls back to the backtick-quoted name, which throws if that column is also missing.
        return columnIndex >= 0 ? columnIndex : cursor.getColumnIndexOrThrow("`" + str + "`");
    }
    public static final java.lang.Class toWrapperClass(u4.b_2 kotlinClass) {
        f_2.e(kotlinClass, "<this>");
        java.lang.Class class1 = ((q4.b_2) kotlinClass).a();
        // Primitive classes map to their boxed types, e.g. int to Integer; any other class is
        // returned unchanged.
        if (!class1.isPrimitive()) {
            return class1;
        }

        switch (class1.getName()) {
            case "double" : return java.lang.Double.class;
            case "int" : return java.lang.Integer.class;
            case "byte" : return java.lang.Byte.class;
            case "char" : return java.lang.Character.class;
            case "long" : return java.lang.Long.class;
            case "void" : return java.lang.Void.class;
            case "boolean" : return java.lang.Boolean.class;
            case "float" : return java.lang.Float.class;
            case "short" : return java.lang.Short.class;
        }
        return class1;
    }
    @java.lang.Override
    public java.lang.Object get() {
        // apiLevel 16 is not 15, so this clock's now() uses wall-clock time.
        GameUtils clock = new GameUtils(16);
        g_2.a_2 builder = new g_2.a_2();
        g_2.b_2.a_2 jobBuilder = g_2.b_2.a();
        jobBuilder.b(30000L);
        jobBuilder.d();
        builder.a(l0.d_2.DEFAULT, jobBuilder.a());
        g_2.b_2.a_2 jobBuilder2 = g_2.b_2.a();
        jobBuilder2.b(1000L);
        jobBuilder2.d();
        builder.a(l0.d_2.HIGHEST, jobBuilder2.a());
        g_2.b_2.a_2 jobBuilder3 = g_2.b_2.a();
        // 86400000 is one day in milliseconds; only the VERY_LOW entry carries DEVICE_IDLE.
        jobBuilder3.b(86400000L);
        jobBuilder3.d();
        jobBuilder3.c(Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            g_2.c_2.DEVICE_IDLE
        ))));
        builder.a(l0.d_2.VERY_LOW, jobBuilder3.a());
        builder.c(clock);
        return builder.b();
    }
    public static float getScale() {
        return scale;
    }
    public static boolean isPlayerConnected() {
        if (!h_2.a(mode, 2)) {
            return false;
        }
        // The sentinel default stands for a missing id, so only a stored value counts as
        // connected.
        String string = Gdx.app.getPreferences("GameState").getString("lastConnectedPlayerId", ".!!XX!!.");
        return !string.equals(".!!XX!!.");
    }
    public static void drawLoadingSpinner() {
        spriteBatch.begin();
        // A 200-unit square scaled to the window, e.g. 100 px at scale 0.5, centred on screen.
        int scaledInt = scaleInt(200);
        int scaledInt2 = scaleInt(200);
        int width = (Gdx.graphics.getWidth() / 2) - (scaledInt / 2);
        int height = (Gdx.graphics.getHeight() / 2) - (scaledInt2 / 2);
        loadingSprite.setBounds(width, height, scaledInt, scaledInt2);
        loadingSprite.setOriginCenter();
        // Turns 2.5 degrees per call, so spin speed follows the frame rate.
        loadingSprite.rotate(2.5f);
        loadingSprite.draw(spriteBatch);
        spriteBatch.end();
        OverlayRenderer.drawMessage(loadingBundle.get("FindingOpponent"));
    }
    public static boolean isUnsafeMethod(java.lang.String str) {
        // Only GET and HEAD give false; any other string, including lowercase "get", gives true.
        if (!str.equals("GET")) {
            return !str.equals("HEAD");
        }
        return false;
    }
    public static void requestRender() {
        Gdx.graphics.requestRendering();
    }
    public static void setCamera(Camera cam) {
        camera = cam;
    }
    public static void setContinuousRendering2(boolean bool) {
        Gdx.app.getGraphics().setContinuousRendering(bool);
        // Requests one frame so the change shows even when continuous rendering is turned off.
        Gdx.app.getGraphics().requestRendering();
    }
    public static void setLoadingResources(Sprite sprite, I18NBundle i18NBundle) {
        loadingSprite = sprite;
        loadingBundle = i18NBundle;
        SpriteBatch spriteBatch2 = spriteBatch;
        // The old batch is disposed before a new one replaces it, so repeated calls leave no batch
        // behind.
        if (spriteBatch2 != null) {
            spriteBatch2.dispose();
            spriteBatch = null;
        }
        spriteBatch = new SpriteBatch();
    }
    public static void setMode(int i) {
        mode = i;
    }
    public static float scaleFloat(float v) {
        return scale * v;
    }
    public static int scaleInt(int v) {
        // Truncates toward zero: scale 0.75 and 30 give 22.
        return (int) (scale * v);
    }
    public static Wrapper unwrapDelegate(Wrapper handler) {
        f_2.e(handler, "<this>");
        DelegatingWrapper handlerDelegate = handler instanceof DelegatingWrapper ? (DelegatingWrapper) handler : null;
        // Unwraps one level only; a delegate that is itself a wrapper is returned as is.
        return handlerDelegate != null ? handlerDelegate.getDelegate() : handler;
    }
    public static void sizeDialogButtons(Dialog dialog, java.util.ArrayList arrayList, Skin skin) {
        dialog.getContentTable().padTop((float) scaleInt(30));
        BitmapFont font = skin.getFont("default-font");
        GlyphLayout glyphLayout = new GlyphLayout();
        Iterator it = arrayList.iterator();
        float f = 0.0f;
        float f2 = 0.0f;

        while (it.hasNext()) {
            glyphLayout.setText(font, (String) it.next());
            f = Math.max(f, glyphLayout.width);
            f2 = Math.max(f2, glyphLayout.height);
        }

        // Every button gets the widest and tallest label plus fixed padding; min equals max, so
        // all share one size. An empty list leaves only the padding.
        float scaledHeight = (float) scaleInt(60) + f2;
        float scaledWidth = (float) scaleInt(110) + f;

        dialog.getButtonTable().defaults().maxSize(scaledWidth, scaledHeight);
        dialog.getButtonTable().defaults().minSize(scaledWidth, scaledHeight);
        dialog.getButtonTable().padTop((float) scaleInt(20));
    }
    // Fits a 1920x1080 virtual screen into the window, centring it with bars on the spare side
    public static void updateViewport(float v, float v1) {
        // 1.7777778 is 16:9. A 2400x1080 window is wider: scale 1.0 and side bars of (2400 - 1920)
        // / 2 = 240.
        float aspectRatio = v / v1;
        Vector2 viewportOffset = new Vector2(0f, 0f);

        if (aspectRatio > 1.7777778F) {
            scale = v1 / 1080.0F;
            viewportOffset.x = (v - scale * 1920.0F) / 2f;
        } else if (aspectRatio < 1.7777778F) {
            scale = v / 1920.0F;
            viewportOffset.y = (v1 - scale * 1080.0F) / 2f;
        } else {
            scale = v / 1920.0F;
        }
        viewport = new Rectangle(
            viewportOffset.x,
            viewportOffset.y,
            scale * 1920.0F,
            scale * 1080.0F
        );
    }
    @Override
    public void onChanged(Point point, Point point2) {

    }

    @Override
    public void onRemove(Point point, Point point2, boolean b) {

    }

    @Override
    public void onUpdate(Point point, Point point2, boolean b) {

    }

    @java.lang.Override
    public Value getEmptyValue(java.lang.String s) {
        // The key is ignored; every call returns the same empty value.
        return Values.EMPTY;
    }
    public long now() {
        // Only apiLevel 15 uses elapsedRealtime, which counts through sleep and ignores clock
        // changes; 14 and 16 get wall-clock time.
        switch (this.apiLevel) {
            case 15: {
                return SystemClock.elapsedRealtime();
            }
            default: {
                return java.lang.System.currentTimeMillis();
            }
        }
    }
    public GameUtils(ClockModule clockModule) {
        this.apiLevel = 14;
    }
    @Override
    public void onEvent(EngineRecorder engineRecorder) {

    }
}
