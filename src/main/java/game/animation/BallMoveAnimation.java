package game.animation;

import com.badlogic.gdx.math.Vector3;

import app.zalnovio.moves.Move;
import game.zalnovio.Checker;

public final class BallMoveAnimation {
	private Checker ball;
	private Vector3 startPosition;
	// Direction of movement in XY plane
	private Vector3 velocity;
	private float elapsedTime;
	private float totalTime;
	private Move board;
	private Runnable onFinish;
	private int stepCount;

	BallMoveAnimation(Move board, Runnable finishRunnable) {
		this.board = board;
		stepCount = 0;
		elapsedTime = 0;
		totalTime = 0;
		// Null when the source point has no checker; advance then only runs onFinish.
		ball = board.getFrom().peekPiece();
		onFinish = finishRunnable;
		if (ball == null) {
			return;
		}
		// Position the checker moves towards, taken from the target point
		startPosition = new Vector3();
		startPosition.set(board.getTo().getCenterX(), board.getTo().getStackY(), board.getTo().getStackOffset());
		velocity = new Vector3();
		final float distance = (float) Math.sqrt(Math.pow(startPosition.x - ball.getLocation().x, 2) + Math.pow(startPosition.y - ball.getLocation().y, 2));
		// Divided by 4*distance, so speed is 0.25 units per second. totalTime is then about
		// 4*distance; for example, distance 2 gives 8 seconds.
		velocity.x = (startPosition.x - ball.getLocation().x) / (4.0f * distance);
		velocity.y = (startPosition.y - ball.getLocation().y) / (4.0f * distance);
		if (Math.abs(startPosition.x - ball.getLocation().x) <= 1e-10) {
			velocity.x = 0;
		}
		if (Math.abs(startPosition.y - ball.getLocation().y) <= 1e-10) {
			velocity.y = 0;
		}
		totalTime = distance / velocity.len();
	}

	/**
	 * Advance with delta in seconds.
	 */
	public void advance(float delta) {
		if (ball == null) {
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
			onFinish.run();
		} else {
			// move in a straight line on XY
			ball.setX(ball.getLocation().x + velocity.x * delta);
			ball.setY(ball.getLocation().y + velocity.y * delta);
			float elevation = 0;
			// In the first half it rises 0.0015 per frame up to 0.0075 and counts the frames held
			// there. The second half counts those frames down before it descends.
			if (elapsedTime > totalTime / 2) {
				stepCount--;
				if (stepCount < 0) {
					elevation = -0.0015f;
				}
			} else {
				if (ball.getLocation().z > 0.0075000003f) {
					stepCount++;
				} else {
					elevation = 0.0015f;
				}
			}
			// move up and then down on Z, never below the target height
			float newZ = ball.getLocation().z + elevation;
			ball.setZ(newZ);
			if (newZ < startPosition.z) {
				ball.setZ(startPosition.z);
			}
			if (board.getFrom().getIndex() == 5
					|| board.getFrom().getIndex() == 17
					|| board.getFrom().getIndex() == 23
					|| board.getTo().getIndex() == 6
					|| board.getTo().getIndex() == 18
					|| board.getTo().getIndex() == 25) {
				// Moves from or to these points keep a minimum height
				ball.setZ(startPosition.z > 0.00675f ? startPosition.z : 0.00675f);
			}
		}
	}
}
