package collections;

/**
 * The type of joinToString's transform parameter, which joinToString does not call.
 */
public interface Transform {
}
