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
import java.util.Set;

/**
 * Draws a stretched background texture, then stacked text lines and freely positioned labels over
 * it.
 */
public final class MessageActor extends Actor {
  private FontKey fontSpec;
  private BitmapFont font;

  /**
   * This constructor leaves fontSpec, lines and positions null. draw then skips all text, and
   * addLine and clearLines need the other constructor.
   */
  public MessageActor(String texture) {
    loadTexture(texture);
  }

  private Texture background;
  private ArrayList lines;

  public final void addLine(String string) {
    lines.add(string);
  }

  public final void clearLines() {
    lines.clear();
  }

  private LinkedHashMap positions;

  public final void loadTexture(String path) {
    background = new Texture(Gdx.files.internal(path));
  }

  @Override
  public final void draw(Batch batch, float parentAlpha) {
    // Tints the background with the actor's color.
    batch.setColor(getColor().r, getColor().g, getColor().b, getColor().a);
    batch.draw(background, getX(), getY(), getWidth(), getHeight());
    if (fontSpec != null) {
      // The font is fetched once, on the first draw, then reused.
      if (font == null) {
        font = BitmapFontFactory.getFont(fontSpec);
      }

      int x = (int) (getX() + GameUtils.scaleInt(40));
      int l = GameUtils.scaleInt(120);
      float y = getY() + GameUtils.scaleInt(5);
      // Line i sits at y + (n - i) * l, so the first line is on top. With two lines: y + 2l, then
      // y + l.
      int texty = (int) (y + lines.size() * l);
      for (int i = 0; i < lines.size(); i++) {
        font.draw(batch, (CharSequence) lines.get(i), x, texty - i * l);
      }

      // Keys are label text and values are offsets from the actor's origin. LinkedHashMap keeps
      // insertion order for drawing.
      for (Map.Entry entry : (Set<Map.Entry>) positions.entrySet()) {
        font.draw(batch, (CharSequence) entry.getKey(), getX() + ((Vector2) entry.getValue()).x, getY() + ((Vector2) entry.getValue()).y);
      }
    }

  }

  /**
   * This is the only place lines and positions are created.
   */
  public MessageActor(String texture, int fontSize) {
    loadTexture(texture);
    this.fontSpec = new FontKey(fontSize, BitmapFontFactory.BLACK, BitmapFontFactory.SHADOW);
    this.lines = new ArrayList();
    this.positions = new LinkedHashMap();
  }
}
