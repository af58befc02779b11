/*
 * Holds the views of a day-status row, found by ID under a ConstraintLayout root. bind looks up
 * each required child in a fixed order and builds the holder only when every one is present. The
 * first missing view stops the lookup and raises a NullPointerException that names that view's
 * resource.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.daldario.purecloud.wfmandroid.R;

public final class DayStatusRowBinding {
    public final ConstraintLayout root;
    public final TextView dayDuration;
    public final TextView dayStartTime;
    public final ImageView dayStatus;
    public final TextView dayStatusName;
    public final View divider;
    public final ProgressBar progressBar;
    public final ImageView runningLateStatus;

    /**
     * Stores the view references as given; only bind checks that they exist.
     */
    public DayStatusRowBinding(
            ConstraintLayout root,
            TextView dayDuration,
            TextView dayStartTime,
            ImageView dayStatus,
            TextView dayStatusName,
            View divider,
            ProgressBar progressBar,
            ImageView runningLateStatus) {
        this.root = root;
        this.dayDuration = dayDuration;
        this.dayStartTime = dayStartTime;
        this.dayStatus = dayStatus;
        this.dayStatusName = dayStatusName;
        this.divider = divider;
        this.progressBar = progressBar;
        this.runningLateStatus = runningLateStatus;
    }

    public static DayStatusRowBinding bind(View rootView) {
        // id always holds the view currently being looked up, so the error below names the one
        // that was missing; for example, if dayStatus is absent, id is still R.id.dayStatus.
        int id = R.id.dayDuration;
        // Each cast throws ClassCastException if the found view has a different type than the
        // field expects.
        TextView dayDuration = (TextView)rootView.findViewById(id);
        if (dayDuration != null) {
            id = R.id.dayStartTime;
            TextView dayStartTime = (TextView)rootView.findViewById(id);
            if (dayStartTime != null) {
                id = R.id.dayStatus;
                ImageView dayStatus = (ImageView)rootView.findViewById(id);
                if (dayStatus != null) {
                    id = R.id.dayStatusName;
                    TextView dayStatusName = (TextView)rootView.findViewById(id);
                    if (dayStatusName != null) {
                        id = R.id.divider;
                        View divider = rootView.findViewById(id);
                        if (divider != null) {
                            id = R.id.progressBar;
                            ProgressBar progressBar = (ProgressBar)rootView.findViewById(id);
                            if (progressBar != null) {
                                id = R.id.runningLateStatus;
                                ImageView runningLateStatus = (ImageView)rootView.findViewById(id);
                                if (runningLateStatus != null) {
                                    return new DayStatusRowBinding(
                                        (ConstraintLayout)rootView,
                                        dayDuration,
                                        dayStartTime,
                                        dayStatus,
                                        dayStatusName,
                                        divider,
                                        progressBar,
                                        runningLateStatus
                                    );
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the missing ID for the error
        // message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
