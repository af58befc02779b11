/*
 * On click, finds the navigation controller from the bound row's root view and navigates to the
 * confirm-shift-drop destination with the shift's id and date.
 */
package unnamed;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import korlibs.time.wrapped.WDate;

import kotlin.jvm.internal.Intrinsics;

public final class ShiftClickListener implements View.OnClickListener {

    public final ShiftInfoEvent state;
    public final DayStatusRowBinding host;

    public ShiftClickListener(ShiftInfoEvent shiftInfoEvent, DayStatusRowBinding binding) {
        this.state = shiftInfoEvent;
        this.host = binding;
    }

    @Override
    public final void onClick(View view) {
        NavController controller = Navigation.findNavController(this.host.root);
        String shiftId = this.state.getShift().value;
        WDate date = this.state.getWrappedDate();
        // The id is checked after it is read, so a null id throws here and no navigation happens.
        Intrinsics.checkNotNullParameter(shiftId, "shiftId");
        controller.navigate(new ShowConfirmShiftDropDirections(shiftId, date));
    }
}
