/*
 * Holds the views of the schedule screen in typed final fields, so callers reach them without
 * repeated lookups. bind is the entry point: it finds each view by id under a given root, casts it
 * to its field's type, and passes them all to the constructor in one call. A shared helper does
 * each lookup and turns a missing id into an exception, so bind never returns a partly filled
 * binding. The class inflates nothing; the root must already contain the views.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.daldario.purecloud.wfmandroid.R;
import com.daldario.purecloud.wfmandroid.views.ScheduleCalendarView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of the schedule screen (fragment_destination_schedule_v2). calendar and tabLayout name the same views as calendarView and dayWeekToggleTabLayout.
 */
public final class ScheduleBinding {
    /**
     * Set once by the constructor, like every field; the constructor checks none of its arguments,
     * so only bind ensures the views were present.
     */
    public final ConstraintLayout root;
    public final ScheduleCalendarView calendarView;
    /**
     * Holds the very instance stored in calendarView, since bind looks both up by one id; a change
     * made through either field shows through the other.
     */
    public final ScheduleCalendarView calendar;
    public final TabLayout dayWeekToggleTabLayout;
    /**
     * Likewise the same TabLayout instance as dayWeekToggleTabLayout.
     */
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager2;
    public final Flow addDialogFlow;
    public final RecyclerView addDialogList;
    public final View browseShiftsOpenMask;
    public final FloatingActionButton addShiftButton;
    public final ImageButton closeShiftButton;
    public final MaterialButton runningLateButton;
    public final TextView emptyView;
    public final TextView emptyState;
    public final TextView shiftsLabel;
    public final ImageView activityIcon;
    public final ContentLoadingProgressBar loadingIndicator;
    public final TextView noPermissionsText;
    public final ConstraintLayout contentView;
    public final TextView addShiftTitle;
    public final TextView noPickupShiftsMessage;
    public final SwipeRefreshLayout refreshView;
    public final MaterialToolbar toolbar;

    /**
     * Parameters follow the field order and bind passes them by position, so adding or reordering
     * a view means changing this list and the call in bind together.
     */
    public ScheduleBinding(ConstraintLayout root, ScheduleCalendarView calendarView, ScheduleCalendarView calendar, TabLayout dayWeekToggleTabLayout, TabLayout tabLayout, ViewPager2 viewPager2, Flow addDialogFlow, RecyclerView addDialogList, View browseShiftsOpenMask, FloatingActionButton addShiftButton, ImageButton closeShiftButton, MaterialButton runningLateButton, TextView emptyView, TextView emptyState, TextView shiftsLabel, ImageView activityIcon, ContentLoadingProgressBar loadingIndicator, TextView noPermissionsText, ConstraintLayout contentView, TextView addShiftTitle, TextView noPickupShiftsMessage, SwipeRefreshLayout refreshView, MaterialToolbar toolbar) {
        this.root = root;
        this.calendarView = calendarView;
        this.calendar = calendar;
        this.dayWeekToggleTabLayout = dayWeekToggleTabLayout;
        this.tabLayout = tabLayout;
        this.viewPager2 = viewPager2;
        this.addDialogFlow = addDialogFlow;
        this.addDialogList = addDialogList;
        this.browseShiftsOpenMask = browseShiftsOpenMask;
        this.addShiftButton = addShiftButton;
        this.closeShiftButton = closeShiftButton;
        this.runningLateButton = runningLateButton;
        this.emptyView = emptyView;
        this.emptyState = emptyState;
        this.shiftsLabel = shiftsLabel;
        this.activityIcon = activityIcon;
        this.loadingIndicator = loadingIndicator;
        this.noPermissionsText = noPermissionsText;
        this.contentView = contentView;
        this.addShiftTitle = addShiftTitle;
        this.noPickupShiftsMessage = noPickupShiftsMessage;
        this.refreshView = refreshView;
        this.toolbar = toolbar;
    }

    /**
     * Looks each view up under rootView; a missing one throws, naming its id.
     */
    public static ScheduleBinding bind(View rootView) {
        // Each result is cast to its field's type; a view of another class under the id makes the
        // cast throw ClassCastException rather than the missing-view exception.
        ScheduleCalendarView calendarView = (ScheduleCalendarView) find(rootView, R.id.calendarView);
        // A second lookup of the same id returns the view found on the line above, not a separate
        // view.
        ScheduleCalendarView calendar = (ScheduleCalendarView) find(rootView, R.id.calendarView);
        TabLayout dayWeekToggleTabLayout = (TabLayout) find(rootView, R.id.dayWeekToggleTabLayout);
        TabLayout tabLayout = (TabLayout) find(rootView, R.id.dayWeekToggleTabLayout);
        ViewPager2 viewPager2 = (ViewPager2) find(rootView, R.id.viewPager2);
        Flow addDialogFlow = (Flow) find(rootView, R.id.addDialogFlow);
        RecyclerView addDialogList = (RecyclerView) find(rootView, R.id.addDialogList);
        // Cast only to View, so a view of any class under this id is accepted.
        View browseShiftsOpenMask = (View) find(rootView, R.id.browseShiftsOpenMask);
        FloatingActionButton addShiftButton = (FloatingActionButton) find(rootView, R.id.addShiftButton);
        ImageButton closeShiftButton = (ImageButton) find(rootView, R.id.closeShiftButton);
        MaterialButton runningLateButton = (MaterialButton) find(rootView, R.id.runningLateButton);
        TextView emptyView = (TextView) find(rootView, R.id.emptyView);
        TextView emptyState = (TextView) find(rootView, R.id.emptyState);
        TextView shiftsLabel = (TextView) find(rootView, R.id.shiftsLabel);
        ImageView activityIcon = (ImageView) find(rootView, R.id.activityIcon);
        ContentLoadingProgressBar loadingIndicator = (ContentLoadingProgressBar) find(rootView, R.id.loadingIndicator);
        TextView noPermissionsText = (TextView) find(rootView, R.id.noPermissionsText);
        ConstraintLayout contentView = (ConstraintLayout) find(rootView, R.id.contentView);
        TextView addShiftTitle = (TextView) find(rootView, R.id.addShiftTitle);
        TextView noPickupShiftsMessage = (TextView) find(rootView, R.id.noPickupShiftsMessage);
        SwipeRefreshLayout refreshView = (SwipeRefreshLayout) find(rootView, R.id.refreshView);
        MaterialToolbar toolbar = (MaterialToolbar) find(rootView, R.id.toolbar);
        // The root itself is cast, not looked up; if the layout's top view is not a
        // ConstraintLayout this throws ClassCastException after every lookup has succeeded.
        return new ScheduleBinding((ConstraintLayout) rootView, calendarView, calendar, dayWeekToggleTabLayout, tabLayout, viewPager2, addDialogFlow, addDialogList, browseShiftsOpenMask, addShiftButton, closeShiftButton, runningLateButton, emptyView, emptyState, shiftsLabel, activityIcon, loadingIndicator, noPermissionsText, contentView, addShiftTitle, noPickupShiftsMessage, refreshView, toolbar);
    }

    /**
     * findViewById searches rootView and its descendants; the first missing id stops bind, so the
     * views after it are never looked up.
     */
    private static View find(View rootView, int id) {
        View view = rootView.findViewById(id);
        if (view == null) {
            // getResourceName gives the id's full name (package, type and entry), and itself
            // throws Resources.NotFoundException if the id is not a known resource.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
