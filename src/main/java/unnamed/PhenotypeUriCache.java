package unnamed;

import android.net.Uri;

public final class PhenotypeUriCache {
    public static final ArrayMapImpl<String, Uri> uriCache = new ArrayMapImpl<>();

    /**
     * Synchronized because the shared map has no other guard; each key's URI is built once and
     * then reused. The key is URI-encoded so that slashes or spaces stay inside one path segment.
     */
    public static synchronized Uri buildPhenotypeUri(String key) {
        BaseArrayMap uriCache = PhenotypeUriCache.uriCache;
        Uri uri = (Uri) uriCache.get(key);
        if (uri == null) {
            uri = Uri.parse("content://com.google.android.gms.phenotype/" + Uri.encode(key));
            uriCache.put(key, uri);
        }

        return uri;
    }
}
