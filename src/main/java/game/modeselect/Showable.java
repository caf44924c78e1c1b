package game.modeselect;

/**
 * Interface for objects that can be placed on the screen tree of the app.
 *
 */
public interface Showable {

	/**
	 * Place this object on the screen.
	 */
	void show();
}
