/*
 * A message describing a change in game state: whether a deal ended, with its winner, loser and
 * win point, whether the game ended, and an attached Game object. Each field is a plain value
 * written by its setter and read by its getter, and the message is tagged GAME_STATE_CHANGED.
 */
package com.landato.games.hepyek.messages;

import com.landato.games.hepyek.c.Game;
import com.landato.games.hepyek.common.messages.BaseMessage;
import com.landato.games.hepyek.common.messages.MessageType;

public class GameStateChangedMessage extends BaseMessage {
	private static final long serialVersionUID = 6641296916706438167L;
	
	private boolean dealEnded = false;
	/**
	 * The winner, loser and win point values start at -1 and keep that value until their setters
	 * are called.
	 */
	private int winnerID = -1;
	private int loserID = -1;
	private int winPoint = -1;
	
	private boolean gameEnded = false;
	
	/**
	 * Stays null unless setGame is called.
	 */
	private Game game = null;
	

	@Override
	public MessageType getMessageType() {
		return MessageType.GAME_STATE_CHANGED;
	}

	
	public void setDealEnded(boolean dealEnded) {
		this.dealEnded = dealEnded;
	}

	public void setWinnerID(int winnerID) {
		this.winnerID = winnerID;
	}

	public void setLoserID(int loserID) {
		this.loserID = loserID;
	}

	public void setWinPoint(int winPoint) {
		this.winPoint = winPoint;
	}
	

	public boolean isDealEnded() {
		return dealEnded;
	}


	public int getWinnerID() {
		return winnerID;
	}


	public int getLoserID() {
		return loserID;
	}


	public int getWinPoint() {
		return winPoint;
	}


	public void setGameEnded(boolean gameEnded) {
		this.gameEnded = gameEnded;
	}

	public boolean isGameEnded() {
		return gameEnded;
	}


	public void setGame(Game game) {
		this.game = game;
	}


	public Game getGame() {
		return game;
	}
}
