/*
 * Handles the current-player result from the game services. It stores the id and the ellipsized
 * name on the presenter's local player and starts a new match with mode 2. It then asks for the
 * avatar, saves id and name to the "GameState" preferences, and finally reports the match start to
 * the engine callbacks. The order matters: the saved name is the already shortened one, and
 * onMatchStarted runs only after startNewMatch.
 */
package app.zalnovio;

import app.gameservices.CurrentPlayerCallback;
import app.gameservices.SpriteCallback;
import app.model.Player;
import app.progress.TextEllipsis;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.g2d.Sprite;

final class SignedInSinglePlayerCallback implements CurrentPlayerCallback {
    final GameViewPresenter screen;

    SignedInSinglePlayerCallback(GameViewPresenter gameViewPresenter) {
        this.screen = gameViewPresenter;
    }

    @Override // app.gameservices.CurrentPlayerCallback
    public final void onResult(String id, String name, String imageUrl) {
        GameViewPresenter gameViewPresenter = this.screen;
        GameViewPresenter.getLocalPlayer(gameViewPresenter).setUserId(id);
        // The name is stored ellipsized, so the preference saved below holds the shortened form.
        GameViewPresenter.getLocalPlayer(gameViewPresenter).setUserName(TextEllipsis.ellipsize(name));
        gameViewPresenter.startNewMatch(2);
        // The avatar loads asynchronously and is attached whenever it arrives.
        GameViewPresenter.getSignInService(gameViewPresenter).loadProfileImage(new SpriteCallback() {
            @Override // app.gameservices.SpriteCallback
            public final void onLoaded(Sprite sprite) {
                // getLocalPlayer is looked up when the sprite arrives, so the avatar goes to
                // whichever local player the presenter holds at that moment.
                GameViewPresenter.getLocalPlayer(SignedInSinglePlayerCallback.this.screen).setSprite(sprite);
            }
        }, id, imageUrl);
        Player player = GameViewPresenter.getLocalPlayer(gameViewPresenter);
        Preferences preferences = Gdx.app.getPreferences("GameState");
        preferences.putString("lastConnectedPlayerId", player.getUserId());
        preferences.putString("lastConnectedPlayerName", player.getUserName());
        // libGDX preferences are written to storage on flush; without it the two puts may stay in
        // memory only.
        preferences.flush();
        // The second argument is whatever player the game listener holds at this point.
        GameViewPresenter.getEngineCallbacks(gameViewPresenter).onMatchStarted(GameViewPresenter.getLocalPlayer(gameViewPresenter), GameViewPresenter.getGameListener(gameViewPresenter).getPlayer());
    }
}
