/*
 * Keeps the heap dumpers in a fixed order and reports whether at least one of them is valid.
 */
package unnamed;

import com.tencent.rmonitor.heapdump.ForkJvmHeapDumper;

public final class HeapDumpers {

    public static final HeapDumper[] DUMPERS = {
            new ForkJvmHeapDumper(),
            new FallbackHeapDumper()
    };

    public static boolean isAvailable() {
        for (HeapDumper dumper : DUMPERS) {
            if (dumper.isValid()) {
                return true;
            }
        }
        return false;
    }
}
