package app.zalnovio;

import app.gameservices.CurrentPlayerCallback;
import app.gameservices.SpriteCallback;
import app.model.Player2;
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
    public final void onResult(String str, String str2, String str3) {
        GameViewPresenter gameViewPresenter = this.screen;
        GameViewPresenter.getLocalPlayer(gameViewPresenter).setUserId(str);
        // The name is stored ellipsized, so the preference saved below holds the shortened form.
        GameViewPresenter.getLocalPlayer(gameViewPresenter).setUserName(TextEllipsis.ellipsize(str2));
        gameViewPresenter.startNewMatch(2);
        // The avatar loads asynchronously and is attached whenever it arrives.
        GameViewPresenter.getSignInService(gameViewPresenter).loadProfileImage(new SpriteCallback() {
            @Override // app.gameservices.SpriteCallback
            public final void onLoaded(Sprite sprite) {
                GameViewPresenter.getLocalPlayer(SignedInSinglePlayerCallback.this.screen).setSprite(sprite);
            }
        }, str, str3);
        Player2 player = GameViewPresenter.getLocalPlayer(gameViewPresenter);
        Preferences preferences = Gdx.app.getPreferences("GameState");
        preferences.putString("lastConnectedPlayerId", player.getUserId());
        preferences.putString("lastConnectedPlayerName", player.getUserName());
        preferences.flush();
        GameViewPresenter.getEngineCallbacks(gameViewPresenter).onMatchStarted(GameViewPresenter.getLocalPlayer(gameViewPresenter), GameViewPresenter.getGameListener(gameViewPresenter).getPlayer());
    }
}
