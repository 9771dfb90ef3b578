/*
 * One observer class serves two feeds of a conversation list fragment, chosen by the type fixed at
 * construction. Type 0 reloads the list's default data when a true Boolean arrives. Any other type
 * casts the value to EaseEvent and forwards it to the fragment's static onEaseEvent handler.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.rennovik.core.chat.section.conversation.ConversationListFragment;
import com.hyphenate.easeui.model.EaseEvent;

public final class ConversationObserver implements Observer {
    // Selects which observed value this instance handles
    public final int type;
    public final ConversationListFragment fragment;

    public ConversationObserver(ConversationListFragment conversationListFragment, int i) {
        this.type = i;
        this.fragment = conversationListFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                {
                    Boolean value = (Boolean) obj;
                    // A null or false value does nothing, and the null check keeps a null Boolean
                    // from being unboxed.
                    if (value != null && value) {
                        this.fragment.conversationListLayout.loadDefaultData();
                    }
                    return;
                }
            default:
                ConversationListFragment.onEaseEvent(this.fragment, (EaseEvent) obj);
                return;
        }
    }
}
