/*
 * Two-argument function used as a fold operation over contexts; the kind fixed at construction
 * chooses which behavior each invoke call runs.
 */
package coroutines;

import checks.Checks;
import functions.TwoArgFunction;

/**
 * Kind 0 builds a comma-separated description of elements; any other kind adds an
 * element to an accumulated context, keeping the interceptor element outermost.
 */
public final class ContextFolder implements TwoArgFunction {
    public final int kind;

    public ContextFolder(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0: {
                String str = (String) arg1;
                Element element = (Element) arg2;
                Checks.checkNotNullParameter(str, "acc");
                // The first element is written alone so the text has no leading separator; folding
                // A then B, starting from "", gives "A, B".
                if (str.length() == 0) {
                    return element.toString();
                }
                return str + ", " + element;
            }
            default: {
                Context remaining = (Context) arg1;
                Element element = (Element) arg2;
                Checks.checkNotNullParameter(remaining, "acc");
                // The element's key is removed first so the new element replaces any entry with
                // the same key instead of sitting beside it.
                remaining = remaining.minusKey(element.getKey());

                // When nothing else remains, the element itself is returned without any wrapper.
                if (remaining == EmptyContext.INSTANCE) {
                    return element;
                } else {
                    InterceptorElement interceptorElement =
                            (InterceptorElement) remaining.get(InterceptorKey.INSTANCE);

                    if (interceptorElement == null) {
                        return new CombinedContext(element, remaining);
                    } else {
                        // The interceptor is pulled out and placed as the first argument of the
                        // outer CombinedContext. For example, with an accumulator holding X and
                        // interceptor I, adding E gives CombinedContext(I, CombinedContext(E, X)).
                        remaining = remaining.minusKey(InterceptorKey.INSTANCE);
                        if (remaining == EmptyContext.INSTANCE) {
                            // When the interceptor was the only other entry, it is paired directly
                            // with the new element.
                            return new CombinedContext(interceptorElement, element);
                        } else {
                            return new CombinedContext(
                                    interceptorElement, new CombinedContext(element, remaining));
                        }
                    }
                }
            }
        }
    }
}
