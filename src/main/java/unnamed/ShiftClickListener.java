package unnamed;

import android.view.View;

import androidx.navigation.NavController;

import korlibs.time.wrapped.WDate;

public final class ShiftClickListener implements View.OnClickListener {

    public final ShiftInfoEvent state;
    public final ShiftItemBinding host;

    public ShiftClickListener(ShiftInfoEvent shiftInfoEvent, ShiftItemBinding binding) {
        this.state = shiftInfoEvent;
        this.host = binding;
    }

    @Override
    public final void onClick(View view) {
        NavController controller = androidx.navigation.h.a(this.host.rootView);
        String shiftId = this.state.shift.id;
        WDate date = new WDate(this.state.date);
        // The shift id is checked after it is read, so a null id fails before any navigation.
        Intrinsics.checkNotNullParameter(shiftId, "shiftId");
        controller.navigate(new ShowConfirmShiftDropDirections(shiftId, date));
    }
}
