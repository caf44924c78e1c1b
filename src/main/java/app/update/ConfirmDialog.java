package app.update;

import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

/**
 * GDX dialog presented when the user is prompted to update. Results of the prompt are
 * relayed to the given listener.
 */
final class ConfirmDialog extends Dialog {

	/**
	 * Listener notified of the selection made in this dialog.
	 */
	final UpdateListener listener;

	/**
	 * @param listener The listener that will receive the notification regarding the update
	 * prompt.
	 */
	ConfirmDialog(Skin skin, UpdateListener listener) {
		super("", skin);
		this.listener = listener;
	}

	@Override
	protected final void result(Object resultObject) {
		super.result(resultObject);
		// Every button must be added with a Boolean result. Any other object throws
		// ClassCastException, and null throws NullPointerException.
		boolean result = (boolean) resultObject;
		if (result) {
			this.listener.onUpdateConfirmed();
		}
		else {
			this.listener.cancel();
		}
	}
}
