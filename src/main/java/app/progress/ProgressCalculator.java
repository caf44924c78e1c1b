/*
 * Turns a point total into a level from 1 to 15, and into the percentage of the way from that
 * level's start toward the next threshold.
 */
package app.progress;

public class ProgressCalculator {
	
	public static final int LEVEL_COUNT = 15;
	
	private static final long[] THRESHOLDS = new long[] {1000, 1250, 1750, 2500, 3500, 5000, 10000, 25000, 50000, 100000, 250000, 400000, 750000, 1000000, 1500000};
	
	/**
	 * The first comparison is against THRESHOLDS[1], so anything below 1250, including values
	 * below 1000, is level 1. Otherwise level L covers THRESHOLDS[L-1] up to THRESHOLDS[L], e.g.
	 * 1500 is level 2, and 1500000 or more is level 15.
	 */
	public static int levelFor(long points) {
		int level = 0;
		if (points < THRESHOLDS[++level])
			return level;
		if (points < THRESHOLDS[++level])
			return level;
		if (points < THRESHOLDS[++level])
			return level;
		if (points < THRESHOLDS[++level])
			return level;
		if (points < THRESHOLDS[++level])
			return level;
		if (points < THRESHOLDS[++level])
			return level;
		if (points < THRESHOLDS[++level])
			return level;
		if (points < THRESHOLDS[++level])
			return level;
		if (points < THRESHOLDS[++level])
			return level;
		if (points < THRESHOLDS[++level])
			return level;
		if (points < THRESHOLDS[++level])
			return level;
		if (points < THRESHOLDS[++level])
			return level;
		if (points < THRESHOLDS[++level])
			return level;
		if (points < THRESHOLDS[++level])
			return level;
		
		// 15 levels in total
		return LEVEL_COUNT;
	}
	
	public static String toPercentString(long points) {
		int level = levelFor(points);
		String progressString;

		if (points < THRESHOLDS[0]) {
			progressString = "0";
		}
		else if (level < LEVEL_COUNT) {
			// For 1500 points: (1500 - 1250) / (1750 - 1250) * 100 gives 50, printed as "50".
			float current_progress = (float) (points - THRESHOLDS[level - 1]);
			float next_progress = (THRESHOLDS[level] - THRESHOLDS[level - 1]);
			
			float percent = (current_progress / next_progress) * 100;
			
			if (percent < 0)
				percent = 0;
			else if (percent > 100)
				percent = 100;
			
			progressString = String.valueOf((int)percent);
		}
		else {
			progressString = "100";
		}
		
		return progressString;
	}
}
