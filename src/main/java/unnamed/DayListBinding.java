/*
 * Binds the views of the day_list layout. inflate creates the layout and hands it to bind, which
 * finds every child by id and stores them with the root in one holder of final fields. Callers
 * then use the public fields directly instead of calling findViewById.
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
 * Views of one day page of the schedule (day_list).
 */
public final class DayListBinding {
    public final ConstraintLayout root;
    public final LinearLayout header;
    public final TextView labelText;
    public final TextView estimatedPaid;
    public final TextView required;
    public final TextView possibleHoursView;
    public final TextView totalHourScheduled;
    public final Flow totalHourFlow;
    public final RecyclerView recycler;
    public final TextView emptyMessage;

    public DayListBinding(ConstraintLayout root, LinearLayout header, TextView labelText, TextView estimatedPaid, TextView required, TextView possibleHoursView, TextView totalHourScheduled, Flow totalHourFlow, RecyclerView recycler, TextView emptyMessage) {
        this.root = root;
        this.header = header;
        this.labelText = labelText;
        this.estimatedPaid = estimatedPaid;
        this.required = required;
        this.possibleHoursView = possibleHoursView;
        this.totalHourScheduled = totalHourScheduled;
        this.totalHourFlow = totalHourFlow;
        this.recycler = recycler;
        this.emptyMessage = emptyMessage;
    }

    /**
     * Inflates with no parent, so the layout_ attributes of the XML root take effect only once the
     * view is added to a container.
     */
    public static DayListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DayListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added afterwards only when attachToParent is true.
        // That case needs a non-null parent, because addView is called on it.
        View root = inflater.inflate(R.layout.day_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each view up under rootView; a missing one throws, naming its id.
     */
    public static DayListBinding bind(View rootView) {
        // Each cast relies on the view type declared in the layout; a view with the right id but
        // another class throws ClassCastException here.
        LinearLayout header = (LinearLayout) find(rootView, R.id.header);
        TextView labelText = (TextView) find(rootView, R.id.labelText);
        TextView estimatedPaid = (TextView) find(rootView, R.id.estimatedPaid);
        TextView required = (TextView) find(rootView, R.id.required);
        TextView possibleHoursView = (TextView) find(rootView, R.id.possibleHoursView);
        TextView totalHourScheduled = (TextView) find(rootView, R.id.totalHourScheduled);
        Flow totalHourFlow = (Flow) find(rootView, R.id.totalHourFlow);
        RecyclerView recycler = (RecyclerView) find(rootView, R.id.recycler);
        TextView emptyMessage = (TextView) find(rootView, R.id.emptyMessage);
        // The root is cast to ConstraintLayout, so bind accepts only a view whose root is one.
        return new DayListBinding((ConstraintLayout) rootView, header, labelText, estimatedPaid, required, possibleHoursView, totalHourScheduled, totalHourFlow, recycler, emptyMessage);
    }

    /**
     * Throws with the id's resource name instead of returning null. A layout missing any of these
     * ids fails at bind time, not at the view's first use.
     */
    private static View find(View rootView, int id) {
        View view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
