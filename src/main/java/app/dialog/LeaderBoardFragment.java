/*
 * Each leaderboard page is a full-size vertical RecyclerView built in code, with no layout file.
 * Its LeaderBoardAdapter gets both ranking arrays and the page's type. The arrays are read from
 * the static fields when the view is created, so they must be set before then.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.discuss2.LeaderBoardAdapter;
import in.quaralix.prep.data.dto.discuss.LeaderBoardListData;

/**
 * One page of the leaderboard: the "type" argument picks the rankings (0 the short-term list,
 * any other the all-time list), which LeaderBoardPagerAdapter leaves in the static fields.
 */
public class LeaderBoardFragment extends Fragment {
    /**
     * Static, so all pages share these arrays. Assigning a new array later reaches only views
     * created after the assignment.
     */
    public static LeaderBoardListData[] globalRankings;
    public static LeaderBoardListData[] friendRankings;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A missing arguments bundle and a missing "type" key both give 0.
        int type = getArguments() != null ? getArguments().getInt("type", 0) : 0;
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The adapter gets both arrays whatever the type, and picks between them by type.
        list.setAdapter(new LeaderBoardAdapter(requireActivity(), globalRankings, friendRankings, type));
        return list;
    }
}
