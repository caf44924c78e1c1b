/*
 * Waits 500 ms before a checker move animation starts, then passes each frame's delta to it; a new
 * start replaces the previous animation and restarts the wait.
 */
package game.animation;

import app.zalnovio.moves.Move;

public final class MoveAnimationController {
	private float duration = 0;
	private float elapsed;
	private CheckerMoveAnimation animation = null;

	/**
	 * Start an animation. Both from and to positions are specified in Move
	 */
	public void start(Move move, Runnable finishRunnable) {
		// Milliseconds of waiting before the checker starts moving.
		duration = 500;
		elapsed = 0;
		animation = new CheckerMoveAnimation(move, finishRunnable);
	}

	public void update(float delta) {
		// delta is in seconds and converted to milliseconds. Call only after start.
		elapsed += delta * 1e3f;
		if (elapsed >= duration) {
			// The first call past the wait passes its whole delta, not just the part beyond 500
			// ms; at 60 frames per second about 30 frames wait.
			animation.advance(delta);
		}
	}
}
