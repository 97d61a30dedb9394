/*
 * Shows a discussion leaderboard screen: a header card with one author's badge, rank, points and
 * progress toward the next badge, and a two-page pager of ranked user lists. Loading starts in
 * loadLeaderBoard, which sends a query keyed by authorId to the view model on a coroutine. Results
 * are observed through the view model's leaderboard LiveData and rendered by a DefaultRenderer
 * built around this activity. onSelected takes a LeaderBoard object, fills the header, sizes the
 * progress track and rebuilds the pager and tabs. onAuthorChanged and onNewIntent update authorId
 * and reload, and every hook casts the shared binding and viewModel fields to their concrete types
 * on each use.
 */
package in.quaralix.prep.ui.component.discuss;

import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelKt;
import app.utils.DimensionUtils;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import kotlinx.coroutines.BuildersKt;

import app.contract.AuthorChangeListener;
import app.contract.ResultCallback;

import app.discuss.DefaultRenderer;
import app.discuss.LeaderBoardActivityBase;
import app.discuss.LeaderBoardImageBinder;
import app.discuss.LeaderBoardLoader;
import app.discuss.LeaderBoardTabConfigurator;

import app.discuss2.LeaderBoardPagerAdapter;

import app.home.HomeFragment;

import app.ui.binding.DiscussActivityLeaderBoardBinding;
import app.ui.binding.LeaderboardItemBinding;

import app.util.LoginUtils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import in.quaralix.prep.data.dto.discuss.LeaderBoard;
import in.quaralix.prep.data.dto.discuss.LeaderBoardListData;
import in.quaralix.prep.data.dto.discuss.UserData;
import in.quaralix.prep.data.manipulation.LargeDataHandler;
import in.quaralix.regulatory.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * As the ResultCallback it takes loaded data in onSelected, and as the AuthorChangeListener it
 * switches and reloads the shown author in onAuthorChanged.
 */
public class DiscussLeaderBoardActivity extends LeaderBoardActivityBase implements ResultCallback, AuthorChangeListener {

    /** The binding and ViewModel BaseActivity made, as this class reads them (set before the other hooks run). */
    public androidx.viewbinding.ViewBinding binding;
    public DiscussViewModel viewModel;

    /**
     * Despite its name, this only caches the base class's binding and view model in the fields;
     * the author id and caller tag are read from the intent in setupViews.
     */
    @Override
    public void readIntentData() {
        binding = getBinding();
        viewModel = getViewModel();
    }
    public static final int DEFAULT_TAB = 0;

    /**
     * Author whose leaderboard is shown, sent as pageuserid on every load; the value "0" stops the
     * avatar from opening that author's posts. Starts empty until an intent extra or
     * onAuthorChanged sets it.
     */
    public String authorId = "";
    /**
     * Set only in onSelected, from the user data, else the response's top-level username,
     * capitalised, else "Guest User"; the avatar click needs it non-empty.
     */
    public String authorName = "";
    /**
     * Sum of the two layout weights in the badge row and the slot count used to divide the screen
     * width for the progress track; with 8, a level-3 user gets weights 3 and 5.
     */
    public float totalBadgeWeight = 8f;
    public LeaderBoardPagerAdapter adapter;
    /**
     * Endpoint handed to LeaderBoardLoader; initData picks it from callFrom.
     */
    public String discussUrl;
    /**
     * Caller tag from the _CALL_FROM extra; initData compares it case-insensitively to choose
     * discussUrl.
     */
    public String callFrom = "";
    /**
     * Links the tab strip to the pager; kept so it can be detached before a replacement is
     * attached and on destroy.
     */
    public TabLayoutMediator tabMediator = null;

    public DiscussLeaderBoardActivity() {
        new HashMap<>();
    }

