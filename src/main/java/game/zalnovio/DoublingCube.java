/*
 * Tracks the doubling cube: the current Stake, a doubled flag for each side, whether doubling is
 * enabled, and the cube's hit rectangle. reset returns the stake and both flags to their start and
 * rebuilds the rectangle, but leaves the enabled flag alone. Only setDoublingEnabled changes that
 * flag, and it calls reset as well.
 */
package game.zalnovio;

import com.badlogic.gdx.math.Rectangle;

public final class DoublingCube {

    private Stake stake;

    private boolean playerDoubled;

    private boolean opponentDoubled;

    /**
     * Starts false because reset never sets it, so a new cube refuses every double until it is
     * enabled.
     */
    private boolean doublingEnabled;

    private Rectangle bounds;

    public DoublingCube() {
        this.reset();
    }

    /**
     * Doubling is offered only when enabled, the dice stage is 3 and the stake can still rise; a
     * side whose own flag is set is refused.
     */
    public final boolean canDouble(int stage, boolean isPlayer) {
        boolean valid = false;
        // At STAKE_64 there is no next stake, so neither side can double.
        if (this.doublingEnabled && stage == 3 && this.stake.hasNextStake()) {
            valid = true;
        }
        if (isPlayer) {
            return valid && !this.playerDoubled;
        } else {
            return valid && !this.opponentDoubled;
        }
    }

    public final Stake getStake() {
        return this.stake;
    }

    public final Rectangle getBounds() {
        return this.bounds;
    }

    public final void reset() {
        this.stake = Stake.NO_DOUBLING;
        this.playerDoubled = false;
        this.opponentDoubled = false;
        this.bounds = new Rectangle(-0.01f, -0.16f, 0.02f, 0.022f);
    }

    public final boolean isDoublingEnabled() {
        return this.doublingEnabled;
    }

    public final void setPlayerDoubled(boolean playerDoubled) {
        this.playerDoubled = playerDoubled;
    }

    public final void setDoublingEnabled(boolean doublingEnabled) {
        this.doublingEnabled = doublingEnabled;
        this.reset();
    }

    public final void setOpponentDoubled(boolean opponentDoubled) {
        this.opponentDoubled = opponentDoubled;
    }

    public final void setStake(Stake stake) {
        this.stake = stake;
    }


}
