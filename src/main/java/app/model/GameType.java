/*
 * Game kinds; NA means none chosen and is GameHolder's starting value.
 */
package app.model;

public enum GameType {


    BATAK,
    TAVLA,
    POKER,
    OKEY,
    CHESS,
    BATTLESHIP,
    POOL8BALL,
    CHECKERS,
    NA;

}
