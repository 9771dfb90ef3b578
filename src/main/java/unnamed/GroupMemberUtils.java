package unnamed;

import android.text.TextUtils;

import com.hyphenate.chat.EMCursorResult;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.Collection;

public final class GroupMemberUtils extends Preconditions {
    /**
     * Fetches group members in pages of 20. It starts from an empty cursor and stops once the
     * returned cursor is empty.
     */
    public static ArrayList fetchAllGroupMembers(String str) {
        ArrayList arrayList = new ArrayList();
        EMCursorResult eMCursorResult = null;
        do {
            try {
                eMCursorResult = Preconditions.getGroupManager().fetchGroupMembers(str, eMCursorResult != null ? eMCursorResult.getCursor() : "", 20);
            } catch (HyphenateException e) {
                e.printStackTrace();
                eMCursorResult = null;
            }
            if (eMCursorResult != null) {
                arrayList.addAll((Collection) eMCursorResult.getData());
            }
            // A failed fetch leaves the result null and returns the members fetched so far.
            if (eMCursorResult == null) {
                break;
            }
        } while (!TextUtils.isEmpty(eMCursorResult.getCursor()));
        return arrayList;
    }
}
