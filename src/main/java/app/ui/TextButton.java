/*
 * An image button that swaps between a normal texture and a pressed or checked texture, and draws
 * a single label over them, centred by default. The font and its glyph layout are built lazily on
 * the first draw or the first setText. drawChildren calls drawContent, which subclasses override
 * to place the label, using computeTextY and drawLabel.
 */
package app.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import common.GameUtils;
import font.BitmapFontFactory;
import font.FontKey;

public class TextButton extends ImageButton {
  private FontKey fontSpec;
  private BitmapFont font;
  private GlyphLayout layout;
  private String text;
  private boolean checkable;

  public TextButton(int fontSize, String text, String imagePath, String pressedImagePath) {
    this(text, new ImageButtonStyle(), imagePath, pressedImagePath, 340, 120, false, fontSize);
  }
  
  protected void drawContent(Batch batch) {
    int y = this.computeTextY();
    float x = this.getX();
    int textX = (int)(this.getWidth() / 2.0F - this.layout.width / 2.0F + x);
    // Non-checkable buttons drop the label by scaleInt(12) while pressed. Checkable buttons shift
    // it down and right by scaleInt(4) while checked, and leave it in place when unchecked.
    if (!this.checkable) {
      if (this.isPressed()) {
        y -= GameUtils.scaleInt(12);
      }
    } else if (this.isChecked()) {
      y -= GameUtils.scaleInt(4);
      textX += GameUtils.scaleInt(4);
    }

    this.drawLabel(batch, textX, y);
  }

  protected final void drawLabel(Batch batch, int x, int y) {
    this.font.draw(batch, this.layout, x, y);
  }

  protected final int computeTextY() {
    int border = (int)(this.getHeight() / 7.6F);
    // Centres the layout in a band that starts one border above the bottom and is 1.2 borders
    // shorter than the button. It returns the top edge of the text, since BitmapFont draws down
    // from y. A height of 120 gives a border of 15 and a band of 102, so a 30 tall layout yields
    // getY() + 36 + 15 + 30 = getY() + 81.
    return (int)(((int)(this.getHeight() - 1.2F * border) - this.layout.height) / 2.0F + (this.getY() + border) + this.layout.height);
  }

  protected void drawChildren(Batch batch, float parentAlpha) {
    // The image is drawn before the label so that the label is on top.
    super.drawChildren(batch, parentAlpha);
    if (this.font == null) {
      this.font = BitmapFontFactory.getFont(this.fontSpec);
      this.layout = new GlyphLayout(this.font, this.text);
    }

    this.drawContent(batch);
  }

  public final void setText(String text) {
    this.text = text;
    // The font is built here if no draw has happened yet, because the layout needs it.
    if (font == null) {
      this.font = BitmapFontFactory.getFont(this.fontSpec);
      this.layout = new GlyphLayout(this.font, this.text);
    }
    layout = new GlyphLayout(font, text);
  }

  public TextButton(int fontSize, String imagePath, String pressedImagePath) {
    this("", new ImageButtonStyle(), imagePath, pressedImagePath, 340, 120, true, fontSize);
  }

  public TextButton(int fontSize, int extraOffset, String label, String imagePath, String pressedImagePath) {
    this(label, new ImageButtonStyle(), imagePath, pressedImagePath, 100, 100, true, fontSize);
  }

  public TextButton(String text, String imagePath, String pressedImagePath, int width, int height, int fontSize) {
    this(text, new ImageButtonStyle(), imagePath, pressedImagePath, width, height, false, fontSize);
  }

  public TextButton(String text, ImageButtonStyle style, String imagePath, String pressedImagePath, int width, int height, boolean checkable, int fontSize) {
    super(style);
    this.text = text;
    this.checkable = checkable;
    TextureRegion textureRegion = new TextureRegion(new Texture(Gdx.files.internal(imagePath)));
    TextureRegion pressedTextureRegion = new TextureRegion(new Texture(Gdx.files.internal(pressedImagePath)));
    textureRegion.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
    pressedTextureRegion.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
    // Checkable buttons show the second texture while checked, and the others show it while held
    // down.
    if (checkable) {
      this.getStyle().imageChecked = new TextureRegionDrawable(pressedTextureRegion);
      this.getStyle().imageUp = new TextureRegionDrawable(textureRegion);
    } else {
      this.getStyle().imageDown = new TextureRegionDrawable(pressedTextureRegion);
      this.getStyle().imageUp = new TextureRegionDrawable(textureRegion);
    }

    // The image cell fills the whole button with no padding, so the textures stretch to the width
    // and height set below.
    this.getImageCell().expand().fill();
    this.pad(0.0F);
    this.setWidth(GameUtils.scaleInt(width));
    this.setHeight(GameUtils.scaleInt(height));
    this.getColor().a = 0.9F;
    this.fontSpec = new FontKey(fontSize, BitmapFontFactory.BLACK, BitmapFontFactory.SHADOW);
    textureRegion = new TextureRegion(new Texture(Gdx.files.internal("images/" + "newDot.png")));
    // The button never draws this texture, so it is released at once.
    textureRegion.getTexture().dispose();
  }
}
