package app.events;

import match.Point;

/**
 * Match events for the local player and the opponent: the match started, a deal ended, the match
 * ended; and the recorder that keeps the results.
 */
public interface EngineCallbacks {

    void onMatchStarted(Point local, Point opponent);

    void onDealEnded(Point local, Point opponent, boolean won);

    void onMatchEnded(Point local, Point opponent, boolean won);

    void attachRecorder(EngineRecorder recorder);
}
