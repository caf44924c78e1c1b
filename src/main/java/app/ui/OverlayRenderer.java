/*
 * Draws a message in white text over a translucent black box placed below the screen centre, using
 * a sprite batch and a shape renderer held in static fields. create must run before drawMessage.
 * Running create again disposes the old renderers and replaces them.
 */
package app.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import common.GameUtils;
import font.BitmapFontFactory;
import font.FontKey;

public final class OverlayRenderer {

  private static SpriteBatch batch;
  private static ShapeRenderer shapes;
  private static float alpha;
  private static FontKey fontSpec;

  public OverlayRenderer() {
  }

  public static void drawMessage(String message) {
    // Blending is turned on only for the box so that its 0.6 alpha lets the scene show through,
    // and it is turned off again before the text is drawn.
    Gdx.graphics.getGL20().glEnable(GL20.GL_BLEND);
    Gdx.graphics.getGL20().glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
    shapes.setColor(0.0F, 0.0F, 0.0F, alpha);
    shapes.begin(ShapeRenderer.ShapeType.Filled);
    BitmapFont font = BitmapFontFactory.getFont(fontSpec);
    GlyphLayout layout = new GlyphLayout(font, message);
    float paddingHorizontal = GameUtils.scaleInt(100);
    float paddingVertical = GameUtils.scaleInt(40);
    float boxWidth = layout.width + paddingHorizontal;
    float boxHeight = layout.height + paddingVertical;
    // With a 1280 pixel wide screen and a 300 pixel box, boxX is 640 - 150 = 490.
    float boxX = (float)(Gdx.graphics.getWidth() / 2) - boxWidth / 2.0F;
    float boxY = (float)(Gdx.graphics.getHeight() / 2) - boxHeight / 2.0F - GameUtils.scaleInt(170);
    shapes.rect(boxX, boxY, boxWidth, boxHeight);
    shapes.end();
    Gdx.graphics.getGL20().glDisable(GL20.GL_BLEND);
    batch.begin();
    // The y passed is the top of the text, so adding layout.height to the box's bottom plus half
    // the padding places the glyphs inside the box.
    font.draw(batch, message, boxX + paddingHorizontal / 2.0F, boxY + paddingVertical / 2.0F + layout.height);
    batch.end();
  }

  public static void create() {
    if (batch != null) {
      batch.dispose();
      batch = null;
    }

    if (shapes != null) {
      shapes.dispose();
      shapes = null;
    }

    batch = new SpriteBatch();
    shapes = new ShapeRenderer();
    fontSpec = new FontKey(30, Color.WHITE, BitmapFontFactory.LIGHT);
    alpha = 0.6F;
  }
}
