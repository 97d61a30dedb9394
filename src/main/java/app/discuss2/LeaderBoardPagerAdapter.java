/*
 * Supplies one LeaderBoardFragment page per title for a ViewPager2. Both ranking arrays reach the
 * fragment through static fields on LeaderBoardFragment. The page index travels as the "type"
 * argument.
 */
package app.discuss2;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.dialog.LeaderBoardFragment;

import in.quaralix.prep.data.dto.discuss.LeaderBoardListData;

import java.util.ArrayList;

public class LeaderBoardPagerAdapter  extends FragmentStateAdapter {

	public ArrayList<String> titles;
	public LeaderBoardListData[] globalRankings;
	public LeaderBoardListData[] friendRankings;

	@SuppressLint("WrongConstant")
	public LeaderBoardPagerAdapter(FragmentActivity fm, LeaderBoardListData[] globalRankings, LeaderBoardListData[] friendRankings, ArrayList<String> titles) {
		super(fm);
		this.globalRankings=globalRankings;
		this.friendRankings=friendRankings;
		this.titles = titles;
	}

	@Override
	public int getItemCount() {
		// Page count follows titles alone, so titles must be non-null.
		return titles.size();
	}

	@Override
	public Fragment createFragment(int position) {
		// These statics are shared by every LeaderBoardFragment and are rewritten on each page
		// creation, so all pages see the arrays set last.
		LeaderBoardFragment.globalRankings=this.globalRankings;
		LeaderBoardFragment.friendRankings=this.friendRankings;
		Fragment leaderBoardFragment=new LeaderBoardFragment();
		Bundle b=new Bundle();
		b.putInt("type",position);
		leaderBoardFragment.setArguments(b);
		return leaderBoardFragment;
	}
}
