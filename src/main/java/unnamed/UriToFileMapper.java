/*
 * Returns a File for a Uri only when it passes four checks: UriSchemes.isExcluded rejects it not,
 * its scheme is null or "file", and two further checks on its path and path segments pass. Every
 * other Uri maps to null.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

import java.io.File;

public final class UriToFileMapper implements DataMapper {
  @Override
  public final Object map(Object data, MapOptions options) {
    Uri uri = (Uri) data;
    if (UriSchemes.isExcluded(uri)) return null;
    String scheme = uri.getScheme();
    if (scheme == null || scheme.equals("file")) {
      String path = uri.getPath();
      // A null path is checked as the empty string, so it cannot pass the slash test.
      if (kotlin.text.b.R(path == null ? "" : path, '/')
          && (String) kotlin.collections.d.r0(uri.getPathSegments()) != null) {
        // A file-scheme Uri becomes a File of its decoded path, while a schemeless one uses the
        // full Uri string. A bare /a/b therefore yields a File for /a/b either way.
        if (Intrinsics.areEqual(uri.getScheme(), "file")) {
          String filePath = uri.getPath();
          return filePath != null ? new File(filePath) : null;
        }
        return new File(uri.toString());
      }
    }
    return null;
  }
}
