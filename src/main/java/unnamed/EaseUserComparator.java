/*
 * Orders EaseUser contacts by initial letter, putting the "#" group after every other letter, and
 * by nickname within the same letter.
 */
package unnamed;

import com.hyphenate.easeui.domain.EaseUser;

import java.util.Comparator;

public final class EaseUserComparator implements Comparator {
    @Override
    public final int compare(Object lhs, Object rhs) {
        EaseUser user1 = (EaseUser) lhs;
        EaseUser user2 = (EaseUser) rhs;
        if (user1.getInitialLetter().equals(user2.getInitialLetter())) {
            return user1.getNickname().compareTo(user2.getNickname());
        } else {
            // Either "#" side sorts last whatever the other letter is: "#" against "A" gives 1,
            // and "A" against "#" gives -1.
            if ("#".equals(user1.getInitialLetter())) {
                return 1;
            } else if ("#".equals(user2.getInitialLetter())) {
                return -1;
            }
            return user1.getInitialLetter().compareTo(user2.getInitialLetter());
        }

    }
}
