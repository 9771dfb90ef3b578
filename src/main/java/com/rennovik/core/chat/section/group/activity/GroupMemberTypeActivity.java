package com.rennovik.core.chat.section.group.activity;

import com.hyphenate.chat.EMGroup;
import com.rennovik.core.chat.section.base.BaseChatActivity;
import unnamed.ChatResultCallback;

/**
 * The chat kit's screen of a member's role in a group.
 * No job of this app opens it; it holds what the kit's dispatchers hand it.
 */
public class GroupMemberTypeActivity extends BaseChatActivity {
    public EMGroup group;

    public void updateGroup(EMGroup group) {
        this.group = group;
    }
}
