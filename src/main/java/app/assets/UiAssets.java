/*
 * Exposes the Skin supplied by a privately created ConsentManager; dispose frees whatever skin
 * that manager returns at the moment dispose is called.
 */
package app.assets;

import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import consent.ConsentManager;

/**
 * The UI skin of the menus, built by the consent manager's recipe: skin/uiskin.json on the
 * generated "default-font".
 */
public final class UiAssets {
    private final ConsentManager skinSource = new ConsentManager();

    public Skin getSkin() {
        return skinSource.getSkin();
    }

    public void dispose() {
        getSkin().dispose();
    }
}
