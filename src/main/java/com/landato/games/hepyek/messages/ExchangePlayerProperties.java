/*
 * A message carrying a single score value, written through setScore, read through getScore, and
 * tagged EXCHANGE_PLAYER_PROPERTIES.
 */
package com.landato.games.hepyek.messages;

import com.landato.games.hepyek.common.messages.BaseMessage;
import com.landato.games.hepyek.common.messages.MessageType;

public class ExchangePlayerProperties extends BaseMessage {
	private static final long serialVersionUID = 436797053029299114L;
	
	/**
	 * Holds 0 until setScore is called.
	 */
	private long score;
	

	public void setScore(long score) {
		this.score = score;
	}


	public long getScore() {
		return score;
	}


	@Override
	public MessageType getMessageType() {
		return MessageType.EXCHANGE_PLAYER_PROPERTIES;
	}
}
