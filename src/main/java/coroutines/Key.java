package coroutines;

/**
 * The key of an element; a context holds at most one element per key.
 */
public interface Key {
}
