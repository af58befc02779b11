/*
 * Click listener whose action depends on kind. Kind 0 navigates up through the schedule state's
 * view model and then marks the binding's content and header views as important for accessibility.
 * Any other kind passes a non-null ShiftInfoEvent to the view holder's fragment as
 * onShiftSelected(1, event), and does nothing for null.
 */
package unnamed;

import android.view.View;

import com.daldario.purecloud.wfmandroid.destinations.schedulev2.DestinationScheduleV2;

public final class ClickHandler2 implements View.OnClickListener {
    public final int kind;
    /**
     * The casts in onClick fix these types: for kind 0, target is a ScheduleState and data a
     * ScheduleBinding; otherwise target is a ShiftInfoEvent or null and data a
     * ShiftTradeViewHolder.
     */
    public final Object target;
    public final Object data;

    public ClickHandler2(Object target, int kind, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                DestinationScheduleV2.ScheduleState scheduleState =
                        (DestinationScheduleV2.ScheduleState) this.target;
                KPropertyRef<Object>[] delegates = DestinationScheduleV2.delegates;
                scheduleState.getViewModel2().navigateUp();

                ScheduleBinding binding = (ScheduleBinding) this.data;
                binding.contentView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                binding.headerView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                break;
            }
            default: {
                ShiftInfoEvent shiftInfoEvent = (ShiftInfoEvent) this.target;
                if (shiftInfoEvent != null) {
                    ((ShiftTradeViewHolder) this.data).fragment.onShiftSelected(1, shiftInfoEvent);
                }
                break;
            }
        }
    }
}
