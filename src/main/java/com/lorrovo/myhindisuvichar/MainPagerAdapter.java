/*
 * Supplies the six pages of a view pager, creating a new fragment for each position.
 * FragmentPagerAdapter calls getItem only for pages its fragment manager does not already hold.
 */
package com.lorrovo.myhindisuvichar;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

public class MainPagerAdapter extends android.support.v4.app.FragmentPagerAdapter
{
    public MainPagerAdapter(FragmentManager fm)
    {
        super(fm);
    }

    @Override
    public int getCount()
    {
        // Must match the cases in getItem, because any position without a case gets a null
        // fragment.
        return 6;
    }

    @Override
    public Fragment getItem(int position)
    {
        Fragment fragment = null;
        switch (position)
        {
            // Case order sets page order, so the random-range page is third (position 2).
            case 0:
                fragment = new SuvicharListFragment3();
                break;
            case 1:
                fragment = new SuvicharListFragment();
                break;
            case 2:
                fragment= new RandomSuvicharFragment();
                break;
            case 3:
                fragment = new SuvicharMidListFragment();
                break;
            case 4:
                fragment = new SuvicharWideListFragment();
                break;
            case 5:
                fragment = new SuvicharListFragment2();
                break;
        }
        return fragment;
    }
}
