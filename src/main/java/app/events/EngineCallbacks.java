/*
 * Receives each match stage with both players, the local one first, and lets an implementation be
 * handed an EngineRecorder to pass work on to.
 */
package app.events;

import match.MatchPlayer;

/**
 * Match events for the local player and the opponent: the match started, a deal ended, the match
 * ended; and the recorder that keeps the results.
 */
public interface EngineCallbacks {

    void onMatchStarted(MatchPlayer local, MatchPlayer opponent);

    void onDealEnded(MatchPlayer local, MatchPlayer opponent, boolean won);

    void onMatchEnded(MatchPlayer local, MatchPlayer opponent, boolean won);

    void attachRecorder(EngineRecorder recorder);
}
