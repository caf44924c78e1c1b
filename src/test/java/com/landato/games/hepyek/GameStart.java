/*
 * Builds MainActivity through Robolectric's full create, start and resume setup, then keeps its
 * paused main looper running until the activity finishes, so the game stays alive as it would on a
 * device.
 */
package com.landato.games.hepyek;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Starts the game as Android would, in a window, and runs until the window is closed. Not a test:
 * the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class GameStart {
    @Test
    public void run() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        while (!activity.isFinishing()) {
            // Each pass moves the looper's clock 10 ms and runs what falls due; the real 10 ms
            // sleep keeps that clock roughly in step with wall time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }
}
