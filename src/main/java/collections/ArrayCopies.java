/*
 * Copies a slice of one object array into another at a chosen offset, passing both arrays to
 * Checks.checkNotNullParameter before handing the work to System.arraycopy.
 */
package collections;

import checks.Checks;
import common.SharedBase;

public abstract class ArrayCopies extends SharedBase {
    public static void copyInto(Object[] other, Object[] destination, int destinationOffset, int startIndex, int endIndex) {
        Checks.checkNotNullParameter(other, "<this>");
        Checks.checkNotNullParameter(destination, "destination");
        // The length is endIndex - startIndex, so endIndex is exclusive: start 2 and end 5 copy
        // three elements into destination positions offset through offset + 2.
        System.arraycopy(other, startIndex, destination, destinationOffset, endIndex - startIndex);
    }
}
