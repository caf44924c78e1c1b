/*
 * Starts the game outside the EU and checks that it goes straight to the main menu, with the
 * single-player, multiplayer and leaderboard buttons and no stored consent key. The same run also
 * checks two things that only hold in a running game: a TextButton loads exactly its two images,
 * and a font fetched again after BitmapFontFactory.clearCache has a live texture.
 */
package com.landato.games.hepyek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui.TextButton;
import font.BitmapFontFactory;
import font.FontKey;
import screens.ModeSelectScreen;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void outsideTheEuTheStartGoesStraightToTheMainMenu() {
        GameRun run = GameRun.start();
        run.waitForMainMenu();
        ModeSelectScreen menu = (ModeSelectScreen) run.game().getScreen();
        // The checks run inside run.call, the way every test here touches game state; an assertion
        // failing there ends the test.
        run.call(() -> {
            assertNotNull(GameRun.find(menu.getStage(), "SinglePlayerButtonListener"));
            // The stub config enables multiplayer.
            assertNotNull(GameRun.find(menu.getStage(), "MultiPlayerButtonListener"));
            assertNotNull(GameRun.find(menu.getStage(), "LeaderboardButtonListener"));
            // Outside the EU no consent key is ever written to the preferences.
            assertFalse(Gdx.app.getPreferences("GameState").contains("consent"));

            // A button holds its two images and no more.
            int textures = Texture.getNumManagedTextures();
            new TextButton(30, "Yes", "images/menuButtonUp.png", "images/menuButtonDown.png");
            assertEquals(textures + 2, Texture.getNumManagedTextures());
            // After the cache is cleared, a font that was loaded at the start comes back usable.
            FontKey key = new FontKey(30, Color.WHITE, BitmapFontFactory.LIGHT);
            // Fetching once first makes sure the font is in the cache, so clearCache has something
            // to drop.
            BitmapFontFactory.getFont(key);
            BitmapFontFactory.clearCache();
            // A texture handle of 0 would mean the reloaded font has no usable texture.
            assertNotEquals(0, BitmapFontFactory.getFont(key).getRegion().getTexture().getTextureObjectHandle());
            return null;
        });
        run.exit();
    }
}
