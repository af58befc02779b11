/*
 * Builds content URIs from keys and keeps them in one shared map, so a repeated key returns the
 * same Uri object rather than parsing the text again.
 */
package unnamed;

import android.net.Uri;
import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

public final class PhenotypeUriCache {
    public static final ArrayMap<String, Uri> uriCache = new ArrayMap<>();

    /**
     * The method is synchronized on the class because ArrayMap is not thread-safe. The key is
     * escaped with Uri.encode, so "a/b" becomes the single path segment "a%2Fb".
     */
    public static synchronized Uri buildPhenotypeUri(String key) {
        SimpleArrayMap uriCache = PhenotypeUriCache.uriCache;
        Uri uri = (Uri) uriCache.get(key);
        if (uri == null) {
            uri = Uri.parse("content://com.google.android.gms.phenotype/" + Uri.encode(key));
            uriCache.put(key, uri);
        }

        return uri;
    }
}
