/*
 * Accepts names that start with "event" and do not end in "_"; for example, "event1" passes and
 * "event1_" does not.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class EventFileFilter implements FilenameFilter {
    @Override
    public final boolean accept(File ignored, String fileName) {
        return fileName.startsWith("event") && !fileName.endsWith("_");
    }
}
