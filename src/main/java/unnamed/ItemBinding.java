package unnamed;

import android.view.View;

/**
 * Views of one row of the dates list (list_item_dates): the date line and the time line. The
 * adapter fills the fields after looking the views up.
 */
public final class ItemBinding {
    public View root;
    public View first;
    public View second;
}
