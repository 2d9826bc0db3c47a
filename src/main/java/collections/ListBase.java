/*
 * Abstract list layer between CollectionBase and MutableListBase, declaring no members.
 */
package collections;

public abstract class ListBase extends CollectionBase {
}
