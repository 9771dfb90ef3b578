/*
 * Abstract base for typed requests. Its class initializer builds a bounded thread pool for network
 * work, and its constructor ignores both of its arguments.
 */
package unnamed;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class ParseRequest<Response> {
    // Builds the network executor; the instance is not retained.
    static {
        ThreadFactory threadFactory = new ThreadFactory() {
            public final AtomicInteger threadCount = new AtomicInteger(1);

            @Override
            public final Thread newThread(Runnable runnable) {
                // Each new thread gets the next number from the counter, starting at 1.
                return new Thread(runnable, "ParseRequest.NETWORK_EXECUTOR-thread-" + this.threadCount.getAndIncrement());
            }
        };
        // This value is already twice the CPU count. With 4 CPUs it is 8, which gives a core size
        // of 9 and a maximum of 8*2+1 = 17 threads.
        int availableProcessors = Runtime.getRuntime().availableProcessors() * 2;
        int i = (availableProcessors * 2) + 1;
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Threads beyond the core size start only once the 128-slot queue is full, and
        // allowCoreThreadTimeOut lets even core threads exit after 1 second idle.
        new ThreadPoolExecutor(availableProcessors + 1, i, 1L, timeUnit, new LinkedBlockingQueue<Runnable>(128), threadFactory).allowCoreThreadTimeOut(true);
    }

    public ParseRequest(int i, String s) {
    }
}
