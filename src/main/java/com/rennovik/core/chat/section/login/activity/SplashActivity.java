package com.rennovik.core.chat.section.login.activity;

import com.rennovik.core.chat.section.base.BaseChatActivity;
import unnamed.ChatResultCallback;

/**
 * The chat kit's own start screen (the app starts with its own splash).
 * No job of this app opens it; it holds what the kit's dispatchers hand it.
 */
public class SplashActivity extends BaseChatActivity {
}
