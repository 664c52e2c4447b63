// Stand-in for com.blankj.utilcode.util.ThreadUtils (AndroidUtilCode): only getIoPool, which this app
// calls.
package com.blankj.utilcode.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class ThreadUtils {

    private static ExecutorService sIoPool;

    private ThreadUtils() {
    }

    /**
     * One shared pool for blocking IO: 2 * CPUs + 1 threads that time out after 30 s idle, tasks
     * beyond that are queued.
     */
    public static synchronized ExecutorService getIoPool() {
        if (sIoPool == null) {
            int size = 2 * Runtime.getRuntime().availableProcessors() + 1;
            ThreadPoolExecutor pool = new ThreadPoolExecutor(size, size, 30, TimeUnit.SECONDS,
                    new LinkedBlockingQueue<Runnable>(), new ThreadFactory() {
                private final AtomicInteger count = new AtomicInteger();

                @Override
                public Thread newThread(Runnable r) {
                    Thread thread = new Thread(r, "io-pool-" + count.incrementAndGet());
                    thread.setDaemon(true);
                    return thread;
                }
            });
            pool.allowCoreThreadTimeOut(true);
            sIoPool = pool;
        }
        return sIoPool;
    }
}
