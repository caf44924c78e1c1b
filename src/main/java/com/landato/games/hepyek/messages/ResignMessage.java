/*
 * A message with no fields; its meaning lies entirely in the RESIGN type returned by
 * getMessageType.
 */
package com.landato.games.hepyek.messages;

import com.landato.games.hepyek.common.messages.BaseMessage;
import com.landato.games.hepyek.common.messages.MessageType;

public class ResignMessage extends BaseMessage {
	private static final long serialVersionUID = 4602403282061324513L;

	@Override
	public MessageType getMessageType() {
		return MessageType.RESIGN;
	}

}
