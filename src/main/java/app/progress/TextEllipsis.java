/*
 * Shortens text over 10 characters to its first 10 plus "..", leaving shorter text as it is.
 */
package app.progress;

public final class TextEllipsis {
	
	//   0123456789 10
	//  "614787c637"
	
	private static String ELLIPSIS = "..";

	public static String ellipsize(String text) {
		if (text.length() > 10) {
			return text.substring(0, 10) + ELLIPSIS;
		}
		return text;		
	}
}
