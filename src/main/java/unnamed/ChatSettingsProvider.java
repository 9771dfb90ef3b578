/*
 * Answers the chat UI's alert questions from ChatHelper's settings. Sound, vibration and speaker
 * are global switches, while notification permission also checks the message against
 * per-conversation block lists.
 */
package unnamed;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.provider.EaseSettingsProvider;

import java.util.List;

public final class ChatSettingsProvider implements EaseSettingsProvider {
    public final ChatHelper settings;

    public ChatSettingsProvider(ChatHelper settings) {
        this.settings = settings;
    }

    @Override
    public final boolean isMsgNotifyAllowed(EMMessage message) {
        ChatHelper chatHelper = this.settings;
        // A null message is judged by the global switch alone.
        if (message == null) {
            return chatHelper.settings.isNotificationEnabled();
        }
        if (!chatHelper.settings.isNotificationEnabled()) {
            return false;
        }
        String senderId = "";
        List<String> excludedIds = null;
        // Single chats match the sender id against DisabledIds; every other chat type matches the
        // recipient, the group or room id, against DisabledGroups.
        if (message.getChatType() == EMMessage.ChatType.Chat) {
            senderId = message.getFrom();
            excludedIds = (List<String>) chatHelper.settings.values.get(ChatSettings.Key.DisabledIds);
        } else {
            senderId = message.getTo();
            excludedIds = (List<String>) chatHelper.settings.values.get(ChatSettings.Key.DisabledGroups);
        }
        // A missing list allows everything; e.g. a group message to "g1" with DisabledGroups
        // ["g1"] returns false.
        return excludedIds == null || !excludedIds.contains(senderId);
    }

    @Override
    public final boolean isMsgSoundAllowed(EMMessage message) {
        return this.settings.settings.isSoundEnabled();
    }

    @Override
    public final boolean isMsgVibrateAllowed(EMMessage message) {
        return this.settings.settings.isVibrateEnabled();
    }

    @Override
    public final boolean isSpeakerOpened() {
        return this.settings.settings.isSpeakerEnabled();
    }
}
