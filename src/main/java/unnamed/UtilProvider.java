/*
 * Supplies a Utils instance through a single getter.
 */
package unnamed;

import com.daldario.tempo.android.util.Utils;

public interface UtilProvider {
  Utils getUtils();
}
