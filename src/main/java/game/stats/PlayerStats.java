package game.stats;

import com.badlogic.gdx.Gdx;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

/**
 * Player statistics: game counters, win streaks and dice frequency tracking.
 * Provides copy semantics via clone().
 */
public final class PlayerStats {
	/**
	 * Won plus lost never exceeds started through recordWin/recordLoss; the constructors do not
	 * check this.
	 */
	private int wonGameCount;
	private int lostGameCount;
	private int startedGameCount;
	private int currentWinStreak;
	private int bestWinStreak;
	private Date countingSince;
	private Date lastModified;

	// Dice frequency tracking (dice value 1-6 -> count)
	private Integer[] diceCounts = { 0, 0, 0, 0, 0, 0 };

	// Number of double rolls and of all rolls
	private int doubleCount;
	private int rollCount;

	/**
	 * Create a default PlayerStats with zero counters and both dates set to now.
	 */
	public PlayerStats() {
		this(0, 0, 0, new Date(), new Date(), 0, 0);
	}

	@Override
	public final PlayerStats clone() {
		// The copy shares the two Date objects with this instance, while the dice counters are
		// copied below.
		PlayerStats copy = new PlayerStats(wonGameCount, lostGameCount, startedGameCount, countingSince,
				lastModified, currentWinStreak, bestWinStreak);

		// A new array, so recordRoll on the copy leaves this instance's counts unchanged.
		copy.diceCounts = Arrays.copyOf(diceCounts, diceCounts.length);
		copy.doubleCount = doubleCount;
		copy.rollCount = rollCount;
		return copy;
	}

	public final int getBestWinStreak() {
		return bestWinStreak;
	}

	public final String formatCountingSince() {
		// Produces day.month.four-digit-year. A new formatter is built on each call, since
		// SimpleDateFormat is not thread-safe.
		return new SimpleDateFormat("dd.MM.yyyy").format(countingSince);
	}

	public final int getCurrentWinStreak() {
		return currentWinStreak;
	}

	/**
	 * Get raw frequency count for a specific die face without validation.
	 * Index mapping: 1→0, 2→1, 3→2, 4→3, 5→4, 6→5
	 */
	public final int getDiceFrequency(int diceValue) {
		// Map face value (1-6) to array index (0-5)
		int i = diceValue - 1; // 1→0, 2→1, ..., 6→5
		// No range check: a value outside 1-6 throws ArrayIndexOutOfBoundsException.
		return diceCounts[i];
	}

	public final int getDoubleCount() {
		return doubleCount;
	}

	/**
	 * Calculate win ratio percentage. Returns "-" if no games started.
	 */
	public final String getWinRatioText() {
		if (startedGameCount == 0) {
			return "-";
		}
		// The float cast avoids integer division, which would give 0. Example: 3 won of 7 started
		// gives 42.857, shown as "43%". Started games that are not yet finished lower the ratio.
		float ratio = (float) wonGameCount / startedGameCount * 100;
		return String.format("%.0f", ratio) + "%";
	}

	public final int getStartedGameCount() {
		return startedGameCount;
	}

	public final int getRollCount() {
		return rollCount;
	}

	public final int getWonGameCount() {
		return wonGameCount;
	}

	/**
	 * Check if this stats object has more started games than another. A null
	 * other counts as fewer.
	 */
	public final boolean hasMoreGamesThan(PlayerStats other) {
		if (other == null)
			return true;
		// Equal counts give false.
		return this.startedGameCount - other.startedGameCount > 0;
	}

	/**
	 * Record a loss. Refused with an error log when won and lost games together
	 * already reach the started game count.
	 */
	public final void recordLoss() {
		// Every finished game must have a matching recordGameStart. Without one, the loss is
		// dropped and only logged.
		if (wonGameCount + lostGameCount >= startedGameCount) {
			Gdx.app.error("PlayerStats",
					"Won game: " + wonGameCount + "lost game: " + lostGameCount + " can't be more than startedGameCount: "
							+ startedGameCount);
			return;
		}
		lostGameCount++;
		currentWinStreak = 0; // Loss always resets streak
		lastModified = new Date();
	}

	/**
	 * Record a new game start. Increments startedGameCount and updates lastModified
	 * timestamp.
	 */
	public final void recordGameStart() {
		// Call before recordWin/recordLoss for the same game, or their guard rejects the result.
		startedGameCount++;
		lastModified = new Date();
	}

	/**
	 * Record a win. Increments both the win counter and the win streak. Updates
	 * bestWinStreak if current streak exceeds it.
	 */
	public final void recordWin() {
		// Same guard as recordLoss.
		if (wonGameCount + lostGameCount >= startedGameCount) {
			Gdx.app.error("PlayerStats",
					"Won game: " + wonGameCount + "lost game: " + lostGameCount + " can't be more than startedGameCount: "
							+ startedGameCount);
			return;
		}
		wonGameCount++;
		currentWinStreak++;
		// The best streak only ever rises here; a loss resets only the current streak.
		if (currentWinStreak > bestWinStreak) {
			bestWinStreak = currentWinStreak;
		}
		lastModified = new Date();
	}

	/**
	 * Record a dice roll. Increments frequency counters for the two dice values.
	 * Does not update lastModified.
	 */
	public final void recordRoll(int dice1, int dice2) {
		// Validate dice values
		if (dice1 < 1 || dice1 > 6 || dice2 < 1 || dice2 > 6) {
			// An invalid pair changes no counter, including rollCount.
			Gdx.app.error("PlayerStats", "Invalid dice values: dice1=" + dice1 + ", dice2=" + dice2);
			return;
		}

		int i1 = dice1 - 1;
		int i2 = dice2 - 1;
		// A double adds 2 to one face, so the counts always sum to 2 * rollCount. Example: (3,3)
		// adds 2 at index 2.
		diceCounts[i1]++;
		diceCounts[i2]++;
		if (dice1 == dice2) {
			doubleCount++;
		}
		// Counts pairs of dice, not single dice.
		rollCount++;
	}

	@Override
	public final String toString() {
		// Dice counters are not included.
		return "PlayerStats{" + "wonGameCount=" + wonGameCount + ", lostGameCount=" + lostGameCount
				+ ", startedGameCount=" + startedGameCount + ", countingSince=" + countingSince + ", lastModified="
				+ lastModified + ", currentWinStreak=" + currentWinStreak + ", bestWinStreak=" + bestWinStreak + "}";
	}

	/**
	 * Full constructor.
	 */
	public PlayerStats(int wonGameCount, int lostGameCount, int startedGameCount, Date countingSince, Date lastModified,
			int currentWinStreak, int bestWinStreak) {
		this.wonGameCount = wonGameCount;
		this.lostGameCount = lostGameCount;
		this.startedGameCount = startedGameCount;
		this.countingSince = countingSince;
		this.lastModified = lastModified;
		this.currentWinStreak = currentWinStreak;
		this.bestWinStreak = bestWinStreak;
	}
}
