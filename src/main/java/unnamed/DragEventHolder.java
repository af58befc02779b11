/*
 * Holds one Android DragEvent in a final field and does nothing else with it.
 */
package unnamed;

import android.view.DragEvent;

public final class DragEventHolder {

    public final DragEvent event;

    public DragEventHolder(DragEvent event) {
        this.event = event;
    }

}
