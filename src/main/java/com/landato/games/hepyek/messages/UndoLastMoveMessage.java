/*
 * A message with no fields; its meaning lies entirely in the UNDO_LAST_MOVE type returned by
 * getMessageType.
 */
package com.landato.games.hepyek.messages;

import com.landato.games.hepyek.common.messages.BaseMessage;
import com.landato.games.hepyek.common.messages.MessageType;

public class UndoLastMoveMessage extends BaseMessage {
	private static final long serialVersionUID = -8957208970587186243L;
	
	@Override
	public MessageType getMessageType() {
		return MessageType.UNDO_LAST_MOVE;
	}
}
