/*
 * A titleless dialog that, on any button result, runs Dialog's own handling and then has
 * ConsentManager record consent for its owner.
 */
package consent;

import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

final class ConsentDialog extends Dialog {

    final ConsentManager owner;

    ConsentDialog(ConsentManager owner, Skin skin) {
        super("", skin);
        this.owner = owner;
    }

    @Override
    protected void result(Object returnValue) {
        super.result(returnValue);
        ConsentManager.saveConsent(owner);
    }
}
