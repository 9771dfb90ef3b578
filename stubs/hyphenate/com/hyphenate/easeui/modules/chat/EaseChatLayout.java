/*
 * Stand-in for the chat UI kit: a chat screen's body, the message list above a text box and a
 * send button. It sends, deletes and recalls through the chat manager and shows each change.
 */
package com.hyphenate.easeui.modules.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.hyphenate.exceptions.HyphenateException;

import java.util.List;

public class EaseChatLayout extends LinearLayout implements EMMessageListener {
    private final EaseChatMessageListLayout messageListLayout;
    private final EditText inputView;
    private final Button sendButton;
    private String conversationId;

    public EaseChatLayout(Context context) {
        this(context, null);
    }

    public EaseChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        messageListLayout = new EaseChatMessageListLayout(context);
        addView(messageListLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout inputRow = new LinearLayout(context);
        inputView = new EditText(context);
        inputRow.addView(inputView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        sendButton = new Button(context);
        sendButton.setText("Send");
        sendButton.setOnClickListener(view -> {
            String text = inputView.getText().toString();
            if (!text.trim().isEmpty()) {
                sendTextMessage(text);
                inputView.setText("");
            }
        });
        inputRow.addView(sendButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(inputRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Shows the one-to-one conversation with conversationId. */
    public void init(String conversationId, int chatType) {
        // The chatType argument is ignored in this stub, so the conversation is always read as a
        // one-to-one chat; the chat UI kit instead uses the type to open group and chat-room
        // conversations too.
        this.conversationId = conversationId;
        messageListLayout.init(conversationId);
    }

    public EaseChatMessageListLayout getChatMessageListLayout() {
        return messageListLayout;
    }

    public EditText getInputView() {
        return inputView;
    }

    public Button getSendButton() {
        return sendButton;
    }

    public void sendTextMessage(String content) {
        sendMessage(EMMessage.createTxtSendMessage(content, conversationId));
    }

    public void sendVoiceMessage(String filePath, int length) {
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.VOICE);
        message.setTo(conversationId);
        message.addBody(new EMVoiceMessageBody(filePath, length));
        sendMessage(message);
    }

    public void sendMessage(EMMessage message) {
        EMClient.getInstance().chatManager().sendMessage(message);
        messageListLayout.refreshMessages();
    }

    /** Deletes the message from this user's conversation only. */
    public void deleteMessage(EMMessage message) {
        EMConversation conversation = messageListLayout.getCurrentConversation();
        if (conversation != null) {
            conversation.removeMessage(message.getMsgId());
        }
        messageListLayout.refreshMessages();
    }

    /** Takes a sent message back from both users. */
    public void recallMessage(EMMessage message) throws HyphenateException {
        EMClient.getInstance().chatManager().recallMessage(message);
        messageListLayout.refreshMessages();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EMClient.getInstance().chatManager().addMessageListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        EMClient.getInstance().chatManager().removeMessageListener(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        post(messageListLayout::refreshMessages);
    }

    @Override
    public void onMessageRecalled(List<EMMessage> messages) {
        post(messageListLayout::refreshMessages);
    }
}
