/*
 * Shows a yes/no dialog with localized button labels, reports the choice to a listener set through
 * setListener, and centres itself on its stage each time it is shown.
 */
package app.ui;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.I18NBundle;
import common.GameUtils;

import java.util.ArrayList;
import java.util.List;

public final class ConfirmDialog extends Dialog {

  public interface ConfirmListener {
    void onConfirm();

    void onCancel();
  }

  private ConfirmListener listener;

  public final void setListener(ConfirmListener listener) {
    this.listener = listener;
  }

  /**
   * Each button and key carries a Boolean result: Yes and Enter give true, No and Escape give
   * false, and that value reaches result.
   */
  public ConfirmDialog(Skin uiSkin, I18NBundle strings) {
    super("", uiSkin);
    List<String> options = new ArrayList<>();
    options.add(strings.get("Yes"));
    options.add(strings.get("No"));
    GameUtils.sizeDialogButtons(this, options, uiSkin);
    button(options.get(0), true).button(options.get(1), false).key(Keys.ENTER, true).key(Keys.ESCAPE, false);
    text("");
  }

  @Override
  protected final void result(Object object) {
    super.result(object);
    // With a null action the dialog is removed at once instead of being animated out, and only
    // then is the listener called.
    hide(null);
    if ((boolean) object) {
      listener.onCancel();
    } else {
      listener.onConfirm();
    }
  }

  @Override
  public final Dialog show(Stage stage) {
    Dialog ret = super.show(stage);
    // Rounding keeps the dialog on whole pixels in the middle of its stage.
    setPosition(Math.round((getStage().getWidth() - getWidth()) / 2), Math.round((getStage().getHeight() - getHeight()) / 2));
    return ret;
  }
}
