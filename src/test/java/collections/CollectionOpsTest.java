/*
 * Unit tests of CollectionOps and ArrayCopies: first on empty and non-empty lists, the prefix and
 * postfix flags of joinToString, and the range arguments of copyInto.
 */
package collections;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.NoSuchElementException;

import org.junit.Test;

public class CollectionOpsTest {
    @Test
    public void firstOfEmptyListThrows() {
        assertEquals("x", CollectionOps.first(new ArrayList<>(Arrays.asList("x", "y"))));
        assertThrows(NoSuchElementException.class, () -> CollectionOps.first(new ArrayList<>()));
    }

    @Test
    public void joinToStringFlagsAndElements() {
        java.util.List<Object> items = Arrays.asList("a", 'b', null, 3);
        // Flag 0 keeps both prefix and postfix, 2 drops the prefix and 4 drops the postfix, while
        // null prints as null and the char b as b.
        assertEquals("<a, b, null, 3>", CollectionOps.joinToString(items, "<", ">", null, 0));
        assertEquals("a, b, null, 3>", CollectionOps.joinToString(items, "<", ">", null, 2));
        assertEquals("<a, b, null, 3", CollectionOps.joinToString(items, "<", ">", null, 4));
    }

    @Test
    public void copyIntoUsesExclusiveEndAndOffset() {
        Object[] destination = new Object[4];
        // Source elements 2 up to, but not including, 5 land from index 1 on, so 2, 3 and 4 fill
        // slots 1 to 3 and slot 0 stays null.
        ArrayCopies.copyInto(new Object[] {0, 1, 2, 3, 4, 5}, destination, 1, 2, 5);
        assertArrayEquals(new Object[] {null, 2, 3, 4}, destination);
    }
}
