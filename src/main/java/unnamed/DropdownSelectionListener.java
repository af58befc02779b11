/*
 * Reacts to a dropdown item being selected by making the owner's list show its selection highlight
 * again; clearing the selection is ignored.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class DropdownSelectionListener implements AdapterView.OnItemSelectedListener {
    public final DropdownPopup owner;

    public DropdownSelectionListener(DropdownPopup owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // -1 is AdapterView's invalid position; the highlight also stays as is when no list
        // exists.
        if (position != -1) {
            PopupListView list = this.owner.dropDownList;
            if (list != null) {
                list.setListSelectionHidden(false);
            }
        }

    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
