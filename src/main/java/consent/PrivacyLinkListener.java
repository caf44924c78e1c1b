/*
 * A click listener that opens the privacy policy address through the platform whenever its actor
 * is clicked.
 */
package consent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class PrivacyLinkListener extends ClickListener {

    @Override
    public void clicked(InputEvent event, float x, float y) {
        Gdx.net.openURI("https://privacy.example/privacy");
    }
}
