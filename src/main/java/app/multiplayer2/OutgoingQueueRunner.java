package app.multiplayer2;

import com.badlogic.gdx.Gdx;

final class OutgoingQueueRunner implements Runnable {
    final MultiPlayerOpponent game;

    OutgoingQueueRunner (MultiPlayerOpponent multiPlayerOpponent) {
        this.game = multiPlayerOpponent;
    }

    @Override
    public void run() {
        MultiPlayerOpponent opp = game;
        Runnable msg;
        Runnable task;
        while (true) {
            try {
                msg = (Runnable) MultiPlayerOpponent.getQueue(opp).take();
                MultiPlayerOpponent.getSemaphore(opp).acquire();
                task = new PostedRunnable(msg);
                Gdx.app.postRunnable(task);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
