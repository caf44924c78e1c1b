/*
 * Static tables, keyed by GameType, of the seats each game uses and of which seat is its default
 * and which is its preferred one. The accessors look up the game returned by
 * GameHolder.getCurrent(). Eight game types are listed, and each table holds all eight. The static
 * block fills every table once when the class loads.
 */
package app.progress;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.model.GameType;
import app.model.Seat;
import app.state.GameHolder;

public final class GameDirections {
	

	/**
	 * Raw maps: values are ArrayLists of Seat or single Seat values, cast back by the accessors.
	 */
	private static HashMap directionsByGame = new HashMap();
	private static HashMap orderedDirectionsByGame;
	private static HashMap defaultDirectionByGame;
	private static HashMap preferredDirectionByGame;
	static
	{
		// Each seat list starts with Seat.NA followed by the game's seats. OKEY goes SOUTH, EAST,
		// NORTH, WEST while BATAK goes SOUTH, WEST, NORTH, EAST, and five games list only SOUTH
		// and NORTH.
		ArrayList directions = new ArrayList();
		directions.add(Seat.NA);
		directions.add(Seat.SOUTH);
		directions.add(Seat.EAST);
		directions.add(Seat.NORTH);
		directions.add(Seat.WEST);
		directionsByGame.put(GameType.OKEY, directions);
		
		directions = new ArrayList();
		directions.add(Seat.NA);
		directions.add(Seat.SOUTH);
		directions.add(Seat.WEST);
		directions.add(Seat.NORTH);
		directions.add(Seat.EAST);
		directionsByGame.put(GameType.BATAK, directions);
		
		directions = new ArrayList();
		directions.add(Seat.NA);
		directions.add(Seat.SOUTH);
		directions.add(Seat.NORTH);
		directionsByGame.put(GameType.TAVLA, directions);
		
		// POKER has nine seats after NA, including two north seats, NORTH_2 and NORTH_1, but no
		// plain NORTH.
		directions = new ArrayList();
		directions.add(Seat.NA);
		directions.add(Seat.SOUTH);
		directions.add(Seat.SOUTH_WEST);
		directions.add(Seat.WEST);
		directions.add(Seat.NORTH_WEST);
		directions.add(Seat.NORTH_2);
		directions.add(Seat.NORTH_1);
		directions.add(Seat.NORTH_EAST);
		directions.add(Seat.EAST);
		directions.add(Seat.SOUTH_EAST);
		directionsByGame.put(GameType.POKER, directions);
		
		directions = new ArrayList();
		directions.add(Seat.NA);
		directions.add(Seat.SOUTH);
		directions.add(Seat.NORTH);
		directionsByGame.put(GameType.CHESS, directions);
		
		directions = new ArrayList();
		directions.add(Seat.NA);
		directions.add(Seat.SOUTH);
		directions.add(Seat.NORTH);
		directionsByGame.put(GameType.BATTLESHIP, directions);
		
		directions = new ArrayList();
		directions.add(Seat.NA);
		directions.add(Seat.SOUTH);
		directions.add(Seat.NORTH);
		directionsByGame.put(GameType.POOL8BALL, directions);
		
		directions = new ArrayList();
		directions.add(Seat.NA);
		directions.add(Seat.SOUTH);
		directions.add(Seat.NORTH);
		directionsByGame.put(GameType.CHECKERS, directions);
		
		// Ordered directions.
		orderedDirectionsByGame = new HashMap();
		
		// Each ordered list holds the same seats as the game's list above, with NA moved to the
		// end. It begins with that game's default direction from defaultDirectionByGame, e.g.
		// NORTH_1 for POKER.
		ArrayList orderedDirections = new ArrayList();
		orderedDirections.add(Seat.NORTH);
		orderedDirections.add(Seat.SOUTH);
		orderedDirections.add(Seat.EAST);
		orderedDirections.add(Seat.WEST);
		orderedDirections.add(Seat.NA);
		orderedDirectionsByGame.put(GameType.OKEY, orderedDirections);

		orderedDirections = new ArrayList();
		orderedDirections.add(Seat.NORTH);
		orderedDirections.add(Seat.SOUTH);
		orderedDirections.add(Seat.EAST);
		orderedDirections.add(Seat.WEST);
		orderedDirections.add(Seat.NA);
		orderedDirectionsByGame.put(GameType.BATAK, orderedDirections);

		orderedDirections = new ArrayList();
		orderedDirections.add(Seat.NORTH);
		orderedDirections.add(Seat.SOUTH);
		orderedDirections.add(Seat.NA);
		orderedDirectionsByGame.put(GameType.TAVLA, orderedDirections);

		orderedDirections = new ArrayList();
		orderedDirections.add(Seat.NORTH_1);
		orderedDirections.add(Seat.EAST);
		orderedDirections.add(Seat.WEST);
		orderedDirections.add(Seat.NORTH_2);
		orderedDirections.add(Seat.SOUTH_EAST);
		orderedDirections.add(Seat.NORTH_WEST);
		orderedDirections.add(Seat.SOUTH_WEST);
		orderedDirections.add(Seat.NORTH_EAST);
		orderedDirections.add(Seat.SOUTH);
		orderedDirections.add(Seat.NA);
		orderedDirectionsByGame.put(GameType.POKER, orderedDirections);

		orderedDirections = new ArrayList();
		orderedDirections.add(Seat.NORTH);
		orderedDirections.add(Seat.SOUTH);
		orderedDirections.add(Seat.NA);
		orderedDirectionsByGame.put(GameType.CHESS, orderedDirections);

        orderedDirections = new ArrayList();
        orderedDirections.add(Seat.NORTH);
        orderedDirections.add(Seat.SOUTH);
        orderedDirections.add(Seat.NA);
        orderedDirectionsByGame.put(GameType.BATTLESHIP, orderedDirections);

        orderedDirections = new ArrayList();
        orderedDirections.add(Seat.NORTH);
        orderedDirections.add(Seat.SOUTH);
        orderedDirections.add(Seat.NA);
        orderedDirectionsByGame.put(GameType.POOL8BALL, orderedDirections);

        orderedDirections = new ArrayList();
        orderedDirections.add(Seat.NORTH);
        orderedDirections.add(Seat.SOUTH);
        orderedDirections.add(Seat.NA);
        orderedDirectionsByGame.put(GameType.CHECKERS, orderedDirections);
		
		// NORTH for every game except POKER, whose seat list has no plain NORTH and so uses
		// NORTH_1.
		defaultDirectionByGame = new HashMap();
		defaultDirectionByGame.put(GameType.OKEY, Seat.NORTH);
		defaultDirectionByGame.put(GameType.BATAK, Seat.NORTH);
		defaultDirectionByGame.put(GameType.TAVLA, Seat.NORTH);
		defaultDirectionByGame.put(GameType.POKER, Seat.NORTH_1);
		defaultDirectionByGame.put(GameType.CHESS, Seat.NORTH);
        defaultDirectionByGame.put(GameType.BATTLESHIP, Seat.NORTH);
        defaultDirectionByGame.put(GameType.POOL8BALL, Seat.NORTH);
        defaultDirectionByGame.put(GameType.CHECKERS, Seat.NORTH);
		
		// SOUTH for all eight games; every seat list above contains it.
		preferredDirectionByGame = new HashMap();
		preferredDirectionByGame.put(GameType.OKEY, Seat.SOUTH);
		preferredDirectionByGame.put(GameType.BATAK, Seat.SOUTH);
		preferredDirectionByGame.put(GameType.TAVLA, Seat.SOUTH);
		preferredDirectionByGame.put(GameType.POKER, Seat.SOUTH);
		preferredDirectionByGame.put(GameType.CHESS, Seat.SOUTH);
        preferredDirectionByGame.put(GameType.BATTLESHIP, Seat.SOUTH);
        preferredDirectionByGame.put(GameType.POOL8BALL, Seat.SOUTH);
        preferredDirectionByGame.put(GameType.CHECKERS, Seat.SOUTH);
	}

	/**
	 * Returns null when the current game has no entry.
	 */
	public static Seat currentPreferredDirection() {
		return (Seat) preferredDirectionByGame.get(GameHolder.getCurrent());
	}
	
	/**
	 * NORTH_1 while POKER is current, NORTH for the other listed games, and null for a game with
	 * no entry.
	 */
	public static Seat currentDefaultDirection() {
		return (Seat) defaultDirectionByGame.get(GameHolder.getCurrent());
	}
	
	/**
	 * Returns a fresh copy so callers can edit it without changing the shared table. A game
	 * missing from the table makes the ArrayList constructor throw NullPointerException.
	 */
	public static ArrayList currentDirections() {
		return new ArrayList((List) directionsByGame.get(GameHolder.getCurrent()));
	}
}
