/*
 * Orders files by last-modified time, newest first, because the second file's time is compared
 * against the first's.
 */
package unnamed;

import java.io.File;
import java.util.Comparator;

public final class FileLastModifiedComparator implements Comparator {
    @Override
    public final int compare(final Object object, final Object object2) {
        final File file = (File) object;
        return Long.compare(((File) object2).lastModified(), file.lastModified());
    }
}
