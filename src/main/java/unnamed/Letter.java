/*
 * Holds an envelope string and one of two body kinds, chosen by the constructor. The one-argument
 * form starts an empty thread-safe list of TraceSpan, which findItem searches by name. The
 * two-argument form stores a plain string body, which only toString shows.
 */
package unnamed;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Letter {
    public final Serializable body;
    public final String envelop;
    public final int type;

    public Letter(final String envelop) {
        this.body = new CopyOnWriteArrayList<TraceSpan>();
        this.envelop = envelop;
        this.type = 1;
    }

    public Letter(final String envelop, final String body) {
        this.envelop = envelop;
        this.body = body;
        this.type = 0;
    }

    /**
     * Requires a Letter built with the list constructor, because the body is cast to a list;
     * returns the first span whose name matches, or null when the name is empty or nothing
     * matches.
     */
    public final TraceSpan findItem(final String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }

        TraceSpan traceSpan2 = null;
        for (TraceSpan traceSpan : (CopyOnWriteArrayList<TraceSpan>) this.body) {
            if (traceSpan != null && TextUtils.equals(traceSpan.name, name)) {
                traceSpan2 = traceSpan;
                break;
            }
        }
        return traceSpan2;
    }

    @Override
    public final String toString() {
        // Only string-bodied letters (type 0) get the formatted text; list-bodied ones fall back
        // to Object's default.
        switch (this.type) {
            case 0: {
                return String.format("<Letter envelop=%s body=%s>", envelop, (String) body);
            }
            default: {
                return super.toString();
            }
        }
    }
}
