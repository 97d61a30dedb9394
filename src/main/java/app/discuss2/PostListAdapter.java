/*
 * Extends PostAdapter with a leaderboard profile header and its own item view types. bindProfile
 * fills the header from the LeaderBoard: badge name and icon, a level bar split by weights, a
 * colored avatar, the capitalized name, rank and points. It also sets a points progress bar, whose
 * pixel width is worked out from the display width and badge level, and the points needed for the
 * next badge. showFooter decides whether the footer view is shown.
 */
package app.discuss2;

import android.app.Activity;
import android.view.Display;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TableRow;

import androidx.fragment.app.Fragment;
import app.utils.DimensionUtils;

import app.navigator.holder.BindingViewHolder;

import in.quaralix.prep.data.dto.discuss.LeaderBoard;
import in.quaralix.prep.data.dto.discuss.Post;
import in.quaralix.prep.data.dto.discuss.UserData;
import in.quaralix.regulatory.R;

import java.util.ArrayList;
import java.util.HashMap;

public class PostListAdapter extends PostAdapter {

	public PostListAdapter(Activity activity2, Fragment fragment,
			ArrayList<Post> posts, String type,
			HashMap<Integer, String> negativeReasons, boolean shouldShowMoreLoading,
			boolean showCreatePost, boolean showScheduleConfirmButton, LeaderBoard leaderBoard, boolean showLeaderBoardFooter, boolean userProfile) {
		super(activity2, fragment, posts, negativeReasons, shouldShowMoreLoading, showCreatePost, showScheduleConfirmButton, userProfile);
		this.activity2 = activity2;
		this.leaderBoard = leaderBoard;
		this.showFooter = showLeaderBoardFooter;

	}

	public LeaderBoard leaderBoard;

	public Activity activity2;

	public float cellUnit = 8;

	public boolean showFooter = true;

	@Override
	public void bindProfile(BindingViewHolder holder) {
		LeaderBoard td= this.leaderBoard;

		holder.binding.profile.loadingView.setVisibility(View.INVISIBLE);
		holder.binding.profile.contentView.setVisibility(View.VISIBLE);
		//Badge and rank section
		UserData userData = td.getUserData();
		holder.binding.profile.badgeText.setText(userData.getBadge().getBadge());
		setBadgeIcon(holder.binding.profile.badgeIcon,userData.getBadge().getLevel());
		Integer level = userData.getBadge().getLevel();
		// Weights split the row: level 3 gives the left part weight 3 and the right part 8 - 3 =
		// 5, so the left fills 3/8.
		TableRow.LayoutParams paramsProgLft = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, (int)(level));
		holder.binding.profile.levelLeft.setLayoutParams(paramsProgLft);

		TableRow.LayoutParams paramsProgRight = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, (cellUnit-level));
		holder.binding.profile.levelRight.setLayoutParams(paramsProgRight);
		//profile section
		String text="";
		int color[]=activity2.getResources().getIntArray(R.array.colors);
		String user= userData.getUsername();
		// Names are tried in this order: the user data's name, then the leaderboard's name, then a
		// fixed default.
		if(user==null || user.isEmpty()) {
			user=td.getUsername();
		}

		if(user==null || user.isEmpty()){
			user="Acme User";
			int firstChar = -2024602400;//fixed color for the default name
			holder.binding.profile.avatar.setShapeColor(color[(Math.abs(firstChar)) % color.length]);//setting color to profile
			holder.binding.profile.avatar.setLetter(user);
		}else{
			// The hash of the name picks a color from the array, so the same name gets the same
			// color on every bind.
			int firstChar = user.hashCode();
			text="";
			String userStr=user;
			text = text+user.substring(0,1).toUpperCase();//capitalizing first letter of username
			user=userStr;
			// Only the first character is uppercased; the avatar still gets the name as typed.
			user=text+user.substring(1,user.length());

			holder.binding.profile.avatar.setShapeColor(color[(Math.abs(firstChar))%color.length]);//setting color to profile
			holder.binding.profile.avatar.setLetter(userStr);
		}

		holder.binding.profile.nameText.setText(user);
		holder.binding.profile.rankText.setText(userData.getRank());
		holder.binding.profile.pointsText.setText(userData.getPoints());

		//setting the width of the points progress bar
		Integer level1 =userData.getBadge().getLevel();
		String pointsPercentage=td.getProgress().getProgressperc();

		Display display = activity2.getWindow().getWindowManager().getDefaultDisplay();
		int width = display.getWidth();
		int margins=DimensionUtils.dpToPx(activity2,12);
		margins=margins/2;

		// The progress percentage must be an integer string: "30" on a 1080 px display gives 324
		// px covered, and non-numeric text makes parseInt throw.
		int percentageCovered=(Integer.parseInt(pointsPercentage)*width)/100;
		float tmpWidth=width;
		//each level takes four units of the width, plus two more units
		float unitWidth=tmpWidth/(cellUnit*4+2);
		// At 1080 px, one unit is 1080 / 34 ≈ 31.8 px, so labeledPart ≈ 127.1, percentageLebeled ≈
		// 158.8 and left ≈ 63.5.
		float labeledPart=unitWidth*4;
		float percentageLebeled=unitWidth*5;
		float left=labeledPart/2;
		// Level 1 starts from a 12 dp width and widens it to three quarters of left (about 47.6 px
		// at 1080 px) when that is larger and below end.
		if(level1==1) {
			width = DimensionUtils.dpToPx(activity2, 12);
			float plainPart=left*3/4;
			int end=Math.round(percentageLebeled+labeledPart);

			if (width < plainPart && plainPart < end) {
				width = Math.round(plainPart);
			}
		}else{
			// Levels 2 to 8 start at toCover and grow to the covered width, but stay one pixel
			// under maxWidth; levels 9 and above keep the full display width.
			if(level1<9) {
				float toCover= labeledPart*(level1-2)+percentageLebeled+margins;
				int maxWidth;
				if(level1==8){
					maxWidth=Math.round(tmpWidth-left);
				}else{
					maxWidth=Math.round(labeledPart*(level1-1)+percentageLebeled);
				}
				width= Math.round(toCover);
				// At level 3 on 1080 px, maxWidth = round(254.1 + 158.8) = 413. So 30% (324 px) is
				// used if it reaches round(285.9 + margins), and 45% (486 px) becomes 412.
				if(percentageCovered>=maxWidth){
					width=maxWidth-1;//setting width to val lesser than 100%
				}else if(percentageCovered>=width){
					width=percentageCovered;
				}
			}
		}

		RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(width, DimensionUtils.dpToPx(activity2, 8));
		layoutParam.topMargin = DimensionUtils.dpToPx(activity2, 17);
		holder.binding.profile.progressBar.setLayoutParams(layoutParam);
		holder.binding.profile.pointsNeededText.setText(td.getProgress().getPointsneeded());
		holder.binding.profile.nextLevelText.setText(" points to the next level - "+ leaderBoard.getUserData().getBadge().getNextbadge());

		holder.binding.profile.loadingView.setVisibility(View.INVISIBLE);
		holder.binding.profile.contentView.setVisibility(View.VISIBLE);

		holder.binding.footerView.setVisibility(showFooter ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 always gets type 8 and position posts.size() gets type 9; every other
        // position takes the post type of the entry at that index.
        if (position == 0) return 8;
        if (position == posts.size()) return 9;
        return posts.get(position).getPostType();
    }
}
