/*
 * Holds one Paint, created with flags 3 when the class loads and shared statically.
 */
package unnamed;

import android.graphics.Paint;

public final class PaintHolder {
    public final static Paint paint = new Paint(3);
}
