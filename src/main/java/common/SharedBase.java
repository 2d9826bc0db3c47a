/*
 * Static helpers used across the code: reading a whole Reader into a string, closing a resource
 * while keeping an earlier failure, passing a section name through unchanged, and the add and
 * remove-by-key steps of the context types. CombinedContext.plus delegates to plusContext, which
 * folds the other context's elements onto the receiver one at a time.
 */
package common;

import java.io.Closeable;
import java.io.IOException;
import java.io.Reader;

import checks.Checks;
import coroutines.Context;
import coroutines.ContextFolder;
import coroutines.Element;
import coroutines.EmptyContext;
import coroutines.Key;

public abstract class SharedBase {
    public static String readText(Reader reader) throws IOException {
        Checks.checkNotNullParameter(reader, "<this>");
        StringBuilder sb = new StringBuilder();
        // The reader is drained in 8192-char chunks until read returns -1, and only the count
        // actually read is appended, so a short last read adds no stale chars.
        char[] buffer = new char[8192];
        int count;
        while ((count = reader.read(buffer)) != -1) {
            sb.append(buffer, 0, count);
        }
        return sb.toString();
    }

    // The given failure is kept, and a failure of close is added to it as suppressed.
    public static void closeFinally(Closeable closeable, Throwable cause) {
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }

    public static String toSectionName(String name) {
        Checks.checkNotNullParameter(name, "name");
        return name;
    }

    public static Context plusContext(Context context, Context other) {
        Checks.checkNotNullParameter(other, "context");
        // Adding the empty context changes nothing; otherwise each element of other is added in turn.
        if (other == EmptyContext.INSTANCE) {
            return context;
        }
        return (Context) other.fold(context, new ContextFolder(1));
    }

    public static Context minusContextKey(Element element, Key key) {
        Checks.checkNotNullParameter(key, "key");
        // For a single element, removing its own key leaves the empty context, and any other key
        // leaves the element itself unchanged.
        return element.get(key) != null ? EmptyContext.INSTANCE : element;
    }
}
