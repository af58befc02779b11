/*
 * Supplies ViewPager2 with time-off list pages. The page count comes from the Pages entries,
 * position 0 builds a summary fragment and position 1 an all-requests fragment.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.daldario.purecloud.wfmandroid.destinations.timeoff.timeofflist.Pages;
import com.daldario.purecloud.wfmandroid.destinations.timeoff.timeofflist.TORListAllRequests;
import com.daldario.purecloud.wfmandroid.destinations.timeoff.timeofflist.TORListSummary;

import java.security.InvalidParameterException;

import kotlin.collections.AbstractCollection;

public final class TimeOffPagerAdapter extends FragmentStateAdapter {
    @Override
    public final int getItemCount() {
        return Pages.getEntries().size();
    }

    @Override
    public final Fragment createFragment(int position) {
        // A new fragment is built on each call; FragmentStateAdapter keeps and restores their
        // state.
        if (position == 0) {
            return new TORListSummary();
        }
        // Any other position throws InvalidParameterException, including a position that a larger
        // Pages count would allow.
        if (position != 1) {
            throw new InvalidParameterException();
        }
        return new TORListAllRequests();
    }

    public TimeOffPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }
}
