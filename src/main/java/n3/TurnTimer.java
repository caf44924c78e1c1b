/*
 * Counts turn seconds on libGDX's Timer: start reloads the game's turn seconds and ticks every
 * second, each tick writing the seconds left into the game and requesting a render; pause and
 * resume cancel and reschedule the task while keeping the count. setGame must come before start or
 * stop.
 */
package n3;

import com.badlogic.gdx.utils.Timer;

import app.zalnovio.CountdownAction;
import common.GameUtils;
import game.zalnovio.GameState;

/**
 * The turn clock of an online game: counts the game's turn seconds down on the board and tells the
 * listener when they run out. Pausing keeps the seconds left.
 */
public final class TurnTimer {
    private GameState game;
    private CountdownAction listener;
    private int secondsLeft;
    private boolean running;
    private Timer.Task task;

    public void setGame(GameState game) {
        this.game = game;
    }

    public void setListener(CountdownAction listener) {
        this.listener = listener;
    }

    public void start() {
        stop();
        secondsLeft = game.getTurnSeconds();
        running = true;
        resume();
    }

    public void stop() {
        running = false;
        pause();
        game.setTurnSecondsLeft(-1);
    }

    public void pause() {
        if (task != null) {
            task.cancel();
            task = null;
        }
    }

    public void resume() {
        // Does nothing after stop, and never schedules a second task while one is live.
        if (running && task == null) {
            task = Timer.schedule(new Timer.Task() {
                @Override
                public void run() {
                    tick();
                }
            }, 0f, 1f);
        }
    }

    private void tick() {
        game.setTurnSecondsLeft(secondsLeft);
        GameUtils.requestRender();
        // The value is shown before it is decremented: with 30 turn seconds the board shows 30
        // down to 0 and the listener fires with 0 on the 31st tick, about 30 s after start.
        if (secondsLeft == 0) {
            stop();
            listener.execute(0);
        } else {
            secondsLeft--;
        }
    }
}
