/*
 * Owns the shared assets and input: create builds the board sprites, sound effects, sound player,
 * input multiplexer and string bundle, setupServices links fonts and sounds to them,
 * registerServices publishes them in the container, and resume loads the atlas, sounds, board
 * assets and fonts and installs the input. Other modules read these services, so this module's
 * create and registerServices must run before theirs.
 */
package modules;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.utils.I18NBundle;

import app.assets.AssetHolder;
import app.di.ServiceContainer;
import app.transport.SoundEffects;
import t2.SoundController;
import t2.SoundPlayer;
import common.GameUtils;
import font.BitmapFontFactory;
import framework.Module;
import sprites.BoardSprites;
import sprites.SpriteSet;

public final class AssetsModule implements Module {
    private ServiceContainer services;
    private BoardSprites sprites;
    private SoundEffects soundEffects;
    private SoundPlayer soundPlayer;
    private InputMultiplexer inputMultiplexer;
    private I18NBundle bundle;

    @Override
    public final void resume() {
        // Scale is recomputed from the current window size before anything else on resume.
        GameUtils.updateViewport(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        this.sprites.setAtlasPath();
        this.soundEffects.loadAndPlayAll();
        this.sprites.loadBoardAssets();
        // Font queuing relies on the bundle and asset manager given to BitmapFontFactory in
        // setupServices, so setupServices must have run first.
        BitmapFontFactory.queueFonts();
        // Installed together with the BACK key capture, which keeps Android's back button inside
        // the app.
        Gdx.input.setInputProcessor(this.inputMultiplexer);
        Gdx.input.setCatchKey(Input.Keys.BACK, true);
    }

    @Override
    public final void create() {
        // Only builds the objects; setupServices and registerServices read these fields, so create
        // must run before them.
        this.sprites = new BoardSprites();
        this.soundEffects = new SoundEffects();
        this.soundPlayer = new SoundPlayer();
        this.inputMultiplexer = new InputMultiplexer();
        // Loads the i18n/FBundle properties family from internal storage; createBundle picks the
        // file for the default locale.
        this.bundle = I18NBundle.createBundle(Gdx.files.internal("i18n/FBundle"));
    }

    @Override
    public final void clear() {
        this.sprites.dispose();
        this.soundEffects.disposeSounds();
        // After clear, registerServices would register a null bundle until create runs again.
        this.bundle = null;
    }

    @Override
    public final void setServices(ServiceContainer services) {
        this.services = services;
    }

    @Override
    public final void setupServices() {
        // Fonts receive this module's bundle and use the BoardSprites as their asset manager; both
        // are built in create, so create must run first.
        BitmapFontFactory.setBundle(this.bundle);
        BitmapFontFactory.setAssetManager(this.sprites);
        // The player plays through this module's SoundEffects, which resume loads and clear
        // disposes.
        this.soundPlayer.setSoundEffects(this.soundEffects);
    }

    @Override
    public final void registerServices() {
        // One BoardSprites instance serves both SpriteSet and AssetHolder lookups.
        this.services.register(SpriteSet.class, this.sprites);
        this.services.register(AssetHolder.class, this.sprites);
        // The SoundPlayer is what callers get for SoundController.
        this.services.register(SoundController.class, this.soundPlayer);
        this.services.register(InputMultiplexer.class, this.inputMultiplexer);
        this.services.register(I18NBundle.class, this.bundle);
    }
}
