/*
 * Tests the one-time initialization of SynchronizedLazy, and the equality, hash and text form of
 * Pair, including null components.
 */
package util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class UtilTest {
    @Test
    public void lazyRunsInitializerOnce() {
        AtomicInteger runs = new AtomicInteger();
        // The initializer counts its runs, so a second computation would show up as value2.
        SynchronizedLazy lazy = new SynchronizedLazy(() -> "value" + runs.incrementAndGet());
        // Before the first access, toString reports the uninitialized state instead of computing
        // the value.
        assertEquals("Lazy value not initialized yet.", lazy.toString());
        assertEquals("value1", lazy.getValue());
        assertEquals("value1", lazy.getValue());
        assertEquals("value1", lazy.toString());
        assertEquals(1, runs.get());
    }

    @Test
    public void pairEqualityAndText() {
        Pair pair = new Pair("a", 1);
        assertEquals(new Pair("a", 1), pair);
        assertEquals(new Pair("a", 1).hashCode(), pair.hashCode());
        assertNotEquals(new Pair("a", 2), pair);
        // Null components compare equal and hash alike, so the equals and hashCode of Pair must
        // handle null.
        assertEquals(new Pair(null, 1), new Pair(null, 1));
        assertEquals(new Pair("a", null), new Pair("a", null));
        assertEquals(new Pair("a", null).hashCode(), new Pair("a", null).hashCode());
        assertEquals("(a, 1)", pair.toString());
    }
}