    /**
     * Binds the inflated layout by hand: each required child is looked up in turn, and id is moved
     * to that view just before its check. When a lookup returns null, control falls through to the
     * exception, which names exactly that view. The included header is bound as its own
     * LeaderboardItemBinding.
     */
    @Override
    public ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.discuss_activity_leader_board, null, false);
        int id = R.id.app_bar;
        AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.app_bar);
        if (appBar != null) {
            id = R.id.bind_lbd_pb_progress;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.bind_lbd_pb_progress);
            if (progressBar != null) {
                id = R.id.bind_lbd_rl_expanded_view;
                RelativeLayout expandedView = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.bind_lbd_rl_expanded_view);
                if (expandedView != null) {
                    id = R.id.bind_lbd_tl_title;
                    TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.bind_lbd_tl_title);
                    if (tabLayout != null) {
                        id = R.id.bind_lbd_tr_header;
                        TableRow headerRow = (TableRow) ViewBindings.findChildViewById(view, R.id.bind_lbd_tr_header);
                        if (headerRow != null) {
                            id = R.id.headerLayout;
                            View headerLayoutView = ViewBindings.findChildViewById(view, R.id.headerLayout);
                            if (headerLayoutView != null) {
                                LeaderboardItemBinding headerLayout = LeaderboardItemBinding.bind(headerLayoutView);
                                id = R.id.rl_actions;
                                RelativeLayout actionsLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_actions);
                                if (actionsLayout != null) {
                                    id = R.id.title;
                                    TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                                    if (titleText != null) {
                                        id = R.id.toolbar_img;
                                        ImageView toolbarImage = (ImageView) ViewBindings.findChildViewById(view, R.id.toolbar_img);
                                        if (toolbarImage != null) {
                                            id = R.id.toolbar_layout;
                                            RelativeLayout toolbarLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.toolbar_layout);
                                            if (toolbarLayout != null) {
                                                id = R.id.toolbar_txt;
                                                TextView toolbarText = (TextView) ViewBindings.findChildViewById(view, R.id.toolbar_txt);
                                                if (toolbarText != null) {
                                                    id = R.id.trow;
                                                    TableRow tableRow = (TableRow) ViewBindings.findChildViewById(view, R.id.trow);
                                                    if (tableRow != null) {
                                                        id = R.id.viewpager;
                                                        ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.viewpager);
                                                        if (viewPager != null) {
                                                            return new DiscussActivityLeaderBoardBinding((CoordinatorLayout) view, appBar, progressBar,
                                                                    expandedView, tabLayout, headerRow, headerLayout, actionsLayout, titleText, toolbarImage,
                                                                    toolbarLayout, toolbarText, tableRow, viewPager);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; id still holds the resource id of the first missing
        // view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public Class viewModelClass() {
        return DiscussViewModel.class;
    }

    /**
     * For the home tab the URL comes from HomeFragment.apiUrl. For zoneFragment and
     * searchActivity, discussUrl is left as already set. Any other caller, an empty callFrom
     * included, uses the URL held by LargeDataHandler. callFrom is filled in setupViews, so the
     * intent's caller tag only counts here if setupViews ran first.
     */
    @Override
    public void initData() {
        if (callFrom.equalsIgnoreCase("homeTabFragment")) {
            discussUrl = HomeFragment.apiUrl;
        } else if (!callFrom.equalsIgnoreCase("zoneFragment") && !callFrom.equalsIgnoreCase("searchActivity")) {
            discussUrl = LargeDataHandler.getInstance().getDiscussUrl();
        }
        // The first load uses whatever authorId holds at this point.
        loadLeaderBoard();

    }

    /**
     * Observing with this activity as lifecycle owner means emissions stop reaching the renderer
     * once the activity is destroyed.
     */
    @Override
    public void observeData() {
        ((DiscussViewModel) viewModel).getLeaderBoardLiveData().observe(this, new DefaultRenderer(this));
    }

    /**
     * Starts in a loading look, with the header progress area and expanded card hidden and the
     * spinner shown; onSelected reverses these once data arrives.
     */
    @Override
    public void setupViews() {
        ((DiscussActivityLeaderBoardBinding) binding).headerLayout.progressHolder.setVisibility(View.GONE);
        ((DiscussActivityLeaderBoardBinding) binding).expandedView.setVisibility(View.GONE);
        ((DiscussActivityLeaderBoardBinding) binding).progressBar.setVisibility(View.VISIBLE);

        // The two-argument Html.fromHtml exists only from API 24 (N), so older versions use the
        // one-argument call.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ((DiscussActivityLeaderBoardBinding) binding).titleText.setText(Html.fromHtml(getString(R.string.leader_board_title), Html.FROM_HTML_MODE_LEGACY));
        }else{
            ((DiscussActivityLeaderBoardBinding) binding).titleText.setText(Html.fromHtml(getString(R.string.leader_board_title)));
        }

        ((DiscussActivityLeaderBoardBinding) binding).actionsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The actions area works as the back button.
                onBackPressed();
            }
        });


        // Each extra overrides the field only when present; a missing extra leaves the current
        // value.
        if (getIntent().hasExtra("_EXTRA_AUTHOR_ID")) {
            authorId = getIntent().getExtras().getString("_EXTRA_AUTHOR_ID");
        }
        if (getIntent().hasExtra("_CALL_FROM")) {
            callFrom = getIntent().getExtras().getString("_CALL_FROM");
        }

        // Tapping a tab moves the pager to that tab's position; unselect and reselect do nothing.
        TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ((DiscussActivityLeaderBoardBinding) binding).viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };
        ((DiscussActivityLeaderBoardBinding) binding).tabLayout.addOnTabSelectedListener(tabListener);

        ((DiscussActivityLeaderBoardBinding) binding).headerLayout.userInitial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // authorName stays empty until the first response arrives, so taps before then do
                // nothing; author id "0" is excluded too.
                if (!authorId.equals("0") && !authorName.isEmpty()) {
                    LoginUtils.openAuthorPosts(DiscussLeaderBoardActivity.this, authorName, authorId, false, "0");
                }
            }
        });
    }

    /**
     * Resets the header to its loading look, then asks the view model for data. It can run many
     * times, and each call launches a new coroutine in the view model's scope, so the request ends
     * with the view model rather than with the activity.
     */
    public final void loadLeaderBoard() {
        ((DiscussActivityLeaderBoardBinding) binding).appBar.scrollTo(0, 0);
        ((DiscussActivityLeaderBoardBinding) binding).headerLayout.userDetail.setVisibility(View.INVISIBLE);
        ((DiscussActivityLeaderBoardBinding) binding).headerLayout.userProgress.setVisibility(View.VISIBLE);
        // For authorId "123" the query is {taskid=getlbdata, pageuserid=123}; with no author set,
        // pageuserid is the empty string.
        HashMap<String, String> queryParams = new HashMap<>();
        queryParams.put("taskid", "getlbdata");
        queryParams.put("pageuserid", authorId);

        // With no view model yet, nothing is requested and the header spinner stays up.
        if (viewModel != null) {
            DiscussViewModel model = (DiscussViewModel) viewModel;
            // The URL and parameters are captured at launch, so a later change to discussUrl does
            // not alter this request.
            String url = discussUrl;
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new LeaderBoardLoader(model, url, queryParams).run(continuation));
        }
        // Writes the current author back into the activity's intent, so later reads of the
        // _EXTRA_AUTHOR_ID extra match what is shown. This holds after onNewIntent too, which does
        // not replace the stored intent.
        Intent intent = getIntent();
        intent.putExtra("_EXTRA_AUTHOR_ID", authorId);
        setIntent(intent);
    }

    /**
     * Upper-cases the first character of each username in place and returns the same array, so
     * "abc" becomes "Abc". Blank names are skipped, every username must be non-null, and a name
     * with a leading space stays unchanged because the space is its first character.
     */
    public final LeaderBoardListData[] capitalizeUsernames(LeaderBoardListData[] data) {
        for (LeaderBoardListData listData : data) {
            if (!listData.getUsername().trim().isEmpty()) {
                listData.setUsername(new StringBuilder().append(listData.getUsername().substring(0, 1).toUpperCase()).append(listData.getUsername().substring(1, listData.getUsername().length())).toString());
            }
        }
        return data;
    }

    /**
     * Always re-expands the app bar without animation, but reloads only when the id differs from
     * the one shown, so repeating the current author sends no request.
     */
    @Override
    public void onAuthorChanged(String authorId) {
        ((DiscussActivityLeaderBoardBinding) binding).appBar.setExpanded(true, false);
        if (!authorId.equals(this.authorId)) {
            this.authorId = authorId;
            loadLeaderBoard();
        }
    }

    /**
     * Ignores anything that is not a LeaderBoard. Otherwise it fills the header from the user data
     * and swaps the loading look for the loaded one. It then sizes the progress track and rebuilds
     * the pager with the period list and the all-time list.
     */
    @Override
    public void onSelected(Object object) {
        if (object instanceof LeaderBoard) {
            LeaderBoard data = (LeaderBoard) object;
            UserData leaderBoardData = data.getUserData();

            ((DiscussActivityLeaderBoardBinding) binding).headerLayout.badgeNameText.setText(leaderBoardData.getBadge().getBadge());
            ImageView imageView = ((DiscussActivityLeaderBoardBinding) binding).headerLayout.selectIcon;
            // Levels 1 to 9 each pick a badge drawable; any other level leaves the icon as it was.
            switch (leaderBoardData.getBadge().getLevel()) {
                case 1:
                    LeaderBoardImageBinder.setDrawableFromResource(this, R.drawable.badge_1_newbie, imageView);
                    break;
                case 2:
                    LeaderBoardImageBinder.setDrawableFromResource(this, R.drawable.badge_2_novice, imageView);
                    break;
                case 3:
                    LeaderBoardImageBinder.setDrawableFromResource(this, R.drawable.badge_3_beginner, imageView);
                    break;
                case 4:
                    LeaderBoardImageBinder.setDrawableFromResource(this, R.drawable.badge_4_apprentice, imageView);
                    break;
                case 5:
                    LeaderBoardImageBinder.setDrawableFromResource(this, R.drawable.badge_5_expert, imageView);
                    break;
                case 6:
                    LeaderBoardImageBinder.setDrawableFromResource(this, R.drawable.badge_6_proficient, imageView);
                    break;
                case 7:
                    LeaderBoardImageBinder.setDrawableFromResource(this, R.drawable.badge_7_master, imageView);
                    break;
                case 8:
                    LeaderBoardImageBinder.setDrawableFromResource(this, R.drawable.badge_8_grandmaster, imageView);
                    break;
                case 9:
                    LeaderBoardImageBinder.setDrawableFromResource(this, R.drawable.badge_9_eminent, imageView);
                    break;
            }
            // At level 9 the rank, points and badge areas are hidden. Every other level shows
            // them, which also undoes a hide left by an earlier level-9 response.
            if (leaderBoardData.getBadge().getLevel() == 9) {
                ((DiscussActivityLeaderBoardBinding) binding).headerLayout.rankHolder.setVisibility(View.GONE);
                ((DiscussActivityLeaderBoardBinding) binding).headerLayout.pointsHolder.setVisibility(View.GONE);
                ((DiscussActivityLeaderBoardBinding) binding).headerLayout.badgeHolder.setVisibility(View.GONE);
            } else {
                ((DiscussActivityLeaderBoardBinding) binding).headerLayout.rankHolder.setVisibility(View.VISIBLE);
                ((DiscussActivityLeaderBoardBinding) binding).headerLayout.pointsHolder.setVisibility(View.VISIBLE);
                ((DiscussActivityLeaderBoardBinding) binding).headerLayout.badgeHolder.setVisibility(View.VISIBLE);
            }


            // The two shadow views split the row by weight: level 3 gives weights 3 and 8 - 3 = 5,
            // so the first covers three eighths of the width.
            TableRow.LayoutParams params1 = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, leaderBoardData.getBadge().getLevel());
            ((DiscussActivityLeaderBoardBinding) binding).headerLayout.shadowFalse.setLayoutParams(params1);
            TableRow.LayoutParams params = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, totalBadgeWeight - leaderBoardData.getBadge().getLevel());
            ((DiscussActivityLeaderBoardBinding) binding).headerLayout.shadowTrue.setLayoutParams(params);
            int[] androidColors = getResources().getIntArray(R.array.colors);
            if (leaderBoardData.getUsername() != null && !leaderBoardData.getUsername().isEmpty()) {
                authorName = leaderBoardData.getUsername();
            } else {
                authorName = data.getUsername();
            }
            if (authorName != null && !authorName.isEmpty()) {
                // The colour is the name's hash modulo the palette size, so the same name always
                // gets the same colour.
                int randomAndroidColor = androidColors[Math.abs(authorName.hashCode()) % androidColors.length];
                ((DiscussActivityLeaderBoardBinding) binding).headerLayout.userInitial.setShapeColor(randomAndroidColor);
                ((DiscussActivityLeaderBoardBinding) binding).headerLayout.userInitial.setLetter(authorName);
                // Capitalised only after setLetter, so the avatar gets the name as returned.
                authorName = new StringBuilder().append(authorName.substring(0, 1).toUpperCase()).append(authorName.substring(1, authorName.length())).toString();
            } else {
                authorName = "Guest User";
                // Fixed color index for the fallback name
                int randomAndroidColor = androidColors[Math.abs(-2024602400) % androidColors.length];
                ((DiscussActivityLeaderBoardBinding) binding).headerLayout.userInitial.setShapeColor(randomAndroidColor);
                ((DiscussActivityLeaderBoardBinding) binding).headerLayout.userInitial.setLetter(authorName);
            }
            ((DiscussActivityLeaderBoardBinding) binding).headerLayout.usernameText.setText(authorName);
            ((DiscussActivityLeaderBoardBinding) binding).headerLayout.rankText.setText(leaderBoardData.getRank());
            ((DiscussActivityLeaderBoardBinding) binding).headerLayout.pointsText.setText(leaderBoardData.getPoints());
            ((DiscussActivityLeaderBoardBinding) binding).progressBar.setVisibility(View.GONE);
            ((DiscussActivityLeaderBoardBinding) binding).expandedView.setVisibility(View.VISIBLE);
            ((DiscussActivityLeaderBoardBinding) binding).headerLayout.progressHolder.setVisibility(View.VISIBLE);
            ((DiscussActivityLeaderBoardBinding) binding).headerLayout.userProgress.setVisibility(View.GONE);
            ((DiscussActivityLeaderBoardBinding) binding).headerLayout.userDetail.setVisibility(View.VISIBLE);

            // Width of the completed part of the badge progress track
            int nextBadgeLevel = leaderBoardData.getBadge().getLevel();
            // progressperc must be a whole-number string, since Integer.parseInt throws on
            // anything else.
            String progress = data.getProgress().getProgressperc();
            int screenWidth = this.getWindow().getWindowManager().getDefaultDisplay().getWidth();
            int userInitialWidth = DimensionUtils.dpToPx(this, 12) / 2;
            // Maps the percentage to pixels: 50 on a 1080 px screen gives 540.
            int progressWidth = Integer.parseInt(progress) * screenWidth / 100;

            // The width is split into 8 * 4 + 2 = 34 units. On 1080 px a unit is about 31.8, a
            // badge slot is four units (about 127.1), the starting track five units (about 158.8),
            // and half a slot about 63.5.
            float unit = (float) screenWidth / (totalBadgeWeight * 4 + 2);
            float badgeWidth = unit * 4;

            float incompleteTrackWidth = unit * 5;
            float remainingBadgeWidth = badgeWidth / 2;

            // Levels 9 and above keep the full screen width.
            int completeWidth = screenWidth;
            // For level 1 the bar is three quarters of half a slot (about 47.6, rounded to 48)
            // when that lies between 12 dp (36 px at 3x density) and the first badge's end (about
            // 286). Otherwise it falls back to 12 dp, and the progress value is not used.
            if (nextBadgeLevel == 1) {
                int minWidth = DimensionUtils.dpToPx(this, 12);
                float firstBadgeWidth = remainingBadgeWidth * 3 / 4;
                int firstBadgeEnd = Math.round(incompleteTrackWidth + badgeWidth);
                completeWidth = minWidth < firstBadgeWidth && firstBadgeWidth < firstBadgeEnd ? Math.round(firstBadgeWidth) : minWidth;
            } else if (nextBadgeLevel < 9) {
                // Any other level below 9 starts the bar at the current badge plus half of 12 dp,
                // grows it with progress, and stops it one pixel before the next badge. Level 3 on
                // 1080 px at 3x: start 127.1 + 158.8 + 18 ≈ 304, next badge round(2 * 127.1 +
                // 158.8) = 413. Progress 540 gives 412, 324 gives 324, and 216 stays at 304.
                float currentBadge = (nextBadgeLevel - 2) * badgeWidth + incompleteTrackWidth + userInitialWidth;
                int nextBadgeStartMargin;
                // Level 8 has no slot after it, so the stop is half a slot before the screen edge:
                // 1080 - 63.5 rounds to 1016.
                if (nextBadgeLevel == 8) {
                    nextBadgeStartMargin = Math.round(screenWidth - remainingBadgeWidth);
                } else {
                    nextBadgeStartMargin = Math.round((nextBadgeLevel - 1) * badgeWidth + incompleteTrackWidth);
                }
                completeWidth = Math.round(currentBadge);
                if (progressWidth >= nextBadgeStartMargin) {
                    completeWidth = nextBadgeStartMargin - 1;
                } else if (progressWidth >= completeWidth) {
                    completeWidth = progressWidth;
                }
            }

            // The completed track is 8 dp tall and sits 17 dp below its parent's top.
            int pixelHeight = DimensionUtils.dpToPx(this, 8);
            RelativeLayout.LayoutParams pbParams = new RelativeLayout.LayoutParams(completeWidth, pixelHeight);
            pbParams.topMargin = DimensionUtils.dpToPx(this, 17);
            ((DiscussActivityLeaderBoardBinding) binding).headerLayout.progressCompleted.setLayoutParams(pbParams);


            // The response's short description titles the first page and a fixed All-Time label
            // the second, in the same order as the two lists given to the adapter.
            ArrayList<String> titles = new ArrayList<>(2);

            titles.add(data.getShortdesc());
            titles.add("All-Time");
            // The adapter and mediator are created on each response. A mediator from an earlier
            // response is detached first so the pager and tabs take the new lists.
            if (tabMediator != null) {
                tabMediator.detach();
                adapter = null;
            }
            if (adapter == null) {
                // The arrays are capitalised in place, so the response object ends up holding the
                // capitalised names too.
                LeaderBoardListData[] dataList = data.getShortData();
                dataList = capitalizeUsernames(dataList);

                LeaderBoardListData[] dataListTotal = data.getOverallData();
                dataListTotal = capitalizeUsernames(dataListTotal);

                adapter = new LeaderBoardPagerAdapter(this, dataList, dataListTotal, titles);
                ((DiscussActivityLeaderBoardBinding) binding).viewPager.setAdapter(adapter);
                tabMediator = new TabLayoutMediator(
                        ((DiscussActivityLeaderBoardBinding) binding).tabLayout, ((DiscussActivityLeaderBoardBinding) binding).viewPager, true, new LeaderBoardTabConfigurator(this, titles));
                tabMediator.attach();
            } else {
                adapter.notifyDataSetChanged();
            }

            LayoutInflater inflater = LayoutInflater.from(this);
            // Sized after attach, so it counts the tabs the mediator has just created; each tab
            // then gets a freshly inflated TextView as its custom view.
            TextView[] tabChild = new TextView[((DiscussActivityLeaderBoardBinding) binding).tabLayout.getTabCount()];
            for (int index = 0; index < tabChild.length; index++) {
                tabChild[index] = (TextView) inflater.inflate(R.layout.leader_board_tab_textview, null);

                TabLayout.Tab tab = ((DiscussActivityLeaderBoardBinding) binding).tabLayout.getTabAt(index);
                tab.setCustomView(tabChild[index]);
            }

            ((DiscussActivityLeaderBoardBinding) binding).headerLayout.remainingText.setText(data.getProgress().getPointsneeded());
            ((DiscussActivityLeaderBoardBinding) binding).headerLayout.nextBadgeText.setText(new StringBuilder().append(" points to the next level - ").append(data.getUserData().getBadge().getNextbadge()).toString());
        }
    }

    /**
     * Detaches the mediator before the base teardown so the tab strip stops following the pager.
     */
    @Override
    public void onDestroy() {
        if(tabMediator!=null){
            tabMediator.detach();
        }
        super.onDestroy();
    }

    /**
     * Unlike onAuthorChanged, this reloads even when the id is unchanged or the extra is absent.
     * The new intent is not stored, but loadLeaderBoard writes the author id into the existing
     * one.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.hasExtra("_EXTRA_AUTHOR_ID")) {
            authorId = intent.getExtras().getString("_EXTRA_AUTHOR_ID");
        }
        loadLeaderBoard();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void submitList(List<?> items) {

    }

    @Override
    public void showError(String error) {

    }

    @Override
    public String getScreenTitle() {
        return null;
    }
}
