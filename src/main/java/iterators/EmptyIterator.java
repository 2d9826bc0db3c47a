/*
 * Iterator over nothing: hasNext always returns false and next returns null without throwing.
 */
package iterators;

import java.util.Iterator;

import common.SharedBase;

public final class EmptyIterator extends SharedBase implements Iterator {
    @Override
    public final boolean hasNext() {
        return false;
    }

    @Override
    public final Object next() {
        return null;
    }
}
