/*
 * Tab configuration strategy that labels each leaderboard tab with the title at its position in
 * the given list.
 */
package app.discuss;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import in.quaralix.prep.ui.component.discuss.DiscussLeaderBoardActivity;

import java.util.ArrayList;

public class LeaderBoardTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy
{
    public final ArrayList tabTitles;

    public LeaderBoardTabConfigurator(DiscussLeaderBoardActivity activity, ArrayList<String> tabTitles)  {
        this.tabTitles = tabTitles;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position)
    {
        // The list needs an entry for every tab the mediator creates. A position past its end
        // throws IndexOutOfBoundsException, and a non-CharSequence entry fails the cast.
        tab.setText((CharSequence) tabTitles.get(position));
    }
}
