package coroutines;

/**
 * The element under InterceptorKey.INSTANCE, which ContextFolder keeps outermost.
 */
public interface InterceptorElement extends Element {
}
