/*
 * A message with no payload whose only content is its type, CHANGE_TURN, returned from
 * getMessageType.
 */
package com.landato.games.hepyek.messages;

import com.landato.games.hepyek.common.messages.BaseMessage;
import com.landato.games.hepyek.common.messages.MessageType;

public class ChangeTurnMessage extends BaseMessage {
	private static final long serialVersionUID = 6206486986061104047L;

	@Override
	public MessageType getMessageType() {
		return MessageType.CHANGE_TURN;
	}

}
