/*
 * List helpers. first returns element 0 of a non-empty list. joinToString renders a collection as
 * comma-separated text between an optional prefix and postfix.
 */
package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.NoSuchElementException;

import checks.Checks;

public abstract class CollectionOps extends MutableListBase {
    public static Object first(ArrayList other) {
        Checks.checkNotNullParameter(other, "<this>");
        // An empty list throws NoSuchElementException instead of returning null.
        if (other.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return other.get(0);
    }

    // Bit 2 of flags clears the prefix, bit 4 clears the postfix.
    public static String joinToString(Collection<?> other, String prefix, String postfix, Transform transform, int flags) {
        if ((flags & 2) != 0) {
            prefix = "";
        }
        if ((flags & 4) != 0) {
            postfix = "";
        }
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);

        int count = 0;
        for (Object element : other) {
            count++;
            // The separator goes before every element except the first, so [a, b] with prefix "["
            // and postfix "]" gives "[a, b]".
            if (count > 1) {
                sb.append(", ");
            }
            // A null element goes through the CharSequence overload, which StringBuilder writes as
            // "null".
            if (element == null || element instanceof CharSequence) {
                sb.append((CharSequence) element);
            } else if (element instanceof Character) {
                sb.append(((Character) element).charValue());
            } else {
                sb.append(element.toString());
            }
        }
        sb.append(postfix);
        return sb.toString();
    }
}
