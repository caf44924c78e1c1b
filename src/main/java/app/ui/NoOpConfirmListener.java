/*
 * A listener base that ignores confirmation and leaves onCancel to subclasses.
 */
package app.ui;

public abstract class NoOpConfirmListener implements ConfirmDialog.ConfirmListener {
  @Override
  public final void onConfirm() {}

  public NoOpConfirmListener() {
  }
 }
