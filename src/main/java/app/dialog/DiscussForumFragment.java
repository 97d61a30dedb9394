/*
 * Shows the forum's posts in a RecyclerView and sends the user's actions on them to the view model
 * as taskid maps, all addressed to requestContext. reloadForum picks one request from the
 * arguments: a single post by postID, an author's posts by authorID, a custom category when
 * activityID is 1, or else the category list. Later category picks go through selectCategory. Both
 * of these reset the paging state (lastPostId, offset, isFreshLoad), and showPosts advances it.
 * The view model's LiveData results come in through the observers set up in setupObservers, and
 * the fragment is on the shared Otto bus only between onResume and onPause.
 */
package app.dialog;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import app.contract.PostActionListener;
import app.contract.ResultCallback;
import app.discuss2.PostAdapter;
import app.ui.EndlessScrollListener;
import app.ui.SharedClientHolder;
import app.ui.binding.DiscussForumBinding;
import in.quaralix.prep.data.Resource;
import in.quaralix.prep.data.dto.discuss.BaseCategoryDiscussResponse;
import in.quaralix.prep.data.dto.discuss.Categories;
import in.quaralix.prep.data.dto.discuss.CommonComment;
import in.quaralix.prep.data.dto.discuss.LeaderBoard;
import in.quaralix.prep.data.dto.discuss.PollResult;
import in.quaralix.prep.data.dto.discuss.Post;
import in.quaralix.prep.data.eventbus.ShowImageData;
import in.quaralix.prep.data.manipulation.LargeDataHandler;
import in.quaralix.prep.ui.component.discuss.CreatePostBase;
import in.quaralix.prep.ui.component.discuss.DiscussAuthorPostsActivity;
import in.quaralix.prep.ui.component.discuss.DiscussInAppNotificationActivity;
import in.quaralix.prep.ui.component.discuss.FullScreenImageActivity;
import in.quaralix.prep.ui.component.discuss.DiscussViewModel;
import in.quaralix.regulatory.R;

/**
 * The forum's post list. Hosted by DiscussActivity (whole forum, or one feed's category when built
 * with newCategoryInstance), DiscussAuthorPostsActivity (args authorID, is_author_post),
 * DiscussCustomCategoryActivity (args activityID=1, categoryID) and DiscussPermaLinkActivity (one post,
 * newPostInstance). The category call brings the categories and the first page of posts together
 * (CategoryLoadObserver); later pages come from EndlessScrollListener through DiscussScrollListener.
 * Card actions from PostAdapter (like, vote, hide, report, mute) go to the forum URL by taskid; an
 * image tapped in a post (ShowImageData on the Otto bus) opens full screen while the forum is shown.
 * The category row offers the forum's notifications with the server's unread count (newCount).
 */
public class DiscussForumFragment extends HiltBaseFragment<ViewBinding, DiscussViewModel> implements PostActionListener {
    /** Set false by the hosts before they build a new forum, so it loads afresh. */
    public static boolean isLoaded = false;
    /** Hides the card menus of a restricted single post. */
    public static boolean shouldRestrict = false;
    public static boolean sharedFlag = false;
    /**
     * Request code for CreatePostBase; a RESULT_OK answer with this code reloads the forum in
     * onActivityResult.
     */
    public static final int REQUEST_CREATE_POST = 501;

