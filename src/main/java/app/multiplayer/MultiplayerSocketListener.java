/*
 * Forwards Nakama socket events to the NakamaMultiplayerService that created it. A disconnect
 * tears down the service's connection, and match data and matchmaker results go to the service's
 * static handlers. Presence events are passed on only when players left.
 */
package app.multiplayer;

import com.badlogic.gdx.Gdx;
import com.heroiclabs.nakama.AbstractSocketListener;
import com.heroiclabs.nakama.MatchData;
import com.heroiclabs.nakama.MatchPresenceEvent;
import com.heroiclabs.nakama.MatchmakerMatched;

final class MultiplayerSocketListener extends AbstractSocketListener {
    final NakamaMultiplayerService service;

    MultiplayerSocketListener(NakamaMultiplayerService service) {
        this.service = service;
    }

    @Override
    public void onDisconnect(Throwable ex) {
        Gdx.app.log("NakamaMultiplayerServices", "ClientSocket disconnected with ex: ", ex);
        this.service.disconnect();
    }

    @Override
    public void onMatchData(MatchData matchData) {
        NakamaMultiplayerService.dispatchMatchData(this.service, matchData);
    }

    @Override
    public void onMatchPresence(MatchPresenceEvent event) {
        // Join-only events are ignored, and a null or empty leave list sends nothing.
        if (event.getLeaves() != null && !event.getLeaves().isEmpty()) {
            NakamaMultiplayerService.notifyPlayersLeft(this.service, event.getLeaves());
        }
    }

    @Override
    public void onMatchmakerMatched(MatchmakerMatched matched) {
        NakamaMultiplayerService.onMatchFound(this.service, matched);
    }
}
