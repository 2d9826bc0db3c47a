/*
 * Singleton key under which a context stores its interceptor element.
 */
package coroutines;

public final class InterceptorKey implements Key {
    public static final InterceptorKey INSTANCE = new InterceptorKey();

    private InterceptorKey() {
    }
}
