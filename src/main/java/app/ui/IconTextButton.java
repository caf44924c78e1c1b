package app.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import common.GameUtils;

/**
 * TextButton with its label near the left edge and an icon drawn over the right part.
 */
public final class IconTextButton extends TextButton {

  @Override
  protected final void drawContent(Batch batch) {
    int y = this.computeTextY();
    // The label starts 34 scaled units in, plus 20 more when the scale is above 1.
    int textX = (int)(this.getX() + GameUtils.scaleInt(34));
    if (GameUtils.getScale() > 1.0F) { textX += GameUtils.scaleInt(20); }

    if (this.isPressed()) {
      y -= GameUtils.scaleInt(12);
    }

    this.drawLabel(batch, textX, y);
  }

  private TextureRegion icon;

  private int icon_width;
  private int icon_height;
  private int icon_x;
  private int icon_y;

  @Override
  protected final void drawChildren(Batch batch, float parentAlpha) {
    super.drawChildren(batch, parentAlpha);
    int x = this.icon_x;
    // width here holds the icon's left x, which centres the icon on icon_x relative to the button.
    int width = x - this.icon_width / 2 + (int)this.getX();
    x = this.icon_y;
    int y = x - this.icon_height / 2 + (int)this.getY();
    // The icon sits 14 scaled units up and drops 12 while pressed, following the label.
    int drawY = y + GameUtils.scaleInt(14);
    if (this.isPressed()) {
      drawY -= GameUtils.scaleInt(12);
    }

    batch.draw(this.icon, (float)width, (float)drawY, (float)this.icon_width, (float)this.icon_height);
  }

  public IconTextButton(String label, String imagePath, String pressedImagePath, String iconImagePath, int fontSize) {
    super(label, imagePath, pressedImagePath, 700, 180, fontSize);
    this.icon = new TextureRegion(new Texture(Gdx.files.internal(iconImagePath)));
    this.icon_width = GameUtils.scaleInt(this.icon.getRegionWidth());
    this.icon_height = GameUtils.scaleInt(this.icon.getRegionHeight());
    // The centre is five-sixths across and halfway up. It is taken once from the size super set,
    // so later resizes do not move it.
    this.icon_x = (int)(this.getWidth() / 6.0F * 5.0F);
    this.icon_y = (int)(this.getHeight() / 2.0F);
  }
}
