package collections;

/**
 * The root of the collection helpers; ListBase extends it.
 */
public abstract class CollectionBase {
}
