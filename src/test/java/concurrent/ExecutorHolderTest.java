/*
 * Tests the two kinds of ExecutorHolder through their lock field, and checks that EmptyIterator
 * yields nothing.
 */
package concurrent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import iterators.EmptyIterator;

public class ExecutorHolderTest {
    @Test
    public void kindsOfHolder() {
        assertSame(Object.class, new ExecutorHolder(1).lock.getClass());
        ExecutorHolder outer = new ExecutorHolder(0);
        // Kind 0 locks on another holder, whose own lock is a plain Object.
        assertEquals(Object.class, ((ExecutorHolder) outer.lock).lock.getClass());
    }

    @Test
    public void emptyIteratorLoopNeverRuns() {
        EmptyIterator iterator = new EmptyIterator();
        assertFalse(iterator.hasNext());
        // Wrapping the iterator as an Iterable runs a for-each loop over it, and any iteration
        // fails the test.
        for (Object ignored : (Iterable<Object>) () -> iterator) {
            throw new AssertionError("ran");
        }
    }
}
