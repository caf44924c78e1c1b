/*
 * Passes a loaded player's id, display name and icon URL to a CurrentPlayerCallback after logging
 * the success; a player without an icon image gets an empty string as the URL.
 */
package app.playgames;

import com.badlogic.gdx.Gdx;
import com.google.android.gms.games.Player;
import com.google.android.gms.tasks.OnSuccessListener;

import app.gameservices.CurrentPlayerCallback;

final class PlayerLoadListener implements OnSuccessListener {
    final CurrentPlayerCallback callback;

    PlayerLoadListener(CurrentPlayerCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object obj) {
        Player player = (Player) obj;
        Gdx.app.log("d", "Player load success");
        this.callback.onResult(player.getPlayerId(), player.getDisplayName(), player.hasIconImage() ? player.getIconImageUrl() : "");
    }
}
