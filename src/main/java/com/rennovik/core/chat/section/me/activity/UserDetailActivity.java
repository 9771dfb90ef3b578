package com.rennovik.core.chat.section.me.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import com.rennovik.core.chat.section.base.BaseChatActivity;
import unnamed.ChatResultCallback;

/**
 * The chat kit's profile of the signed-in user.
 * No job of this app opens it; it holds what the kit's dispatchers hand it.
 */
public class UserDetailActivity extends BaseChatActivity {
    public Context context;
    public ImageView avatarView;
    public String eventMessage;
    public String nickName;
    public String avatarUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        avatarView = new ImageView(this);
        setContentView(avatarView);
    }
}
