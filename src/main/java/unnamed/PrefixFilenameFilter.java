/*
 * FilenameFilter that accepts entries whose name starts with the stored prefix, case-sensitively;
 * the directory argument is not consulted.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixFilenameFilter implements FilenameFilter {
   public final String prefix;

   public PrefixFilenameFilter(String prefix) {
      this.prefix = prefix;
   }

   @Override
   public final boolean accept(File file, String name) {
      return name.startsWith(this.prefix);
   }
}
