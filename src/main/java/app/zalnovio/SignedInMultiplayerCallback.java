/*
 * Starts a signed-in multiplayer match once the current player's profile arrives, filling in both
 * players before anything reads them. The listener's player takes the sign-in service's opponent
 * id; the local player takes the reported id and an ellipsized name. After the match starts, it
 * asks for the avatar, saves the player to preferences, notifies the engine callbacks, schedules
 * sendPlayerStats and logs an analytics event.
 */
package app.zalnovio;

import app.gameservices.CurrentPlayerCallback;
import app.gameservices.SpriteCallback;
import app.model.Player;
import app.progress.TextEllipsis;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.utils.Timer;

import java.util.HashMap;

final class SignedInMultiplayerCallback implements CurrentPlayerCallback {
    final GameViewPresenter screen;

    SignedInMultiplayerCallback(GameViewPresenter gameViewPresenter) {
        this.screen = gameViewPresenter;
    }

    @Override // app.gameservices.CurrentPlayerCallback
    public final void onResult(String id, String name, String imageUrl) {
        GameViewPresenter gameViewPresenter = this.screen;
        GameViewPresenter.getLocalPlayer(gameViewPresenter).setUserId(id);
        GameViewPresenter.getLocalPlayer(gameViewPresenter).setUserName(TextEllipsis.ellipsize(name));
        // The local player's id comes from the match table, not from this result.
        GameViewPresenter.getGameListener(gameViewPresenter).getPlayer().setUserId(GameViewPresenter.getSignInService(gameViewPresenter).getOpponentId());
        // This path starts game mode 3 and schedules sendPlayerStats below. The single-player variant starts mode 2
        // and schedules nothing.
        gameViewPresenter.startNewMatch(3);
        // The avatar arrives asynchronously and is attached whenever it loads. The steps below do
        // not wait for it.
        GameViewPresenter.getSignInService(gameViewPresenter).loadProfileImage(new SpriteCallback() {
            @Override // app.gameservices.SpriteCallback
            public final void onLoaded(Sprite sprite) {
                // Looks the local player up again when the sprite arrives, so the sprite attaches
                // to whatever player the presenter holds at that time.
                GameViewPresenter.getLocalPlayer(SignedInMultiplayerCallback.this.screen).setSprite(sprite);
            }
        }, id, imageUrl);
        // The id and name are read back from the player, so the saved name is the ellipsized one.
        // flush writes them at once.
        Player player = GameViewPresenter.getLocalPlayer(gameViewPresenter);
        Preferences preferences = Gdx.app.getPreferences("GameState");
        preferences.putString("lastConnectedPlayerId", player.getUserId());
        preferences.putString("lastConnectedPlayerName", player.getUserName());
        preferences.flush();
        // Runs after both ids are set, so the callbacks see identified players.
        GameViewPresenter.getEngineCallbacks(gameViewPresenter).onMatchStarted(GameViewPresenter.getLocalPlayer(gameViewPresenter), GameViewPresenter.getGameListener(gameViewPresenter).getPlayer());
        // sendPlayerStats runs 3 seconds after the match starts.
        Timer.schedule(new Timer.Task() {
            @Override // com.badlogic.gdx.utils.Timer.Task
            public final void run() {
                SignedInMultiplayerCallback.this.screen.sendPlayerStats();
            }
        }, 3.0f);
        // Sized for its single entry.
        HashMap hashMap = new HashMap(1);
        hashMap.put("MultiplayerGameType", "PlayAsSignedIn");
        GameViewPresenter.getAnalytics(gameViewPresenter).logEventWithParams("GameStarted_MP_SignedIn", hashMap);
    }
}
