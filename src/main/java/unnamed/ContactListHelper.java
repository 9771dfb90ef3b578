/*
 * Contact-list helpers. One fetches user info for a set of IDs through the SDK and hands the
 * reply, with the block list and user lists, to ContactInfoCallback. The other sorts users by
 * initial letter, then by nickname, with "#" placed last.
 */
package unnamed;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.domain.EaseUser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 通讯录
 */
public final class ContactListHelper extends Preconditions {

    /**
     * The SDK answers asynchronously, so all lists and the last flag are captured in the callback;
     * nothing here changes them.
     */
    public static void fetchUserInfos(EMValueCallBack callback, ContactListHelper helper, List blackList, ArrayList users, ArrayList localUsers, boolean last, String[] userIds) {
        helper.getClass();
        EMClient.getInstance().userInfoManager().fetchUserInfoByUserId(userIds, new ContactInfoCallback(callback, helper, blackList, users, localUsers, last, userIds));
    }

    public static void sortByInitialLetter(List<EaseUser> list) {
        // A null or empty list is left untouched.
        if (list == null || list.isEmpty()) {
            return;
        }
        Collections.sort(list, new Comparator<EaseUser>() {
            @Override
            public int compare(EaseUser lhs, EaseUser rhs) {
                if (lhs.getInitialLetter().equals(rhs.getInitialLetter())) {
                    return lhs.getNickname().compareTo(rhs.getNickname());
                } else {
                    // "#" sorts after every other letter, so initials A, #, B order as A, B, #.
                    // Users with the same initial are ordered by nickname.
                    if ("#".equals(lhs.getInitialLetter())) {
                        return 1;
                    } else if ("#".equals(rhs.getInitialLetter())) {
                        return -1;
                    }
                    return lhs.getInitialLetter().compareTo(rhs.getInitialLetter());
                }
            }
        });
    }
}
