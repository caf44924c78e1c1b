/*
 * Gates startup on consent: with no stored flag and an EU answer from the region checker it shows
 * a one-button dialog over a full-screen background, and otherwise it calls the callback at once.
 * init must run before showIfNeeded, because showIfNeeded uses the checker, stage, multiplexer and
 * dialog that init sets up. showIfNeeded stores the callback that saveConsent calls once
 * ConsentDialog reports a result.
 */
package consent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.I18NBundle;

import app.assets.AssetHolder;
import common.GameUtils;
import font.BitmapFontFactory;

import java.util.ArrayList;

public final class ConsentManager {

    private Dialog dialog;
    private ConsentCallback callback;
    private Stage stage;
    private Image image;
    private AssetHolder assetProvider;
    private Skin skin;
    private InputMultiplexer multiplexer;
    private RegionChecker checker;

    public void showIfNeeded(ConsentCallback callback) {
        this.callback = callback;
        Preferences prefs;
        prefs = Gdx.app.getPreferences("GameState");
        // Only the presence of the key is tested, so any stored value counts as consent; a null
        // preferences object falls through to the region check.
        if (prefs != null && prefs.contains("consent")) {
            callback.onConsent();
        } else if (checker.isInEu()) {
            // The stage takes input only while the dialog is up; saveConsent removes it again.
            multiplexer.addProcessor(stage);
            // The background is fetched once and reused on later calls, keeping the bounds taken
            // from the screen size at that first call.
            if (image == null) {
                image = assetProvider.getBackgroundImage();
                image.setBounds(
                    0,
                    0,
                    Gdx.graphics.getWidth(),
                    Gdx.graphics.getHeight()
                );
            }
            stage.addActor(image);
            GameUtils.setContinuousRendering(true);
            // After showing, the position is replaced by a rounded centre: an 800-wide stage and a
            // 301-wide dialog give round(249.5) = 250.
            dialog.show(stage);
            // Center the dialog on whole pixels
            dialog.setPosition(
                Math.round((stage.getWidth() - dialog.getWidth()) / 2f),
                Math.round((stage.getHeight() - dialog.getHeight()) / 2f)
            );
        } else {
            callback.onConsent();
        }
    }

    public Skin getSkin() {
        if (skin == null) {
            FileHandle skinFile;
            skinFile = Gdx.files.internal(
                "skin/uiskin.json"
            );
            skin = new Skin();
            FileHandle atlasFile;
            atlasFile = skinFile.sibling(
                "uiskin.atlas"
            );
            TextureAtlas atlas;
            atlas = new TextureAtlas(atlasFile);
            skin.addRegions(atlas);
            int fontSize;
            // Built only on the first call; font size follows width plus height: 800x480 sums to
            // 1280, below 1500, giving 23, while 1920x1080 sums to 3000, giving 30.
            if (Gdx.graphics.getWidth()
                + Gdx.graphics.getHeight() < 1500
                ) {
                fontSize = 23;
            } else {
                fontSize = 30;
            }
            BitmapFont font;
            font = BitmapFontFactory.generateFont(
                fontSize,
                Color.WHITE,
                BitmapFontFactory.SHADOW
            );
            // The font is registered under this name before load(skinFile) so that styles read
            // from the JSON can refer to it by name.
            skin.add("default-font", font, BitmapFont.class);
            skin.load(skinFile);
        }
        return skin;
    }

    public void init(
        RegionChecker checker,
        I18NBundle gameStrings,
        Stage stage,
        AssetHolder assetProvider,
        InputMultiplexer multiplexer
    ) {
        this.checker = checker;
        this.stage = stage;
        this.assetProvider = assetProvider;
        this.multiplexer = multiplexer;
        dialog = new ConsentDialog(this, getSkin());
        ArrayList<String> buttons = new ArrayList<>();
        buttons.add(
            gameStrings.get("EUConsentAgreeButton")
        );
        GameUtils.sizeDialogButtons(
            dialog, buttons, getSkin()
        );
        // Boolean.TRUE becomes the result object; ConsentDialog saves consent on any result, so
        // clicking this only button records consent.
        dialog.button(buttons.get(0), Boolean.TRUE);
        Label label = new Label(
            gameStrings.get("EUConsentMessage"),
            getSkin()
        );
        // Clicking the message text opens the privacy page.
        label.addListener(new PrivacyLinkListener());
        dialog.text(label);
    }

    /**
     * Called from ConsentDialog.result: sets the flag, flushes so it outlasts a restart, detaches
     * the stage from input, then continues through the callback stored by showIfNeeded.
     */
    static void saveConsent(ConsentManager manager) {
        Preferences prefs;
        prefs = Gdx.app.getPreferences("GameState");
        prefs.putBoolean("consent", true);
        prefs.flush();
        manager.multiplexer.removeProcessor(manager.stage);
        manager.callback.onConsent();
    }
}
