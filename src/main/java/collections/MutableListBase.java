/*
 * Abstract layer over ListBase with no members of its own; CollectionOps extends it.
 */
package collections;

public abstract class MutableListBase extends ListBase {
}
