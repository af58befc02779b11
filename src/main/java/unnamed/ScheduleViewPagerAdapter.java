package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.daldario.purecloud.wfmandroid.destinations.schedulev2.DestinationScheduleV2;
import com.daldario.purecloud.wfmandroid.destinations.schedulev2.dayview.DayViewPagerSection;
import com.daldario.purecloud.wfmandroid.destinations.schedulev2.weekview.WeekViewPagerSection;

import java.security.InvalidParameterException;

import unnamed.DestinationFragment.Pager2PageListener;

import kotlin.jvm.internal.Intrinsics;

public final class ScheduleViewPagerAdapter extends FragmentStateAdapter {

    public final Context context;
    public final Pager2PageListener viewPagerScrollListener;

    public ScheduleViewPagerAdapter(final Context context, final DestinationScheduleV2 parent, final Pager2PageListener viewPagerScrollListener) {
        // The pages live in the parent's child fragment manager and follow its view lifecycle.
        super(parent.getChildFragmentManager(), parent.getViewLifecycleOwner().getLifecycle());
        // A null listener is rejected before the fields are set; context is not checked.
        Intrinsics.checkNotNullParameter(viewPagerScrollListener, "viewPagerScrollListener");
        this.context = context;
        this.viewPagerScrollListener = viewPagerScrollListener;
    }

    /**
     * Fixed at two pages; this must match the cases handled in createFragment.
     */
    @Override public int getItemCount() { return 2; }

    // Position 0 is the day view, position 1 the week view.
    @Override
    public Fragment createFragment(int position) {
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
