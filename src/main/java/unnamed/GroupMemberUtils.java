package unnamed;

import android.text.TextUtils;

import com.hyphenate.chat.EMCursorResult;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;

public final class GroupMemberUtils extends Preconditions {
    /**
     * Fetches group members in pages of 20. It starts from an empty cursor and stops once the
     * returned cursor is empty. A failed fetch is thrown to the caller.
     */
    public static ArrayList fetchAllGroupMembers(String groupId) throws HyphenateException {
        ArrayList members = new ArrayList();
        EMCursorResult page = null;
        do {
            try {
                page = Preconditions.getGroupManager().fetchGroupMembers(groupId, page != null ? page.getCursor() : "", 20);
            } catch (HyphenateException e) {
                e.printStackTrace();
                throw e;
            }
            if (page != null) {
                members.addAll(page.getData());
            }
            // A null result ends the fetch with the members fetched so far.
            if (page == null) {
                break;
            }
        } while (!TextUtils.isEmpty(page.getCursor()));
        return members;
    }
}
