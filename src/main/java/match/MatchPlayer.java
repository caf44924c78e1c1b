/*
 * A Player that can carry a Sprite; GameModule creates the local one and GameListenerFactory a
 * fresh one for each online opponent.
 */
package match;

import com.badlogic.gdx.graphics.g2d.Sprite;

import app.model.Player;

public final class MatchPlayer extends Player {

    /**
     * Null until setSprite is called, so check hasSprite before using getSprite.
     */
    private Sprite sprite = null;

    public Sprite getSprite() {
        return sprite;
    }

    public boolean hasSprite() {
        return sprite != null;
    }

    public void setSprite(Sprite sprite) {
        this.sprite = sprite;
    }
}
