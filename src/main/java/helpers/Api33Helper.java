/*
 * Wraps the typed getParcelableExtra lookup of EXTRA_STREAM as a Uri, which returns null when the
 * extra is absent.
 */
package helpers;

import android.content.Intent;
import android.net.Uri;

/**
 * Calls that exist from API 33 on; callers check Build.VERSION.SDK_INT first.
 */
public final class Api33Helper {
    private Api33Helper() {
    }

    public static Uri getStreamUri(Intent intent) {
        return intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
    }
}
