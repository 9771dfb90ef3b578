package com.rennovik.core.chat.section.chat.fragment;

import com.rennovik.core.chat.section.base.BaseChatFragment;
import java.util.List;

/**
 * The chat kit's grid of a conversation's images and videos.
 * No job of this app opens it; it holds what the kit's dispatchers hand it.
 */
public class ImageGridFragment extends BaseChatFragment {
    public List<?> items;
}
