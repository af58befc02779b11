/*
 * Holds a zero flags default and the tap timeout read at class load.
 */
package unnamed;

import android.view.ViewConfiguration;

final public class ViewDefaults {
    final public static int defaultFlags = 0;
    public static final long tapTimeout = ViewConfiguration.getTapTimeout();

}
