/*
 * When the dropdown closes, marks the tracker's popup dirty, records the dismissal time in
 * milliseconds and sets it unchecked.
 */
package unnamed;

import android.widget.AutoCompleteTextView;

public final class DropdownDismissListener implements AutoCompleteTextView.OnDismissListener {
    
    public final GestureTracker dropdown;
    
    public DropdownDismissListener(GestureTracker dropdown){
        super();
        this.dropdown=dropdown;
    }
    
    @Override
    public final void onDismiss() {
        GestureTracker tracker = dropdown;
        tracker.popupDirty = true;
        // This is wall-clock time, so the value follows changes to the system clock.
        tracker.dismissedAt = System.currentTimeMillis();
        tracker.setChecked(false);
    }
}
