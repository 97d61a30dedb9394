/*
 * Supplies two pages, each a TestFilterFragment for the same testId: page 0 is titled Grid and
 * built with mode 0, page 1 is titled List and built with mode 1. Returning POSITION_NONE makes
 * the pager rebuild both pages on every data-set change.
 */
package app.navigator.ui;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class NavigatorPagerAdapter extends FragmentStatePagerAdapter {

    public int testId;

    public NavigatorPagerAdapter(@NonNull FragmentManager fm, int testID) {
        super(fm,0);

        this.testId=testID;

    }

    @NonNull
    @Override
    public Fragment getItem(int position) {

        // Positions outside 0 and 1 fall back to the grid page, although getCount keeps the pager
        // from asking for them.
        switch (position){
            case 0:
                return TestFilterFragment.newInstance(0,testId);
            case 1:
                return TestFilterFragment.newInstance(1,testId);
            default:
                return TestFilterFragment.newInstance(0,testId);
        }
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {

        // POSITION_NONE tells the pager that every existing fragment is stale, so
        // notifyDataSetChanged recreates the pages instead of reusing them.
        return POSITION_NONE;

    }

    @Override
    public CharSequence getPageTitle(int position) {

        // Any position except 1 is titled Grid, which matches getItem sending unknown positions to
        // the grid page.
        switch (position){
            case 1:
                return "List";
            default:
                return "Grid";
        }
    }
}
