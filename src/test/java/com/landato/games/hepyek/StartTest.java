package com.landato.games.hepyek;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.badlogic.gdx.Gdx;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import screens.ModeSelectScreen;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void outsideTheEuTheStartGoesStraightToTheMainMenu() {
        GameRun run = GameRun.start();
        run.waitForMainMenu();
        ModeSelectScreen menu = (ModeSelectScreen) run.game().getScreen();
        run.call(() -> {
            assertNotNull(GameRun.find(menu.getStage(), "SinglePlayerButtonListener"));
            // The stub config enables multiplayer.
            assertNotNull(GameRun.find(menu.getStage(), "MultiPlayerButtonListener"));
            assertNotNull(GameRun.find(menu.getStage(), "LeaderboardButtonListener"));
            assertFalse(Gdx.app.getPreferences("GameState").contains("consent"));
            return null;
        });
        run.exit();
    }
}
