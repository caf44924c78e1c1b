package app.game;

import app.zalnovio.moves.Move;

import java.util.ArrayList;

/**
 * Runnable that forwards to one of two static handlers; mode picks the handler and fixes how
 * owner, target and payload are cast.
 */
public final class DispatchTask implements Runnable {
    public final Object owner;
    public final Object target;
    public final Object payload;
    public final int index;
    public final int mode;

    public DispatchTask(Object owner, Object target, int index, Object payload, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.target = target;
        this.index = index;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Only modes 0 and 1 are made; arguments of the wrong type throw ClassCastException here.
        switch (mode) {
            case 0:
                GameController.playMove((GameController) owner, (Move) target, index,
                        (ArrayList) payload);
                break;
            case 1:
                GameController.advanceTurn((GameController) owner, (Move) target, index,
                        (ArrayList) payload);
                break;
        }
    }
}
