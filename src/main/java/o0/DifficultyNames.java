/*
 * Maps difficulty 1..4 to "NA", "Easy", "Medium", "Hard"; other values throw
 * ArrayIndexOutOfBoundsException.
 */
package o0;

/**
 * Names of the computer's difficulties for analytics.
 */
public final class DifficultyNames {
    private static final String[] NAMES = {"NA", "Easy", "Medium", "Hard"};

    public static String labelOf(int difficulty) {
        return NAMES[difficulty - 1];
    }
}
