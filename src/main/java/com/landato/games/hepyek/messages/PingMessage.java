/*
 * A message with no payload whose only content is its type, PING, returned from getMessageType.
 */
package com.landato.games.hepyek.messages;

import com.landato.games.hepyek.common.messages.BaseMessage;
import com.landato.games.hepyek.common.messages.MessageType;

public class PingMessage extends BaseMessage {
	private static final long serialVersionUID = -6416372237874269465L;

	@Override
	public MessageType getMessageType() {
		return MessageType.PING;
	}

}
