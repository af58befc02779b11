package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.daldario.purecloud.wfmandroid.destinations.schedulev2.DestinationScheduleV2;
import com.daldario.purecloud.wfmandroid.destinations.schedulev2.dayview.DayViewPagerSection;
import com.daldario.purecloud.wfmandroid.destinations.schedulev2.weekview.WeekViewPagerSection;

import java.security.InvalidParameterException;

public final class ScheduleViewPagerAdapter extends FragmentPagerAdapterBase {

    public final Context context;
    public final Pager2PageListener viewPagerScrollListener;

    public ScheduleViewPagerAdapter(final Context context, final DestinationScheduleV2 parent, final Pager2PageListener viewPagerScrollListener) {
        // A null listener is rejected before anything else runs; context is not checked.
        Checks.checkParameter(viewPagerScrollListener, "viewPagerScrollListener");
        FragmentManager manager = parent.P();
        ViewLifecycleHolder lifecycleHolder = parent.V();
        // initialize() runs before lifecycleRegistry is read and handed to the base constructor.
        lifecycleHolder.initialize();
        super(manager, lifecycleHolder.lifecycleRegistry);
        this.context = context;
        this.viewPagerScrollListener = viewPagerScrollListener;
    }

    /**
     * Fixed at two pages; this must match the cases handled in getItem.
     */
    @Override public int getCount() { return 2; }

    // Position 0 is the day view, position 1 the week view.
    @Override
    public Fragment getItem(int position) {
        final Fragment fragment;

        // Each call builds a new fragment and gives it the same scroll listener.
        switch (position) {
            case 0: {
                final DayViewPagerSection dayViewPagerSection = new DayViewPagerSection();
                dayViewPagerSection.pageChangeCallback = viewPagerScrollListener;
                fragment = dayViewPagerSection;
                break;
            }
            case 1: {
                final WeekViewPagerSection weekViewPagerSection = new WeekViewPagerSection();
                weekViewPagerSection.pageChangeCallback = viewPagerScrollListener;
                fragment = weekViewPagerSection;
                break;
            }
            default: {
                // Any position outside 0..1 throws.
                throw new InvalidParameterException();
            }
        }

        return fragment;
    }
}
