/*
 * Computes a value on first request and caches it. It uses double-checked locking on itself, so
 * concurrent callers share one successful initializer run.
 */
package util;

import java.io.Serializable;

import checks.Checks;
import functions.NoArgFunction;

public final class SynchronizedLazy implements Serializable {
    public NoArgFunction initializer;
    public volatile Object value;
    public final Object lock;

    public SynchronizedLazy(NoArgFunction initializer) {
        this.initializer = initializer;
        // UninitializedValue.INSTANCE marks "not yet computed", which lets a null result still be
        // cached.
        this.value = UninitializedValue.INSTANCE;
        this.lock = this;
    }

    public final Object getValue() {
        Object result;
        Object published = this.value;
        // Once a value is published, the fast path returns it from the volatile field without
        // taking the lock.
        if (published != UninitializedValue.INSTANCE) {
            return published;
        }
        synchronized (this.lock) {
            // The field is read again under the lock because another thread may have initialized
            // it while this one waited.
            result = this.value;
            if (result == UninitializedValue.INSTANCE) {
                NoArgFunction function = this.initializer;
                Checks.checkNotNull(function);
                result = function.invoke();
                this.value = result;
                // The initializer is dropped once the value is stored. If invoke throws, value
                // stays unset and the initializer is kept, so a later call retries.
                this.initializer = null;
            }
        }
        return result;
    }

    @Override
    public final String toString() {
        // toString never triggers initialization; it only reports a value that was already
        // computed.
        if (this.value != UninitializedValue.INSTANCE) {
            return String.valueOf(getValue());
        }
        return "Lazy value not initialized yet.";
    }
}
