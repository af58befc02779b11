/*
 * Holds the root and six views of the month schedule layout: the calendar, the selected-date
 * label, two placeholder texts, the activity list and its swipe-to-refresh wrapper. Construction
 * goes through inflate, which inflates fragment_destination_schedule and calls bind. bind resolves
 * every view by id with find before calling the constructor, so one missing id aborts the whole
 * binding.
 */
package com.daldario.purecloud.wfmandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.daldario.purecloud.wfmandroid.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

/**
 * Views of the month schedule screen (fragment_destination_schedule).
 */
public final class FragmentDestinationScheduleBinding {
    public final LinearLayout root;
    public final MaterialCalendarView calendarView;
    public final TextView selectedDateText;
    public final TextView noPermissionsPlaceholder;
    public final TextView noActivitiesPlaceholder;
    public final RecyclerView activityList;
    public final SwipeRefreshLayout refreshView;

    /**
     * The constructor stores the views as given and checks nothing; bind is the path that ensures
     * they are non-null.
     */
    public FragmentDestinationScheduleBinding(LinearLayout root, MaterialCalendarView calendarView, TextView selectedDateText, TextView noPermissionsPlaceholder, TextView noActivitiesPlaceholder, RecyclerView activityList, SwipeRefreshLayout refreshView) {
        this.root = root;
        this.calendarView = calendarView;
        this.selectedDateText = selectedDateText;
        this.noPermissionsPlaceholder = noPermissionsPlaceholder;
        this.noActivitiesPlaceholder = noActivitiesPlaceholder;
        this.activityList = activityList;
        this.refreshView = refreshView;
    }

    public static FragmentDestinationScheduleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentDestinationScheduleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With a non-null parent, the root gets that parent's layout params while staying
        // detached. It is attached by hand only when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_destination_schedule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each view up under rootView; a missing one throws, naming its id.
     */
    public static FragmentDestinationScheduleBinding bind(View rootView) {
        // Lookups run in field order, so when several ids are missing, the exception names the
        // first one, for example the calendar before the list.
        MaterialCalendarView calendarView = (MaterialCalendarView) find(rootView, R.id.calendarView);
        TextView selectedDateText = (TextView) find(rootView, R.id.selectedDateText);
        TextView noPermissionsPlaceholder = (TextView) find(rootView, R.id.noPermissionsPlaceholder);
        TextView noActivitiesPlaceholder = (TextView) find(rootView, R.id.noActivitiesPlaceholder);
        RecyclerView activityList = (RecyclerView) find(rootView, R.id.activityList);
        SwipeRefreshLayout refreshView = (SwipeRefreshLayout) find(rootView, R.id.refreshView);
        // The root cast fails with ClassCastException if the layout's root view is not a
        // LinearLayout.
        return new FragmentDestinationScheduleBinding((LinearLayout) rootView, calendarView, selectedDateText, noPermissionsPlaceholder, noActivitiesPlaceholder, activityList, refreshView);
    }

    private static View find(View rootView, int id) {
        // findViewById checks rootView itself first, then its descendants.
        View view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
