package com.rennovik.core.chat.section.search;

import com.rennovik.core.chat.section.base.BaseChatActivity;
import java.util.List;
import unnamed.ChatResultCallback;

/**
 * The chat kit's search in the conversation list.
 * No job of this app opens it; it holds what the kit's dispatchers hand it.
 */
public class SearchConversationActivity extends BaseChatActivity {
    public List searchResults;
}
