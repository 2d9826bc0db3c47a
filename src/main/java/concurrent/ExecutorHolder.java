package concurrent;

import java.util.concurrent.Executors;

import common.SharedBase;

public final class ExecutorHolder extends SharedBase {
    public static volatile ExecutorHolder instance;
    public final Object lock;

    // Kind 1 holds a lock object and sets up a four-thread pool; any other kind wraps a kind-1 holder.
    public ExecutorHolder(int kind) {
        switch (kind) {
            case 1:
                lock = new Object();
                Executors.newFixedThreadPool(4, new NamedThreadFactory());
                return;
            default:
                // Kinds other than 1 nest a new kind-1 holder as their lock, which also builds a
                // four-thread pool.
                lock = new ExecutorHolder(1);
                return;
        }
    }
}
