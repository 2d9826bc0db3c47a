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
        this.value = UninitializedValue.INSTANCE;
        this.lock = this;
    }

    public final Object getValue() {
        Object obj;
        // Fast path: once a value is published it is returned without locking, and volatile makes
        // the write visible to other threads.
        Object obj2 = this.value;
        UninitializedValue uninitializedValue = UninitializedValue.INSTANCE;
        if (obj2 != uninitializedValue) {
            return obj2;
        }
        synchronized (this.lock) {
            // This re-check under the lock makes only one caller run the initializer.
            obj = this.value;
            if (obj == uninitializedValue) {
                NoArgFunction function = this.initializer;
                Checks.checkNotNull(function);
                obj = function.invoke();
                this.value = obj;
                // The initializer is dropped after use so it and anything it captures can be
                // collected.
                this.initializer = null;
            }
        }
        return obj;
    }

    @Override
    public final String toString() {
        // This reads the field directly, so toString never triggers initialization.
        if (this.value != UninitializedValue.INSTANCE) {
            return String.valueOf(getValue());
        }
        return "Lazy value not initialized yet.";
    }
}
