/*
 * Click listener that runs one of two actions on the fragment it holds, chosen by the id given at
 * construction. Id 0 treats the fragment as a DatePickerDialog and confirms the picked date: it
 * vibrates, notifies the date listener, then dismisses the dialog. Any other id treats the
 * fragment as a DestinationTimeOff and navigates from the time off list to the create screen.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.daldario.purecloud.wfmandroid.R;
import androidx.navigation.ActionOnlyNavDirections;
import com.daldario.purecloud.wfmandroid.destinations.timeoff.DestinationTimeOff;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;


public final class ClickActionListener implements View.OnClickListener {
    public final int actionId;
    public final Fragment fragment;

    public ClickActionListener(int actionId, Fragment fragment) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        switch (this.actionId) {
            case 0: {
                // The cast throws ClassCastException if the fragment held for id 0 is not a
                // DatePickerDialog.
                DatePickerDialog dialog = (DatePickerDialog) fragment;
                dialog.tryVibrate();
                dialog.notifyOnDateListener();
                dialog.dismiss();
                return;
            }
            default: {
                // Any id other than 0 lands here, including negative ones.
                ActionOnlyNavDirections direction = new ActionOnlyNavDirections(R.id.action_navigate_from_time_off_list_to_time_off_create);
                ((DestinationTimeOff) fragment).navigateTo(direction);
                return;
            }
        }
    }
}
