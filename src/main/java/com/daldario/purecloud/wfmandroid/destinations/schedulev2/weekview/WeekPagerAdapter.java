package com.daldario.purecloud.wfmandroid.destinations.schedulev2.weekview;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class WeekPagerAdapter extends FragmentStateAdapter {
    /**
     * This is not final and the constructor does not set it, so getItemCount returns 0 until a caller
     * assigns it.
     */
    public int count;

    @Override
    public int getItemCount() {
        return this.count;
    }

    @Override
    public Fragment createFragment(int index) {
        Bundle bundle = new Bundle();
        Fragment fragment = new WeekListFragment();
        // The position goes under the key "index", the same key the day pager uses.
        bundle.putSerializable("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    public WeekPagerAdapter(FragmentManager fm, Lifecycle lifecycle) {
        super(fm, lifecycle);
    }
}
