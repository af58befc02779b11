/*
 * Routes a view click to one of two fragment actions, chosen by an integer id fixed at
 * construction. Id 0 treats the fragment as a DestinationInitialize: it hides the retry button
 * (GONE), shows the progress bar (VISIBLE) and asks the app core to retry. Any other id treats the
 * fragment as a TimePickerDialog and cancels its dialog. The fragment's runtime type must match
 * the id, or the cast throws ClassCastException.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.daldario.purecloud.wfmandroid.destinations.initialize.DestinationInitialize;
import com.google.android.material.button.MaterialButton;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

public final class ClickHandler3 implements View.OnClickListener {
    /**
     * Only 0 is special; every other value, negatives included, takes the time-picker branch.
     */
    public final int handlerId;
    public final Fragment fragment;

    public ClickHandler3(int handlerId, Fragment fragment) {
        this.handlerId = handlerId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // 0: retry initialization; otherwise cancel the time picker
        switch (this.handlerId) {
            case 0: {
                DestinationInitialize destinationInitialize = (DestinationInitialize) this.fragment;
                LayoutBinding binding = destinationInitialize.binding;
                if (binding == null) {
                    wT.m("binding");
                    throw null;
                }
                ((MaterialButton) binding.button).setVisibility(8);
                // The binding is read again rather than reused, and it is checked for null before
                // each use.
                LayoutBinding currentBinding = destinationInitialize.binding;
                if (currentBinding == null) {
                    wT.m("binding");
                    throw null;
                }
                ((ProgressBar) currentBinding.progressBar).setVisibility(0);
                destinationInitialize.getAppCore().retry();
                return;
            }
            default: {
                TimePickerDialog picker = (TimePickerDialog) this.fragment;
                picker.d1();
                Dialog dialog = picker.E0;
                if (dialog != null) {
                    dialog.cancel();
                }
                return;
            }
        }
    }
}
