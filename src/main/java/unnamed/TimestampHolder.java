/*
 * Mutable, serializable long wrapper whose string form is just the decimal value; 1500 prints as
 * "1500".
 */
package unnamed;

import java.io.Serializable;

public final class TimestampHolder
implements Serializable {
    public long value;

    @Override
    public final String toString() {
        return String.valueOf(value);
    }
}
