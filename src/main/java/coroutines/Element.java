/*
 * A context that holds a single element, looked up by the key it reports.
 */
package coroutines;

/**
 * A context of one element, found by its key.
 */
public interface Element extends Context {
    Key getKey();
}
