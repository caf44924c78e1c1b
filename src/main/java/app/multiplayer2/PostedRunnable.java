/*
 * Wraps another Runnable and runs it unchanged when its own run is called.
 */
package app.multiplayer2;

final class PostedRunnable implements Runnable {
    final Runnable task;

    PostedRunnable(Runnable runnable) {
        this.task = runnable;
    }

    @Override
    public void run() {
        this.task.run();
    }
}
