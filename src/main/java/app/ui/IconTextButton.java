/*
 * Draws a wide image button with its label near the left edge and an icon from its own texture,
 * centred at five sixths of the width. Both the label and the icon drop when the button is
 * pressed.
 */
package app.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import common.GameUtils;

public final class IconTextButton extends TextButton {

  @Override
  protected final void drawContent(Batch batch) {
    int y = this.computeTextY();
    int textX = (int)(this.getX() + GameUtils.scaleInt(34));
    // When GameUtils.getScale() is above 1, the label moves right by another scaleInt(20).
    if (GameUtils.getScale() > 1.0F) { textX += GameUtils.scaleInt(20); }

    if (this.isPressed()) {
      // This is the same drop the icon gets in drawChildren, so the label and the icon move
      // together.
      y -= GameUtils.scaleInt(12);
    }

    this.drawLabel(batch, textX, y);
  }

  private TextureRegion icon;

  private int iconWidth;
  private int iconHeight;
  private int iconCenterX;
  private int iconCenterY;

  @Override
  protected final void drawChildren(Batch batch, float parentAlpha) {
    // The parent draws the button image and the label first, so the icon ends up on top of both.
    super.drawChildren(batch, parentAlpha);
    // The icon's left x, which centres the icon on iconCenterX relative to the button.
    int x = this.iconCenterX - this.iconWidth / 2 + (int)this.getX();
    int y = this.iconCenterY - this.iconHeight / 2 + (int)this.getY();
    // The icon is raised by scaleInt(14) above its centred position.
    int drawY = y + GameUtils.scaleInt(14);
    if (this.isPressed()) {
      drawY -= GameUtils.scaleInt(12);
    }

    batch.draw(this.icon, x, drawY, this.iconWidth, this.iconHeight);
  }

  public IconTextButton(String label, String imagePath, String pressedImagePath, String iconImagePath, int fontSize) {
    super(label, imagePath, pressedImagePath, 700, 180, fontSize);
    this.icon = new TextureRegion(new Texture(Gdx.files.internal(iconImagePath)));
    this.iconWidth = GameUtils.scaleInt(this.icon.getRegionWidth());
    this.iconHeight = GameUtils.scaleInt(this.icon.getRegionHeight());
    // The centre points come from the size set by the parent constructor. At a width of 700 the
    // icon is centred at x 583.
    this.iconCenterX = (int)(this.getWidth() / 6.0F * 5.0F);
    this.iconCenterY = (int)(this.getHeight() / 2.0F);
  }
}
