/*
 * Scene2D action that ends on its first act, doing nothing.
 */
package game.modeselect;

import com.badlogic.gdx.scenes.scene2d.Action;

final class ReadyAction extends Action {
	@Override
	public final boolean act(float delta) {
		return true;
	}
}