    /** Forum URL given by the feed that opened the forum; the stored discuss URL otherwise. */
    public String apiUrl;
    public String parentScreen;
    /**
     * Dismissed by onStringResult and onRequestError, but only when it is set and showing.
     */
    public ProgressDialog progressDialog;
    public boolean reloadHomeOnChange = false;
    public boolean reloadHomeOnReport = false;
    public int currentPage = 0;
    /**
     * Unread count that showPosts formats into the forum_notifications text.
     */
    public int newCount = 0;
    /**
     * Key in categoryMap of the category on show. showPosts uses it to label the category text,
     * and openCreatePostActivity uses it to preselect the spinner.
     */
    public Integer selectedCategory = 0;
    public Integer defaultCategory = 0;
    public String accessTime = "";
    public Integer descCategoryId = -100;
    public String descCategoryName;
    /**
     * Category id to name. It may be null, so each use in this class tests it first, except the
     * PostAdapter constructor call.
     */
    public HashMap<Integer, String> categoryMap;
    public ArrayList<String> categoryNames;
    public DiscussForumBinding binding;
    public DiscussViewModel viewModel;
    /**
     * Cleared when a page arrives, on a request error and when the user is unauthenticated.
     */
    public boolean isLoadingMore = false;
    /**
     * True while the next page should replace the list rather than be appended to it; showPosts
     * sets it false after every page.
     */
    public boolean isFreshLoad = true;
    public int loadType = 0;
    /**
     * Post id of the last post in the latest non-empty page; "0" asks for the list from its top.
     */
    public String lastPostId = "0";
    /** The URL every request of this fragment goes to. */
    public String requestContext;
    public int subCategoryId = 0;
    /**
     * Index into tabTaskIds. It must stay 0 while that array holds one entry, or selectCategory
     * reads past its end.
     */
    public int tabIndex = 0;
    /** -1: no filter chosen, the tab's task id pages. */
    public int filterIndex = -1;
    public String[] tabTaskIds = {"loadposts"};
    public String[] filterTaskIds = {"loadposts", "loadpopularposts", "loadpolls"};
    /**
     * Count of posts received since the last reset; two pages of 10 make it 20.
     */
    public int offset = 0;
    public PostAdapter postsAdapter;
    public final ArrayList<Post> posts = new ArrayList<>();
    public DiscussScrollListener scrollListener;
    /** The moderation action sent last; the category result of muteuser answers it. */
    public String pendingAction = "";

