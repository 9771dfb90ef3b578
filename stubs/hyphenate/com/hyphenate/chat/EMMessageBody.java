/*
 * Stand-in for the chat service SDK: the body of a message.
 */
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
