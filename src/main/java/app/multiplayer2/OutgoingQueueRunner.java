package app.multiplayer2;

import com.badlogic.gdx.Gdx;

final class OutgoingQueueRunner implements Runnable {
    final MultiPlayerOpponent game;

    OutgoingQueueRunner (MultiPlayerOpponent multiPlayerOpponent) {
        this.game = multiPlayerOpponent;
    }

    @Override
    public void run() {
        Runnable task;
        while (true) {
            try {
                task = MultiPlayerOpponent.getQueue(game).take();
                MultiPlayerOpponent.getSemaphore(game).acquire();
                Gdx.app.postRunnable(new PostedRunnable(task));
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
