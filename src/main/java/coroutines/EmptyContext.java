/*
 * Singleton context with no elements, acting as the identity for context operations. plus returns
 * the other context, fold returns the initial value untouched, get finds nothing and minusKey
 * returns this same instance.
 */
package coroutines;

import java.io.Serializable;

import checks.Checks;
import functions.TwoArgFunction;

public final class EmptyContext implements Context, Serializable {
    /**
     * Shared instance; ContextFolder detects an empty context by reference comparison against it.
     */
    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override
    public final Context plus(Context context) {
        Checks.checkNotNullParameter(context, "context");
        return context;
    }

    @Override
    public final int hashCode() {
        // The hash is a constant 0, while equals is identity inherited from Object.
        return 0;
    }

    @Override
    public final Object fold(Object initial, TwoArgFunction operation) {
        return initial;
    }

    @Override
    public final Element get(Key key) {
        Checks.checkNotNullParameter(key, "key");
        return null;
    }

    @Override
    public final Context minusKey(Key key) {
        Checks.checkNotNullParameter(key, "key");
        return this;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
