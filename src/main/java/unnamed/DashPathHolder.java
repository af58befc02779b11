/*
 * Wraps a single DashPathEffect, set once in the constructor and exposed as a final field.
 */
package unnamed;

import android.graphics.DashPathEffect;

public final class DashPathHolder {
    public final DashPathEffect pathEffect;

    public DashPathHolder(DashPathEffect dashPathEffect) {
        this.pathEffect = dashPathEffect;
    }
}
