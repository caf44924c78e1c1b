/*
 * Static helpers for dotted names: one turns dots into underscores, the other keeps only the text
 * after the last dot.
 */
package app.text;

public final class ClassNames {
    // Replaces every '.' in the text with '_'
    public static String dotsToUnderscores(String text) {
        int start = 0;
        int dotIndex = text.indexOf(".", 0);
        if (dotIndex >= 0) {
            int length = text.length();
            if (length < 0) {
                throw new OutOfMemoryError();
            }
            // Each dot becomes one underscore, so the output has the input's length and the
            // builder never grows.
            StringBuilder builder = new StringBuilder(length);
            do {
                builder.append(text, start, dotIndex).append("_");
                start = dotIndex + 1;
                if (dotIndex >= text.length()) {
                    break;
                }
                dotIndex++;
                dotIndex = text.indexOf(".", dotIndex);
            } while (dotIndex > 0);
            // Appends the text after the last dot, so "a.b" becomes "a_b"; text without a dot is
            // returned as the same instance.
            return builder.append(text, start, text.length()).toString();
        }
        return text;
    }

    public static String lastSegment(String name) {
        // "x.y.Z" gives "Z", a trailing dot gives an empty string, and a name without a dot is
        // returned unchanged.
        int lastDot = name.lastIndexOf('.', name.length() - 1);
        String result = name;
        if (lastDot != -1) {
            result = name.substring(lastDot + 1, name.length());
        }

        return result;
    }
}
