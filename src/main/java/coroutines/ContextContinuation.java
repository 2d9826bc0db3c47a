/*
 * Callback exposing a Context and taking a resumption value through resumeWith.
 */
package coroutines;

public interface ContextContinuation {
    Context getContext();

    void resumeWith(Object obj);
}
