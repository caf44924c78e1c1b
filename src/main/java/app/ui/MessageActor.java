/*
 * Draws a background texture stretched to the actor's bounds. When a font size was given, it also
 * draws a stack of text lines from the top down, plus any labels kept at offsets from the actor's
 * corner. The font is built on the first draw from the stored font key and reused afterwards.
 */
package app.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import common.GameUtils;
import font.BitmapFontFactory;
import font.FontKey;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MessageActor extends Actor {
  private FontKey fontSpec;
  private BitmapFont font;

  /**
   * This constructor sets no font key, lines or positions, so draw shows only the background.
   */
  public MessageActor(String texture) {
    loadTexture(texture);
  }

  private Texture background;
  private ArrayList<String> lines;

  public final void addLine(String string) {
    lines.add(string);
  }

  public final void clearLines() {
    lines.clear();
  }

  private LinkedHashMap<String, Vector2> positions;

  public final void loadTexture(String path) {
    background = new Texture(Gdx.files.internal(path));
  }

  @Override
  public final void draw(Batch batch, float parentAlpha) {
    // The actor's colour, alpha included, tints the background and all text drawn after it.
    batch.setColor(getColor().r, getColor().g, getColor().b, getColor().a);
    batch.draw(background, getX(), getY(), getWidth(), getHeight());
    if (fontSpec != null) {
      if (font == null) {
        font = BitmapFontFactory.getFont(fontSpec);
      }

      int x = (int) (getX() + GameUtils.scaleInt(40));
      int lineHeight = GameUtils.scaleInt(120);
      float y = getY() + GameUtils.scaleInt(5);
      // Line i sits at y + (n - i) * lineHeight, so the first line is on top. With two lines:
      // y + 2 * lineHeight, then y + lineHeight.
      int texty = (int) (y + lines.size() * lineHeight);
      for (int i = 0; i < lines.size(); i++) {
        font.draw(batch, lines.get(i), x, texty - i * lineHeight);
      }

      // Map keys are the strings to draw and the values are their offsets from getX and getY,
      // drawn in insertion order.
      for (Map.Entry<String, Vector2> entry : positions.entrySet()) {
        font.draw(batch, entry.getKey(), getX() + entry.getValue().x, getY() + entry.getValue().y);
      }
    }

  }

  public MessageActor(String texture, int fontSize) {
    loadTexture(texture);
    this.fontSpec = new FontKey(fontSize, BitmapFontFactory.BLACK, BitmapFontFactory.SHADOW);
    this.lines = new ArrayList<>();
    this.positions = new LinkedHashMap<>();
  }
}