    /**
     * Resets the static isLoaded before the fragment exists. It also sets an empty argument
     * bundle, so getArguments() is non-null even when no extras are added.
     */
    public static DiscussForumFragment newInstance() {
        isLoaded = false;
        DiscussForumFragment fragment = new DiscussForumFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /** The forum of a feed (home, zone, search) at that feed's discuss URL. */
    public static DiscussForumFragment newCategoryInstance(String url) {
        DiscussForumFragment fragment = newInstance();
        fragment.apiUrl = url;
        // Also kept in the arguments, so onCreate can restore the URL when the fragment is
        // recreated and the field is null again.
        fragment.getArguments().putString("apiUrl", url);
        return fragment;
    }

    /** One post (or "getqotd", the question of the day) shown alone. */
    public static DiscussForumFragment newPostInstance(String postId, String category, boolean isPerma, boolean restrict, boolean isPrivate) {
        isLoaded = false;
        // This static applies to every instance; initViews reads the argument first and falls back
        // to the static only when the key is missing.
        shouldRestrict = restrict;
        DiscussForumFragment fragment = new DiscussForumFragment();
        Bundle args = new Bundle();
        args.putString("postID", postId);
        args.putString("postCategory", category);
        args.putBoolean("shouldRestrict", restrict);
        args.putBoolean("is_perma", isPerma);
        args.putBoolean("isPrivatePost", isPrivate);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ViewBinding inflateBinding() {
        binding = DiscussForumBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public Class<DiscussViewModel> getViewModelClass() {
        return DiscussViewModel.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = getViewModel();
        // Only when no factory set the field; a recreated fragment gets the URL back from its
        // arguments.
        if (apiUrl == null) {
            apiUrl = args().getString("apiUrl");
        }
        // A null or empty apiUrl falls back to the stored discuss URL, so apiUrl "" gives
        // LargeDataHandler's URL.
        requestContext = apiUrl != null && !apiUrl.isEmpty() ? apiUrl : LargeDataHandler.getInstance().getDiscussUrl();
    }

    private Bundle args() {
        // Never returns null. Without arguments it gives a fresh empty Bundle, where getString
        // returns null and getInt returns 0, so such a fragment takes the category-list path.
        return getArguments() != null ? getArguments() : new Bundle();
    }

    @Override
    public void initViews() {
        Bundle args = args();
        // A postID argument means one post is shown alone. This turns on the single-post mode of
        // the adapter and hides the create button.
        boolean single = args.getString("postID") != null;
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        binding.postsList.setLayoutManager(layoutManager);
        // Restriction applies only in single-post mode. The last flag marks a custom category
        // host, which is activityID 1.
        postsAdapter = new PostAdapter(requireActivity(), this, posts, categoryMap, single,
                single && args.getBoolean("shouldRestrict", shouldRestrict), false, args.getInt("activityID") == 1);
        binding.postsList.setAdapter(postsAdapter);
        // The listener holds this fragment so it can ask for further pages as the list scrolls.
        scrollListener = new DiscussScrollListener(this, layoutManager);
        binding.postsList.addOnScrollListener(scrollListener);
        binding.categoryText.setOnClickListener(v -> showCategoryPicker());
        binding.notificationsText.setOnClickListener(v -> startActivity(new Intent(requireActivity(), DiscussInAppNotificationActivity.class)
                .putExtra("LASTACCESSTIME", accessTime)));
        binding.fab.setOnClickListener(v -> onCreatePostClicked());
        // No create button for one post or for an author's posts; only the forum and category
        // views offer posting.
        if (single || args.getString("authorID") != null) {
            binding.fab.hide();
        }
    }

    @Override
    public void setupObservers() {
        // One CategoryLoadObserver answers both the category list and the mute result, so the
        // typed wrapper below is registered twice.
        Observer<Object> categories = new CategoryLoadObserver(this);
        // The category results carry no type; it names the request they answer.
        Observer<Resource<BaseCategoryDiscussResponse>> typed = resource -> {
            // Failures and results without data skip the stamp but still reach the observer.
            if (resource instanceof Resource.Success && resource.getData() != null
                    && resource.getData().getBaseCategoryDiscuss().getResult() != null) {
                resource.getData().getBaseCategoryDiscuss().getResult().setType(pendingAction);
            }
            categories.onChanged(resource);
        };
        viewModel.getGetCategoryListResponse().observe(getViewLifecycleOwner(), typed);
        // Mute answers go through the same wrapper, so their result is stamped with the action
        // muteUser saved.
        viewModel.getMuteUserResult().observe(getViewLifecycleOwner(), typed);
        viewModel.getAllPost().observe(getViewLifecycleOwner(), new PostDiscussObserver(this));
        viewModel.getSelfPost().observe(getViewLifecycleOwner(), new PostRefreshObserver(this));
        viewModel.getSinglePost().observe(getViewLifecycleOwner(), new PostSaveObserver(this));
        viewModel.getAddVoteOnPollResponse().observe(getViewLifecycleOwner(), new BaseStringArrayObserver(this));
        viewModel.getAddLikeResponse().observe(getViewLifecycleOwner(), new BaseStringObserver(this));
        viewModel.getRemoveLikeResult().observe(getViewLifecycleOwner(), new BaseStringResultObserver(this));
        viewModel.getStringResult().observe(getViewLifecycleOwner(), new BaseStringDiscussObserver(this));
    }

    @Override
    public void setupListeners() {
        // The first load. It needs postsAdapter and scrollListener, which initViews creates.
        reloadForum();
    }

    /** Loads the forum from its first page, by what the fragment shows. */
    public void reloadForum() {
        Bundle args = args();
        // Empties the list and paging state before the request, so the first page replaces
        // whatever was shown.
        posts.clear();
        postsAdapter.notifyDataSetChanged();
        scrollListener.resetState();
        lastPostId = "0";
        offset = 0;
        isFreshLoad = true;
        loadType = 0;
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.emptyText.setVisibility(View.GONE);
        HashMap<String, String> params = new HashMap<>();
        String postId = args.getString("postID");
        if (postId != null) {
            // The question of the day is asked for by taskid alone, without a postid.
            if ("getqotd".equals(postId)) {
                params.put("taskid", "getqotd");
            } else {
                params.put("taskid", "getpost");
                params.put("postid", postId);
            }
            viewModel.loadSinglePost(requestContext, params);
        } else if (args.getString("authorID") != null) {
            params.put("taskid", "loaduserposts");
            // An author's list always starts from lastpostid "0" here.
            params.put("lastpostid", "0");
            params.put("authorid", args.getString("authorID"));
            viewModel.loadSelfPost(requestContext, params);
        } else if (args.getInt("activityID") == 1) {
            // Emptied so the category answer is not taken for a mute result.
            pendingAction = "";
            params.put("taskid", "getcustomcategory");
            // A missing categoryID is sent as an empty catid.
            params.put("catid", args.getString("categoryID", ""));
            viewModel.getCustomCategory(requestContext, params);
        } else {
            pendingAction = "";
            params.put("taskid", "getcategories");
            viewModel.getCategoryList(requestContext, params);
        }
        // Set when the request goes out, not when its answer arrives.
        isLoaded = true;
    }

    /** Fills the fields the cards read but the server does not send, as PostAdapter expects them. */
    private void prepare(Post post) {
        // Poll options arrive joined by commas, with a comma inside an option written as "&#44".
        // For example, "Yes,No&#44 maybe" becomes ["Yes", "No, maybe"].
        String opts = post.getPollOptions();
        if (opts != null && !opts.isEmpty()) {
            String[] parts = opts.split(",");
            for (int i = 0; i < parts.length; i++) {
                parts[i] = parts[i].replace("&#44", ",");
            }
            post.setPollOptsArray(parts);
            // A post with options becomes type 5 even if it is also ratable; a nonzero ratable
            // with no options gives type 4, and other posts keep their type.
            post.setPostType(5);
        } else if (post.getRatable() != null && post.getRatable() != 0) {
            post.setPostType(4);
        }
        // Missing counts become 0, so the cards never read null.
        post.setNoOfLikes(post.getNumLikes() == null ? 0 : post.getNumLikes());
        post.setNoOfComments(post.getNumComments() == null ? 0 : post.getNumComments());
        // Comments fill allComments only while it is empty, so comments already there are kept.
        if (post.getComments() != null && post.getAllComments().isEmpty()) {
            post.setAllComments(post.getComments());
        }
        // The local category name wins when the subcategory id is known. Otherwise the server's
        // category stays, and scIdName is used only when that is null.
        if (categoryMap != null && post.getSubCategoryId() != null && categoryMap.containsKey(post.getSubCategoryId())) {
            post.setCategory(categoryMap.get(post.getSubCategoryId()));
        } else if (post.getCategory() == null) {
            post.setCategory(post.getScIdName());
        }
    }

    /** The first page (from the category result) or a following one. */
    public void showPosts(Post[] page) {
        binding.progressBar.setVisibility(View.GONE);
        // A null page is handled as an empty one.
        List<Post> list = page == null ? new ArrayList<>() : Arrays.asList(page);
        // A fresh load replaces the list; later pages are appended.
        if (isFreshLoad) {
            posts.clear();
        }
        for (Post post : list) {
            prepare(post);
            posts.add(post);
        }
        // An empty page leaves lastPostId and offset as they were, so the next request repeats the
        // same position.
        if (!list.isEmpty()) {
            lastPostId = list.get(list.size() - 1).getPostId();
            offset += list.size();
        }
        isLoadingMore = false;
        isFreshLoad = false;
        // The empty text shows only when the whole list is empty, not when one page is.
        binding.emptyText.setVisibility(posts.isEmpty() ? View.VISIBLE : View.GONE);
        if (categoryMap != null && categoryMap.containsKey(selectedCategory)) {
            binding.categoryText.setText(categoryMap.get(selectedCategory));
        }
        binding.notificationsText.setText(getString(R.string.forum_notifications, newCount));
        // After the refresh, paging stays on only for a page of at least 10 posts outside
        // single-post mode: a page of 7 ends paging, and a page of 10 asks for more.
        postsAdapter.notifyDataSetChanged();
        // A short page is the last one.
        postsAdapter.setHasMore(list.size() >= 10 && args().getString("postID") == null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Joins the shared Otto bus, so onImageTapped receives ShowImageData only while the
        // fragment is resumed.
        SharedClientHolder.getClient().register(this);
    }

    @Override
    public void onPause() {
        // Unregisters before super.onPause, so no tap event reaches a paused fragment.
        SharedClientHolder.getClient().unregister(this);
        super.onPause();
    }

    /** An image tapped inside a post (WebViewTouchListener). */
    @Subscribe
    public void onImageTapped(ShowImageData data) {
        startActivity(new Intent(requireActivity(), FullScreenImageActivity.class).putExtra("image", data.getImage()));
    }

    public void onPostResult(List<Post> result) {
        // Feeds a list result through the same path as an array page; result must not be null.
        showPosts(result.toArray(new Post[0]));
    }

    public void onCategoriesResult(Categories result) {
        // BaseCategoryObserver's path: the same rebuild as CategoryLoadObserver's.
        in.quaralix.prep.data.dto.discuss.BaseCategoryDiscuss wrapper = new in.quaralix.prep.data.dto.discuss.BaseCategoryDiscuss();
        wrapper.setResult(result);
        // An empty type marks it as a plain category result, as the empty pendingAction does in
        // reloadForum.
        result.setType("");
        new CategoryLoadObserver(this).onChanged(new Resource.Success<>(new BaseCategoryDiscussResponse(wrapper)));
    }

    public void onLeaderBoardResult(LeaderBoard result) {
    }

    public void onPollResult(PollResult result) {
        // A poll answer only redraws the cards; the list and paging stay as they are.
        postsAdapter.notifyDataSetChanged();
    }

    public void onStringResult(String result) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /** The vote percentages; the card has drawn its own already (PollOptionsAdapter). */
    public void onStringArrayResult(String[] result) {
    }

    public void onUnauthenticated() {
        binding.progressBar.setVisibility(View.GONE);
        isLoadingMore = false;
        // The progress bar is hidden and paging is freed, but the list is left as it was.
        Toast.makeText(getActivity(), "Please login again to continue.", Toast.LENGTH_SHORT).show();
    }

    public void onRequestError() {
        binding.progressBar.setVisibility(View.GONE);
        isLoadingMore = false;
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // With nothing shown, the empty text becomes a tap-to-retry that calls reloadForum.
        if (posts.isEmpty()) {
            binding.emptyText.setText("Could not load posts. Tap to retry.");
            binding.emptyText.setVisibility(View.VISIBLE);
            binding.emptyText.setOnClickListener(v -> reloadForum());
        } else {
            // With posts on show, the failure is marked on the adapter. Position posts.size() is
            // the row just after the last post.
            postsAdapter.loadFailed = true;
            postsAdapter.notifyItemChanged(posts.size());
        }
    }

    /** The "My posts" category (-1) pages through the user's own posts. */
    public void loadMorePosts(String lastId) {
        HashMap<String, String> params = new HashMap<>();
        // Unlike selectCategory, this request sends only taskid and lastpostid, with no offset,
        // subcatid or accesstime.
        params.put("taskid", "loadmyposts");
        params.put("lastpostid", lastId);
        viewModel.loadAllPost(requestContext, params);
    }

    /**
     * Resets paging as reloadForum does, then asks for the first page of the chosen category.
     */
    private void selectCategory(int id) {
        selectedCategory = id;
        subCategoryId = id;
        isFreshLoad = true;
        posts.clear();
        postsAdapter.notifyDataSetChanged();
        scrollListener.resetState();
        lastPostId = "0";
        offset = 0;
        binding.progressBar.setVisibility(View.VISIBLE);
        if (categoryMap != null && categoryMap.containsKey(id)) {
            binding.categoryText.setText(categoryMap.get(id));
        }
        // Category id -1 takes the "My posts" request instead of a category request.
        if (id == -1) {
            loadMorePosts("0");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        // Without a filter the tab's taskid is used; with a filter chosen, the filter's taskid is
        // used.
        params.put("taskid", filterIndex == -1 ? tabTaskIds[tabIndex] : filterTaskIds[filterIndex]);
        // A null accessTime is sent as an empty value.
        params.put("accesstime", accessTime == null ? "" : accessTime);
        params.put("offset", "0");
        params.put("subcatid", "" + id);
        params.put("lastpostid", "0");
        viewModel.loadAllPost(requestContext, params);
    }

    private void showCategoryPicker() {
        // Does nothing until categories have loaded.
        if (categoryMap == null || categoryMap.isEmpty()) {
            return;
        }
        // ids and names share HashMap key order, so the tapped index "which" picks the matching
        // id.
        final Integer[] ids = categoryMap.keySet().toArray(new Integer[0]);
        String[] names = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            names[i] = categoryMap.get(ids[i]);
        }
        new AlertDialog.Builder(requireActivity())
                .setItems(names, (dialog, which) -> selectCategory(ids[which]))
                .show();
    }

    private void onCreatePostClicked() {
        SharedPreferences prefs = requireActivity().getSharedPreferences(app.ui.AppConstants.PREFS_NAME, 0);
        // Once the privacy note has been accepted, the create screen opens at once.
        if (prefs.getBoolean("privacyAccepted", false)) {
            openCreatePostActivity(false);
            return;
        }
        LinearLayout layout = new LinearLayout(requireActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(requireActivity());
        text.setText("Posts are public. Do not share personal details.");
        Button accept = new Button(requireActivity());
        accept.setText("I agree");
        layout.addView(text);
        layout.addView(accept);
        androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(requireActivity()).setView(layout).create();
        // The listener gets the dialog so it can close it when the user accepts.
        accept.setOnClickListener(new PrivacyAcceptClickListener(this, false, dialog));
        dialog.show();
    }

    /** Opens CreatePostBase with the categories to post in (the desc category is not offered). */
    public void openCreatePostActivity(Boolean isMcq) {
        Intent intent = new Intent(requireActivity(), CreatePostBase.class);
        intent.putStringArrayListExtra("_EXTRA_categories", categoryNames == null ? new ArrayList<>() : categoryNames);
        intent.putExtra("_EXTRA_categoriesMap", categoryMap == null ? new HashMap<Integer, String>() : categoryMap);
        // The spinner starts at the selected category's name in categoryNames. A name that is
        // missing (index -1) or null lists give position 0.
        int position = categoryNames == null || categoryMap == null ? 0
                : Math.max(0, categoryNames.indexOf(categoryMap.get(selectedCategory)));
        intent.putExtra("_EXTRA_spinnerPos", position);
        // A null isMcq counts as false.
        intent.putExtra("_EXTRA_isMcq", isMcq != null && isMcq);
        startActivityForResult(intent, REQUEST_CREATE_POST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CREATE_POST && resultCode == android.app.Activity.RESULT_OK) {
            reloadForum();
        }
    }

    /** Sends a moderation action (unfollow, abuse, content, block) about an author. */
    public void muteUser(String target, String option, String cat, String text) {
        // Saved so the category result that answers this request is stamped with this action.
        pendingAction = cat;
        isFreshLoad = true; // the answer rebuilds the forum from its first page
        HashMap<String, String> params = new HashMap<>();
        params.put("taskid", "muteuser");
        params.put("authorid", target);
        // A content report goes to the server as type "abuse", while pendingAction keeps
        // "content".
        params.put("type", "content".equals(cat) ? "abuse" : cat);
        // The reason and the optional text are sent only when they are non-empty.
        if (option != null && !option.isEmpty()) {
            params.put("reason", option);
        }
        if (text != null && !text.isEmpty()) {
            params.put("optionaltext", text);
        }
        viewModel.muteUser(requestContext, new HashMap<>(params), target);
    }

    /** The reason dialog before a report or block; ConnectivityClickListener sends it. */
    private void showReasonDialog(String target, String postTitle, String cat) {
        // One-element array so the radio button lambdas can write into it; it stays null until a
        // reason is tapped.
        final String[] options = new String[1];
        LinearLayout layout = new LinearLayout(requireActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        RadioGroup group = new RadioGroup(requireActivity());
        String[] reasons = {"Spam", "Abusive", "Off topic", "Other"};
        for (String reason : reasons) {
            RadioButton button = new RadioButton(requireActivity());
            button.setText(reason);
            button.setOnClickListener(v -> options[0] = reason);
            group.addView(button);
        }
        EditText et = new EditText(requireActivity());
        Button send = new Button(requireActivity());
        send.setText("Submit");
        layout.addView(group);
        layout.addView(et);
        layout.addView(send);
        androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(requireActivity()).setView(layout).create();
        // A null postTitle is passed on as an empty string.
        send.setOnClickListener(new ConnectivityClickListener(this, options, postTitle == null ? "" : postTitle, 0, target, cat, et, dialog));
        dialog.show();
    }

    // ------------------------------------------------------------------ PostActionListener

    @Override
    public void openAuthorPosts(String author, String authorId) {
        Intent intent = new Intent(requireActivity(), DiscussAuthorPostsActivity.class);
        intent.putExtra("_EXTRA_AUTHOR_ID", "" + authorId);
        intent.putExtra("_EXTRA_AUTHOR_NAME", author);
        intent.putExtra("_CALL_FROM", "discussForumFragment");
        startActivity(intent);
    }

    @Override
    public void addLike(String postID) {
        HashMap<String, String> params = new HashMap<>();
        params.put("taskid", "addlike");
        params.put("postid", postID);
        viewModel.addLike(requestContext, params);
    }

    @Override
    public void removeLike(String postID) {
        HashMap<String, String> params = new HashMap<>();
        params.put("taskid", "removelike");
        params.put("postid", postID);
        // The view model gets its own copy of the parameter map.
        viewModel.removeLike(requestContext, new HashMap<>(params));
    }

    @Override
    public void addVote(String postID, String option, int position, ResultCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("taskid", "addvote");
        params.put("postid", postID);
        params.put("option", option);
        // The option's position goes to the view model; the callback is not used on this path.
        viewModel.addVoteOnPoll(requestContext, params, position);
    }

    @Override
    public void submitPostRating(String postID, String ratings, ResultCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("taskid", "addratings");
        params.put("postid", postID);
        params.put("rating", ratings);
        // Ratings go through the view model's addComment request, which hidePost uses as well.
        viewModel.addComment(requestContext, params);
    }

    @Override
    public void reportPost(String postID, int position, String userId, boolean reportUser, String authorId, boolean reportContent) {
        // reportContent picks "content" over "abuse"; either way the reason dialog opens before
        // anything is sent.
        showReasonDialog(userId, authorId, reportContent ? "content" : "abuse");
    }

    @Override
    public void blockUser(String postid, int position, String userId, boolean blockUser) {
        showReasonDialog(userId, "", "block");
    }

    @Override
    public void unfollowUser(String postid, int position, String userId, boolean unfollowUser) {
        // Unfollowing sends at once, with no reason dialog; a false flag sends nothing.
        if (unfollowUser) {
            muteUser(userId, "", "unfollow", "");
        }
    }

    @Override
    public void hidePost(String postid, int position, boolean hide) {
        HashMap<String, String> params = new HashMap<>();
        // The same call hides or unhides, depending on the flag.
        params.put("taskid", hide ? "hidepost" : "unhidepost");
        params.put("postid", postid);
        viewModel.addComment(requestContext, params);
    }

    @Override
    public void sharePost(String postLink) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, postLink);
        // The chooser lets the user pick any app that takes plain text.
        startActivity(Intent.createChooser(share, "Share via..."));
    }

    /** Pages the list; EndlessScrollListener reads the fragment through this$0. */
    public static class DiscussScrollListener extends EndlessScrollListener {
        /**
         * The fragment that this listener pages for, set once at construction.
         */
        public final DiscussForumFragment this$0;

        public DiscussScrollListener(DiscussForumFragment fragment, LinearLayoutManager layoutManager) {
            super(layoutManager);
            this.this$0 = fragment;
        }
    }
}
