package com.daldario.purecloud.wfmandroid.destinations.schedulev2.weekview;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.l;

import unnamed.FragmentPagerAdapterBase;

public final class WeekPagerAdapter extends FragmentPagerAdapterBase {
    /**
     * This is not final and the constructor does not set it, so getCount returns 0 until a caller
     * assigns it.
     */
    public int count;

    @Override
    public int getCount() {
        return this.count;
    }

    @Override
    public Fragment createFragment(int index) {
        Bundle bundle = new Bundle();
        Fragment fragment = new WeekListFragment();
        // The position goes under the key "index", the same key the day pager uses.
        bundle.putSerializable("index", index);
        fragment.A0(bundle);
        return fragment;
    }

    public WeekPagerAdapter(FragmentManager fm, l lifecycle) {
        super(fm, lifecycle);
    }
}
