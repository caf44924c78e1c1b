/*
 * Chain of cube stakes from NO_DOUBLING at 1, doubling at each step up to 64, with each constant
 * naming the next. They are listed highest first so that every constructor refers to a constant
 * that already exists.
 */
package game.zalnovio;

public enum Stake {

    STAKE_64(64, null),
    STAKE_32(32, STAKE_64),
    STAKE_16(16, STAKE_32),
    STAKE_8(8, STAKE_16),
    STAKE_4(4, STAKE_8),
    STAKE_2(2, STAKE_4),
    NO_DOUBLING(1, STAKE_2);

    private int multiplier;

    private Stake nextStake;

    private Stake(int multiplier, Stake nextStake) {
        this.multiplier = multiplier;
        this.nextStake = nextStake;
    }

    public final Stake getNextStake() {
        return this.nextStake;
    }

    public final int getMultiplier() {
        return this.multiplier;
    }

    public final boolean hasNextStake() {
        return this.nextStake != null;
    }
}
