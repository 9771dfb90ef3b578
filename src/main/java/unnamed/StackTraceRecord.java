/*
 * Poolable record of a stack trace with timing and depth counters, obtained through POOL.
 */
package unnamed;

public final class StackTraceRecord extends ObjectPool.PoolEntry {
    public static final ThreadBoundProvider POOL = new ThreadBoundProvider(StackTraceRecord.class, 50);
    public long endTimeMs;

    public StackTraceElement[] stackTrace;

    public long startTimeMs;
    public int depth;
    public int maxDepth;

    @Override
    public final void reset() {
        this.startTimeMs = 0;
        this.endTimeMs = 0;
        this.depth = 0;
        this.maxDepth = 0;
        this.stackTrace = null;
    }
}
