/*
 * Base for a context element that also acts as a one-entry context keyed by its own key. get
 * matches only that key. fold applies the operation once, with this element as its second
 * argument. plus and minusKey delegate to SharedBase helpers.
 */
package coroutines;

import checks.Checks;
import common.SharedBase;
import functions.TwoArgFunction;

public abstract class AbstractElement implements Element {
    public final Key key;

    public AbstractElement(Key key) {
        this.key = key;
    }

    @Override
    public final Context plus(Context other) {
        return SharedBase.plusContext(this, other);
    }

    @Override
    public final Key getKey() {
        return this.key;
    }

    @Override
    public final Object fold(Object initial, TwoArgFunction operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public Element get(Key key) {
        Checks.checkNotNullParameter(key, "key");
        // Keys are compared with Checks.areEqual, so any other key yields null.
        if (Checks.areEqual(this.getKey(), key)) {
            return this;
        }
        return null;
    }

    @Override
    public Context minusKey(Key key) {
        return SharedBase.minusContextKey(this, key);
    }
}
