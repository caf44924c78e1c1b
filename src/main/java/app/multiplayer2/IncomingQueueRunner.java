/*
 * Loops forever: it takes the opponent's next queued task, waits for a semaphore permit, then
 * posts the task to the render thread. TurnMessageTask releases permits, which paces the posts.
 * Interrupts are printed and the loop continues.
 */
package app.multiplayer2;

import com.badlogic.gdx.Gdx;

final class IncomingQueueRunner implements Runnable {
    final MultiPlayerOpponent opponent;

    IncomingQueueRunner (MultiPlayerOpponent opponent) {
        this.opponent = opponent;
    }

    @Override
    public void run() {
        Runnable task;
        while (true) {
            try {
                task = MultiPlayerOpponent.getQueue(opponent).take();
                MultiPlayerOpponent.getSemaphore(opponent).acquire();
                Gdx.app.postRunnable(new PostedRunnable(task));
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
