/*
 * Holds the ten views of one schedule week page: inflate builds the layout and hands its root to
 * bind, which finds each child by id and passes all of them to the constructor. A view is found
 * once here and then read through its public final field. The page's root must be a
 * ConstraintLayout, and every looked-up id must be present under it, or bind throws.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.daldario.purecloud.wfmandroid.R;

/**
 * Views of one week page of the schedule (fragment_week_list).
 */
public final class FragmentWeekListBinding {
    public final ConstraintLayout root;
    public final LinearLayout titleView;
    public final TextView titleLabel;
    public final TextView hoursView;
    public final TextView requiredLabel;
    public final TextView possibleHoursView;
    public final TextView totalHourScheduled;
    /**
     * This Flow is ConstraintLayout's helper for arranging views, not a coroutine flow.
     */
    public final Flow totalHourFlow;
    public final RecyclerView recyclerView;
    public final TextView emptyMessageView;

    public FragmentWeekListBinding(ConstraintLayout root, LinearLayout titleView, TextView titleLabel, TextView hoursView, TextView requiredLabel, TextView possibleHoursView, TextView totalHourScheduled, Flow totalHourFlow, RecyclerView recyclerView, TextView emptyMessageView) {
        this.root = root;
        this.titleView = titleView;
        this.titleLabel = titleLabel;
        this.hoursView = hoursView;
        this.requiredLabel = requiredLabel;
        this.possibleHoursView = possibleHoursView;
        this.totalHourScheduled = totalHourScheduled;
        this.totalHourFlow = totalHourFlow;
        this.recyclerView = recyclerView;
        this.emptyMessageView = emptyMessageView;
    }

    public static FragmentWeekListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentWeekListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root's layout params are resolved against it, while false
        // makes inflate return the inflated root itself rather than the parent, which bind needs.
        View root = inflater.inflate(R.layout.fragment_week_list, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true; the one-argument overload
            // passes null with false, so it never reaches this line.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each view up under rootView; a missing one throws, naming its id.
     */
    public static FragmentWeekListBinding bind(View rootView) {
        // Lookups run in this order and stop at the first missing id, so the exception names only
        // that one.
        LinearLayout titleView = (LinearLayout) find(rootView, R.id.titleView);
        TextView titleLabel = (TextView) find(rootView, R.id.titleLabel);
        TextView hoursView = (TextView) find(rootView, R.id.hoursView);
        TextView requiredLabel = (TextView) find(rootView, R.id.requiredLabel);
        TextView possibleHoursView = (TextView) find(rootView, R.id.possibleHoursView);
        TextView totalHourScheduled = (TextView) find(rootView, R.id.totalHourScheduled);
        Flow totalHourFlow = (Flow) find(rootView, R.id.totalHourFlow);
        RecyclerView recyclerView = (RecyclerView) find(rootView, R.id.recyclerView);
        TextView emptyMessageView = (TextView) find(rootView, R.id.emptyMessageView);
        // The cast throws ClassCastException if the layout's root is anything other than a
        // ConstraintLayout.
        return new FragmentWeekListBinding((ConstraintLayout) rootView, titleView, titleLabel, hoursView, requiredLabel, possibleHoursView, totalHourScheduled, totalHourFlow, recyclerView, emptyMessageView);
    }

    private static View find(View rootView, int id) {
        View view = rootView.findViewById(id);
        if (view == null) {
            // Throwing here turns a layout without the id into an immediate error naming the id,
            // instead of a null field.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
