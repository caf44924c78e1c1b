/*
 * Holds one player's identity, rating and the level derived from it, two seats, a turn flag and
 * the points of the current match. setPoint is the only way the level changes; it takes the level
 * from ProgressCalculator.levelFor, so point and level stay in step. pointsInGame is kept apart
 * from the rating until a caller adds it in, as EngineRecorder does at match end.
 */
package app.model;

import app.progress.ProgressCalculator;

import java.io.Serializable;

public class Player implements Serializable, Cloneable {
    /**
     * Null until setUserName is called; in that case toString prints the word null.
     */
    private String userName = null;
    /**
     * Used as the key when the player is added to PlayerList's player map.
     */
    private String userId = "";
    /**
     * Written only through setPoint, so the level is recomputed with every change.
     */
    private long point = 0;
    /**
     * Starts at -1; it has a setter but no getter, and only toString reads it.
     */
    private int gameNo = -1;
    /**
     * Starts at 1 and stays unchanged until setPoint recomputes it from the points.
     */
    private int level = 1;
    /**
     * Both seats start at Seat.NA until their setters run.
     */
    private Seat clientSeat = Seat.NA;
    private Seat lobbySeat = Seat.NA;
    private boolean hasTurn = false;
    /**
     * Points of the current match, an int kept apart from the long rating.
     */
    private int pointsInGame = 0;

    public Player() {
    }


    public final long getPoint() {
        return point;
    }

    public final int getLevel() {
        return level;
    }

    public final Seat getClientSeat() {
        return clientSeat;
    }

    public final Seat getLobbySeat() {
        return lobbySeat;
    }

    public final int getPointsInGame() {
        return pointsInGame;
    }

    public final String getUserId() {
        return userId;
    }

    public final boolean hasTurn() {
        return hasTurn;
    }

    public final String getUserName() {
        return userName;
    }


    public final void setGameNo(int gameNo) {
        this.gameNo = gameNo;
    }

    /**
     * Level is always recomputed from points here, and there is no separate level setter.
     */
    public final void setPoint(long point) {
        this.point = point;
        // Recomputed on every call, even when the value is unchanged.
        level = ProgressCalculator.levelFor(point);
    }

    public final void setHasTurn(boolean hasTurn) {
        this.hasTurn = hasTurn;
    }

    public final void setClientSeat(Seat clientSeat) {
        this.clientSeat = clientSeat;
    }

    public final void setLobbySeat(Seat lobbySeat) {
        this.lobbySeat = lobbySeat;
    }

    public final void setPointsInGame(int pointsInGame) {
        this.pointsInGame = pointsInGame;
    }


    public final void setUserId(String userId) {
        this.userId = userId;
    }


    public final void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * RunAwayCount, LoseCount, WinCount and Ready are printed as fixed values, not read from
     * fields.
     */
    @Override
    public String toString() {
        String data = "";
        data += "UserName: " + userName + "\n";
        data += "UserID: " + userId + "\n";
        data += "GameNo: " + gameNo + "\n";
        data += "Point: " + point + "\n";
        data += "RunAwayCount: 0\n";
        data += "LoseCount: 0\n";
        data += "WinCount: 0\n";
        data += "Level: " + level + "\n";
        data += "Location On Loby: " + lobbySeat + "\n";
        data += "Ready: false\n";
        data += "Has Trun: " + hasTurn + "\n";
        data += "Location On Client: " + clientSeat + "\n";
        data += "Point In Game: " + pointsInGame + "\n";

        return data;
    }

}
