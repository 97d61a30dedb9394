/*
 * Lists leaderboard entries for one of two tabs: tab 0 reads the global ranking array, and any
 * other tab value reads the friends array. Each row shows its 1-based rank, username, badge name,
 * points and a badge image picked by badge level. Tapping the name area opens that user's posts
 * through LoginUtils. Tapping the badge icon reports the user id to the hosting activity as a
 * LeaderBoardListener.
 */
package app.discuss2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.contract.LeaderBoardListener;
import image.ImageLoader;
import app.util.LoginUtils;
import android.view.LayoutInflater;

import in.quaralix.prep.data.dto.discuss.LeaderBoardListData;
import in.quaralix.regulatory.R;

public class LeaderBoardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	public int tabIndex;
	public LeaderBoardListener listener;
	public Activity activity;
	public LeaderBoardListData[] globalRankings;
	public LeaderBoardListData[] friendRankings;

	public LeaderBoardAdapter(Activity activity, LeaderBoardListData[] globalRankings, LeaderBoardListData[] friendRankings, int tabIndex) {
		this.activity = activity;
		this.globalRankings = globalRankings;
		this.friendRankings = friendRankings;
		this.tabIndex = tabIndex;
		// The activity must implement LeaderBoardListener; otherwise this cast throws when the
		// adapter is constructed.
		listener = (LeaderBoardListener) activity;
	}

	@Override
	public int getItemCount() {
		// A null array for the chosen tab gives an empty list.
		if (tabIndex == 0) {
			return globalRankings != null ? globalRankings.length : 0;
		}
		return friendRankings != null ? friendRankings.length : 0;
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

		// The rank comes from the position, not the data: position 0 shows "1." and position 9
		// shows "10.".
		if (holder instanceof RankViewHolder) {
			((RankViewHolder) holder).rankText.setText((position+1) + ".");
			if (tabIndex == 0) {
				bindItem(((RankViewHolder)holder),globalRankings[position]);
			}else{
				bindItem(((RankViewHolder) holder),friendRankings[position]);
			}
		}
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.leader_board_rank_list_item, parent, false);
		return new RankViewHolder(layout);
	}

	public final void bindItem(RankViewHolder holder, LeaderBoardListData p) {
		
		// Badge name and level both come from the entry's badge object, so every entry needs a
		// non-null badge.
		holder.userNameText.setText(p.getUsername());
		holder.badgeNameText.setText(p.getBadge().getBadge());
		holder.pointsText.setText(p.getPoints());
		int level=p.getBadge().getLevel();
		ImageView iv=holder.badgeIcon;

		// Levels 1 to 9 each map to one badge drawable; any other level loads no image.
		switch (level){
			case 1 : ImageLoader.load(activity, R.drawable.badge_1_newbie, iv);break;
			case 2 : ImageLoader.load(activity, R.drawable.badge_2_novice, iv);break;
			case 3 : ImageLoader.load(activity, R.drawable.badge_3_beginner, iv);break;
			case 4 : ImageLoader.load(activity, R.drawable.badge_4_apprentice, iv);break;
			case 5 : ImageLoader.load(activity, R.drawable.badge_5_expert, iv);break;
			case 6 : ImageLoader.load(activity, R.drawable.badge_6_proficient, iv);break;
			case 7 : ImageLoader.load(activity, R.drawable.badge_7_master, iv);break;
			case 8 : ImageLoader.load(activity, R.drawable.badge_8_grandmaster, iv);break;
			case 9 : ImageLoader.load(activity, R.drawable.badge_9_eminent, iv);break;
		}

		// Listeners are set on every bind, so a recycled row acts on the user it now shows rather
		// than the one it showed before.
		holder.userNameContainer.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				LoginUtils.openAuthorPosts(activity,p.getUsername(), p.getUserid(), false,"0");

			}
		});

		holder.badgeIcon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onUserSelected(p.getUserid());
			}
		});
	}

	/**
	 * Looks up all six row views once, when the holder is created, so binding does no view
	 * searches.
	 */
	public class RankViewHolder extends RecyclerView.ViewHolder {

		public TextView rankText;
		public ImageView badgeIcon;
		public LinearLayout userNameContainer;
		public TextView userNameText;
		public TextView badgeNameText;
		public TextView pointsText;

		public RankViewHolder(@NonNull View v) {
			super(v);
			rankText = (TextView) v.findViewById(R.id.bind_lbd_itm_tv_rank);
			badgeIcon = (ImageView) v.findViewById(R.id.bind_lbd_itm_iv_badge_icon);
			userNameContainer = (LinearLayout) v.findViewById(R.id.bind_lbd_itm_ll_user_name_container);
			userNameText = (TextView) v.findViewById(R.id.bind_lbd_itm_tv_user_name);
			badgeNameText = (TextView) v.findViewById(R.id.bind_lbd_itm_tv_badge_name);
			pointsText = (TextView) v.findViewById(R.id.bind_lbd_itm_tv_points);
		}
	}
}
