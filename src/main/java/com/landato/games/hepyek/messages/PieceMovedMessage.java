/*
 * A message reporting one piece move as a pair of slot IDs, source and destination, tagged
 * PIECE_MOVED.
 */
package com.landato.games.hepyek.messages;

import com.landato.games.hepyek.common.messages.BaseMessage;
import com.landato.games.hepyek.common.messages.MessageType;

public class PieceMovedMessage extends BaseMessage {
	private static final long serialVersionUID = 4087583095885282340L;
	
	/**
	 * Both slot IDs start at -1 and keep that value until the matching setter is called.
	 */
	private int fromSlotID = -1;
	private int toSlotID = -1;

	@Override
	public MessageType getMessageType() {
		return MessageType.PIECE_MOVED;
	}
	

	public int getFromSlotID() {
		return fromSlotID;
	}


	public void setFromSlotID(int fromSlotID) {
		this.fromSlotID = fromSlotID;
	}


	public int getToSlotID() {
		return toSlotID;
	}


	public void setToSlotID(int toSlotID) {
		this.toSlotID = toSlotID;
	}
}
