/*
 * Draws camera-sorted decal groups with depth testing off; the disable comes after the parent's
 * group setup, so it is the setting that takes effect.
 */
package app.render;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g3d.decals.CameraGroupStrategy;

public final class NoDepthGroupStrategy extends CameraGroupStrategy {
    public NoDepthGroupStrategy(Camera camera) {
        super(camera);
    }

    @Override
    public final void beforeGroups() {
        super.beforeGroups();
        Gdx.gl.glDisable(GL20.GL_DEPTH_TEST);
    }
}
