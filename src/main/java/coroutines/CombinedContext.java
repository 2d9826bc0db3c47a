/*
 * A context stored as a chain in which each node holds one element and the rest of the chain.
 * Lookups check this node's element before the rest, fold visits the innermost element first, and
 * minusKey rebuilds only the nodes in front of the removed one, returning the same objects when
 * nothing changes.
 */
package coroutines;

import checks.Checks;
import common.SharedBase;
import functions.TwoArgFunction;

/**
 * An element and the context beside it, which never is EmptyContext.INSTANCE.
 */
public final class CombinedContext implements Context {
    public final Element element;
    public final Context rest;

    public CombinedContext(Element element, Context rest) {
        this.element = element;
        this.rest = rest;
    }

    @Override
    public final Context plus(Context other) {
        return SharedBase.plusContext(this, other);
    }

    @Override
    public final Object fold(Object initial, TwoArgFunction operation) {
        // The rest's elements come first and this element last.
        return operation.invoke(rest.fold(initial, operation), element);
    }

    @Override
    public final Element get(Key key) {
        Checks.checkNotNullParameter(key, "key");
        Element found = element.get(key);
        return found != null ? found : rest.get(key);
    }

    @Override
    public final Context minusKey(Key key) {
        Checks.checkNotNullParameter(key, "key");
        if (element.get(key) != null) {
            return rest;
        }
        // The identity of the result tells whether anything was removed, and ContextTest relies on
        // minusKey of an absent key returning the same instance.
        Context newRest = rest.minusKey(key);
        // No element has the key, so this context stays; with only this element left, it stands alone.
        if (newRest == rest) {
            return this;
        }
        if (newRest == EmptyContext.INSTANCE) {
            return element;
        }
        return new CombinedContext(element, newRest);
    }

    @Override
    public final String toString() {
        // Lists the elements in fold order inside brackets, so a, b, c gives [a, b, c].
        return "[" + fold("", new ContextFolder(0)) + "]";
    }
}
