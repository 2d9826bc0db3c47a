/*
 * Thread factory that names threads executor-1, executor-2 and so on; the atomic counter keeps
 * concurrent newThread calls from sharing a number.
 */
package concurrent;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Names each thread of the pool it serves with its number.
 */
public final class NamedThreadFactory implements ThreadFactory {
    private final AtomicInteger count = new AtomicInteger();

    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, "executor-" + count.incrementAndGet());
    }
}
