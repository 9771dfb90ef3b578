/*
 * Record with eight numbered fields that reads itself from one stream type in c and writes itself
 * to another in d. Both directions use tags 0 through 7 in the same order. Tags 0 and 1 are
 * required on read; the rest are optional.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ProtocolRecord extends bm2 {
    public static final HashMap DEFAULTS = new HashMap();
    public int count;
    public byte[] payload;
    public byte flag = 0;
    public String name = "";
    public long timestamp = 0;
    public String title = "";
    public String summary = "";
    public Map<String, String> extras = null;

    static {
        // DEFAULTS holds one String-to-String entry and is handed to the read of tag 7, whose
        // result is cast to the extras map.
        DEFAULTS.put("", "");
    }

    @Override
    public final void c(jk2 input) {
        // Fields are read by tag; tags 0 and 1 are required.
        this.flag = input.a(this.flag, 0, true);
        this.count = input.d(this.count, 1, true);
        // Optional reads do not receive the current value, so their results replace whatever the
        // fields held before.
        this.payload = input.p(2, false);
        this.name = input.o(3, false);
        this.timestamp = input.e(this.timestamp, 4, false);
        this.title = input.o(5, false);
        this.summary = input.o(6, false);
        this.extras = (Map) input.n(DEFAULTS, 7, false);
    }

    @Override
    public final void d(dl2 output) {
        output.k(this.flag, 0);
        output.b(this.count, 1);
        // Reference fields are written only when non-null, so a null field leaves its tag out of
        // the output. flag, count and timestamp are primitives and are always written.
        byte[] payload = this.payload;
        if (payload != null) {
            output.j(payload, 2);
        }
        String name = this.name;
        if (name != null) {
            output.f(name, 3);
        }
        output.d(this.timestamp, 4);
        String title = this.title;
        if (title != null) {
            output.f(title, 5);
        }
        String summary = this.summary;
        if (summary != null) {
            output.f(summary, 6);
        }
        Map<String, String> extras = this.extras;
        if (extras != null) {
            output.g(extras, 7);
        }
    }
}
