/*
 * Tests the context types built from elements: lookup by key, adding the empty context, replacing
 * an element that has the same key, removing keys, fold order and toString, and that an
 * interceptor element is kept last.
 */
package coroutines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ContextTest {
    /**
     * Each anonymous key is a distinct object, so each stands for its own slot.
     */
    private static final Key A = new Key() {};
    private static final Key B = new Key() {};
    private static final Key C = new Key() {};

    private static class Named extends AbstractElement {
        final String name;

        Named(Key key, String name) {
            super(key);
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    private static class Interceptor extends Named implements InterceptorElement {
        Interceptor() {
            super(InterceptorKey.INSTANCE, "i");
        }
    }

    private static String order(Context context) {
        // Concatenates element names in fold order, so the string shows the order of the chain.
        return (String) context.fold("", (acc, element) -> acc + element.toString());
    }

    @Test
    public void addGetReplaceAndRemove() {
        Element a = new Named(A, "a");
        Element b = new Named(B, "b");
        Element c = new Named(C, "c");
        Context context = a.plus(b).plus(c);
        assertSame(a, context.get(A));
        assertSame(b, context.get(B));
        assertSame(c, context.get(C));
        // Adding the empty context must return the very same object.
        assertSame(context, context.plus(EmptyContext.INSTANCE));

        Element b2 = new Named(B, "b2");
        Context replaced = context.plus(b2);
        assertSame(b2, replaced.get(B));
        // The replacement drops the old b and is placed last, which gives the order a, c, b2.
        assertEquals("acb2", order(replaced));

        Context less = context.minusKey(B);
        assertNull(less.get(B));
        // Removing an absent key returns the same instance, and removing down to one element
        // yields that element itself and then the empty context.
        assertSame(less, less.minusKey(B));
        assertSame(c, less.minusKey(A));
        assertSame(EmptyContext.INSTANCE, less.minusKey(A).minusKey(C));
    }

    @Test
    public void foldOrderAndDescription() {
        Context context = new Named(A, "a").plus(new Named(B, "b")).plus(new Named(C, "c"));
        assertEquals("abc", order(context));
        assertEquals("[a, b, c]", context.toString());
    }

    @Test
    public void interceptorStaysOutermost() {
        Context context = new Interceptor().plus(new Named(A, "a")).plus(new Named(B, "b"));
        // The interceptor was added first, yet it folds last.
        assertEquals("abi", order(context));
        assertEquals("[a, b, i]", context.toString());
    }
}
