/*
 * Records one timed node of a trace tree. The constructor stamps startTime from
 * SystemClock.uptimeMillis() and takes an id from RandomIdGenerator.generate(8). The parent links
 * form the tree, and endTime stays 0 until a caller sets it.
 */
package unnamed;

import android.os.SystemClock;

/**
 * 链路追踪中的一个span，由span组成span树。
 */
public final class TraceSpan {
    public final String spanId;
    /**
     * 父级span，没有则为空
     */
    public final TraceSpan parent;
    /**
     * 每个TraceSpan的名字
     */
    public final String name;
    /**
     * Span的种类
     */
    public final String category;
    /**
     * Span的开始时间，单调时间，单位为毫秒
     *
     * @see SystemClock#uptimeMillis()
     */
    public final long startTime;
    /**
     * Span的结束时间，单调时间，单位为毫秒
     *
     * @see SystemClock#uptimeMillis()
     */
    public long endTime = 0;

    public TraceSpan(String category, String name, TraceSpan parent) {
        this.category = category;
        // 随机生成一个8位的id
        this.spanId = RandomIdGenerator.generate(8);
        this.name = name;
        this.parent = parent;
        this.startTime = SystemClock.uptimeMillis();
    }

    @Override
    public String toString() {
        // Until endTime is set, cost prints as 0 - startTime, a negative number. A span with no
        // parent prints an empty parentSpan.
        return "{" +
               "name: " + name + "," +
               " cost: " + (endTime - startTime) + "," +
               " parentSpan: " + (parent == null ? "" : parent.name) + "" +
               '}';
    }
}
