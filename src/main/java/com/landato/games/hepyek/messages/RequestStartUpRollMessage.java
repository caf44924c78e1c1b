/*
 * A message with no fields that identifies itself only through getMessageType, which returns
 * REQUEST_START_UP_ROLL.
 */
package com.landato.games.hepyek.messages;

import com.landato.games.hepyek.common.messages.BaseMessage;
import com.landato.games.hepyek.common.messages.MessageType;

public class RequestStartUpRollMessage extends BaseMessage {
	private static final long serialVersionUID = 2171778582657533508L;
	
	@Override
	public MessageType getMessageType() {
		return MessageType.REQUEST_START_UP_ROLL;
	}
}
