/*
 * Moves one checker from a move's source slot to its target slot over several frames. The
 * constructor fixes a constant XY velocity and the total travel time. Each advance call then adds
 * velocity times delta in X and Y, lifts the checker early and lowers it late on Z, and runs
 * onFinish once the elapsed time reaches the total. MoveAnimationController creates it and feeds
 * it the frame times.
 */
package game.animation;

import com.badlogic.gdx.math.Vector3;

import app.zalnovio.moves.Move;
import game.zalnovio.Checker;

public final class CheckerMoveAnimation {
	private Checker checker;
	private Vector3 targetPosition;
	// Direction of movement in XY plane
	private Vector3 velocity;
	private float elapsedTime;
	private float totalTime;
	private Move move;
	private Runnable onFinish;
	/**
	 * Counts the frames spent at full height in the first half; the second half counts it down so
	 * the checker stays up as long again. For example, 10 held frames give 10 flat frames after
	 * the midpoint, and the descent starts on the 11th.
	 */
	private int stepCount;

	CheckerMoveAnimation(Move move, Runnable finishRunnable) {
		this.move = move;
		stepCount = 0;
		elapsedTime = 0;
		totalTime = 0;
		// Null when the source point has no checker; advance then only runs onFinish.
		checker = move.getFrom().peekPiece();
		onFinish = finishRunnable;
		if (checker == null) {
			return;
		}
		// Position the checker moves towards, taken from the target point
		targetPosition = new Vector3();
		// x is the target slot's centre, y its stack position and z its stack offset, which also
		// serves as the lowest Z while moving.
		targetPosition.set(move.getTo().getCenterX(), move.getTo().getStackY(), move.getTo().getStackOffset());
		velocity = new Vector3();
		final float distance = (float) Math.sqrt(Math.pow(targetPosition.x - checker.getLocation().x, 2) + Math.pow(targetPosition.y - checker.getLocation().y, 2));
		// Divided by 4*distance, so speed is 0.25 units per second. totalTime is then about
		// 4*distance; for example, distance 2 gives 8 seconds.
		velocity.x = (targetPosition.x - checker.getLocation().x) / (4.0f * distance);
		velocity.y = (targetPosition.y - checker.getLocation().y) / (4.0f * distance);
		// A near-zero difference forces that component to exactly 0, so the checker keeps that
		// coordinate unchanged.
		if (Math.abs(targetPosition.x - checker.getLocation().x) <= 1e-10) {
			velocity.x = 0;
		}
		if (Math.abs(targetPosition.y - checker.getLocation().y) <= 1e-10) {
			velocity.y = 0;
		}
		totalTime = distance / velocity.len();
	}

	/**
	 * Advance with delta in seconds.
	 */
	public void advance(float delta) {
		if (checker == null) {
			onFinish.run();
			return;
		}
		// A frame longer than half the total time counts as half the total time, so a long frame
		// does not jump the checker and a short move still ends.
		if (delta > totalTime / 2) {
			delta = totalTime / 2;
		}
		elapsedTime += delta;
		// The checker is not moved on the finishing frame.
		if (elapsedTime >= totalTime) {
			// elapsedTime is never reset, so every later call also lands here and runs onFinish
			// again.
			onFinish.run();
		} else {
			// move in a straight line on XY
			checker.setX(checker.getLocation().x + velocity.x * delta);
			checker.setY(checker.getLocation().y + velocity.y * delta);
			float elevation = 0;
			// In the first half it rises 0.0015 per frame up to 0.0075 and counts the frames held
			// there. The second half counts those frames down before it descends.
			if (elapsedTime > totalTime / 2) {
				stepCount--;
				if (stepCount < 0) {
					elevation = -0.0015f;
				}
			} else {
				if (checker.getLocation().z > 0.0075000003f) {
					stepCount++;
				} else {
					elevation = 0.0015f;
				}
			}
			// move up and then down on Z, never below the target height
			float newZ = checker.getLocation().z + elevation;
			checker.setZ(newZ);
			if (newZ < targetPosition.z) {
				checker.setZ(targetPosition.z);
			}
			// This check runs after the arc, so for these moves Z is pinned every frame: a target
			// z of 0.002 gives 0.00675, while 0.01 keeps 0.01.
			if (move.getFrom().getIndex() == 5
					|| move.getFrom().getIndex() == 17
					|| move.getFrom().getIndex() == 23
					|| move.getTo().getIndex() == 6
					|| move.getTo().getIndex() == 18
					|| move.getTo().getIndex() == 25) {
				// Moves from or to these points keep a minimum height
				checker.setZ(targetPosition.z > 0.00675f ? targetPosition.z : 0.00675f);
			}
		}
	}
}
