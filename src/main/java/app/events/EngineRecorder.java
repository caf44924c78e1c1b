package app.events;

import app.gameservices.SignInService;
import game.zalnovio.Game2;
import match.Point;

/**
 * Match events of one game mode (0 multiplayer as guest, 1 multiplayer signed in, 2 single player,
 * 3 the recorder attached to the others, which is given the game). Each event is passed on to the
 * attached recorder as the player it concerns.
 */
public final class EngineRecorder implements EngineCallbacks {

    private static SignInService signInService;

    private final int mode;

    private EngineRecorder recorder;

    private Game2 game;

    private Point player;

    private String playerId;

    public EngineRecorder(int mode) {
        this.mode = mode;
    }

    public static void setSignInService(SignInService service) {
        signInService = service;
    }

    public final void setGame(Game2 game) {
        this.game = game;
    }

    @Override
    public final void attachRecorder(EngineRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public final void onPair(Point local, Point opponent) {
        recordPoint(local);
        if (this.recorder != null) {
            this.recorder.recordPoint(local);
        }
    }

    @Override
    public final void onPairUpdate(Point local, Point opponent, boolean won) {
        recordId(local.getUserId());
        if (this.recorder != null) {
            this.recorder.recordId(local.getUserId());
        }
    }

    @Override
    public final void onPairResult(Point local, Point opponent, boolean won) {
        recordId(local.getUserId());
        if (this.recorder != null) {
            this.recorder.recordId(local.getUserId());
        }
    }

    public final void recordPoint(Point point) {
        this.player = point;
    }

    public final void recordId(String id) {
        this.playerId = id;
    }
}
