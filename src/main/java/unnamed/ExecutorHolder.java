/*
 * Singleton, created when the class loads, that holds the thread factory of the default
 * ThreadConfig.
 */
package unnamed;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorHolder {

    public static final ExecutorHolder INSTANCE;

    static {
        // The static initializer builds the instance eagerly, so the first use of the class
        // constructs it.
        INSTANCE = new ExecutorHolder();
    }

    public final ThreadConfig.Factory threadFactory;

    public ExecutorHolder() {
        ThreadConfig config = ThreadConfig.DEFAULT;
        threadFactory = config.factory;
        ThreadConfig.Pool pool = config.pool;
        new ThreadPoolExecutor(ThreadConfig.CORE_POOL_SIZE, ThreadConfig.MAX_POOL_SIZE,
                1, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>())
                .allowCoreThreadTimeOut(true);
    }
}
