/*
 * Runnable that does one of two jobs, chosen by switching_field, and casts its other four fields
 * to fit that job. Case 0 builds a group's member list from its members, admins and owner.
 * Placeholder ids and the current user are dropped. Each remaining id is tagged 2 if it matches a
 * specified id and 0 otherwise, and the list goes to the callback as LiveData. Any other value
 * passes the fields to the static EMChatManager.a.
 */
package unnamed;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMChatManager;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.EasyUtils;

import java.io.Serializable;
import java.util.ArrayList;

public final class GroupMemberLoader implements Runnable {
    public final String id;
    public final Object receiver;
    public final Object callback;
    public final Serializable extra;
    /**
     * 0 selects the member-list job; every other value selects the EMChatManager call.
     */
    public final int switching_field;

    public GroupMemberLoader(Object obj, String str, Serializable serializable, Object obj3, int i) {
        this.switching_field = i;
        this.receiver = obj;
        this.id = str;
        this.extra = serializable;
        this.callback = obj3;
    }

    @Override
    public final void run() {
        int i = this.switching_field;
        Object obj = this.callback;
        String obj2 = this.id;
        Serializable serializable = this.extra;
        Object obj3 = this.receiver;
        switch (i) {
            case 0:
                GroupMemberSource this$0 = (GroupMemberSource) obj3;
                String groupId = obj2;
                String[] specifyMemberIds = (String[]) serializable;
                BlockingObserverBase callback = (BlockingObserverBase) obj;
                ArrayList allMember = new ArrayList();
                // With an empty group id, the members are the contact names from the user cache,
                // or none if no cache exists.
                if (TextUtils.isEmpty(groupId)) {
                    this$0.service.getClass();
                    if (Preconditions.getUserCache() != null) {
                        allMember.addAll(Preconditions.getUserCache().getContactNames());
                    }
                } else {
                    // A failed member fetch is passed on as the error.
                    try {
                        allMember = GroupMemberUtils.fetchAllGroupMembers(groupId);
                    } catch (HyphenateException e) {
                        callback.onError(e.getErrorCode(), e.getDescription());
                        return;
                    }
                }
                // This server fetch also runs when the group id is empty. If it fails, the error
                // is only printed and the list built so far is kept.
                try {
                    EMGroup eMGroup = EMClient.getInstance().groupManager().getGroupFromServer(groupId, true);
                    if (eMGroup != null) {
                        if (eMGroup.getAdminList() != null) {
                            allMember.addAll(eMGroup.getAdminList());
                        }
                        // Nothing is deduplicated, so an id found both among the members and as
                        // admin or owner appears twice in the result.
                        allMember.add(eMGroup.getOwner());
                    }
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
                ArrayList arrayList = new ArrayList();
                for (String str : (ArrayList<String>) allMember) {
                    // Skips these four placeholder ids and the current user's id.
                    if (!str.equals("item_new_friends") && !str.equals("item_groups") && !str.equals("item_chatroom") && !str.equals("item_robots")) {
                        this$0.service.getClass();
                        ChatHelper.getInstance().getClass();
                        if (!str.equals(ChatHelper.getCurrentUserId())) {
                            boolean z = false;
                            // A null or empty array marks no one. Otherwise, each specified id is
                            // converted by EasyUtils.useridFromJid before it is compared with the
                            // member id.
                            if (specifyMemberIds != null && specifyMemberIds.length > 0) {
                                for (String str2 : specifyMemberIds) {
                                    if (TextUtils.equals(EasyUtils.useridFromJid(str2), str)) {
                                        z = true;
                                        break;
                                    }
                                }
                            }
                            // Example: members [alice, bob] with only bob matched give the items
                            // (alice, 0) and (bob, 2).
                            if (z) {
                                arrayList.add(new MemberItem(str, Integer.valueOf(2)));
                            } else {
                                arrayList.add(new MemberItem(str, 0));
                            }
                        }
                    }
                }
                this$0.service.getClass();
                // Success is reported even when the server group fetch above failed.
                callback.onSuccess(new MutableLiveData<>(arrayList));
                return;
            default:
                EMChatManager this$02 = (EMChatManager) obj3;
                String str3 = obj2;
                String str4 = (String) serializable;
                EMCallBack eMCallBack = (EMCallBack) obj;
                EMChatManager.a(this$02, str3, str4, eMCallBack);
                return;
        }
    }
}
