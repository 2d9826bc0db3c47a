/*
 * Keyed context that can be combined, folded, looked up by key and reduced by key.
 */
package coroutines;

import functions.TwoArgFunction;

public interface Context {
    Context plus(Context other);

    Object fold(Object initial, TwoArgFunction operation);

    Element get(Key key);

    Context minusKey(Key key);
}
