/*
 * Shows one discussion post inside the bind_frame_container fragment slot, taking its id from
 * intent extras or from an http(s) link whose first path segment ends in "-<number>". setupViews
 * reads the extras into the public fields and registers with the shared client. onNewIntent resets
 * shared state and rereads the id and category for a reused instance. onResume then picks and
 * commits the DiscussForumFragment, or the question-of-the-day variant, depending on loginStatus,
 * intentChanged, the "is_qod" extra and callSource. A link that cannot yield a numeric id is
 * handed to the web view activity, and this activity finishes.
 */
package in.quaralix.prep.ui.component.discuss;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import app.ui.AppHelper;
import app.ui.SharedClientHolder;

import app.ui.binding.DiscPermaLinkBinding;

import app.dialog.DiscussForumFragment;

import app.home.HomeFragment;

import in.quaralix.prep.App;
import in.quaralix.prep.data.manipulation.LargeDataHandler;
import in.quaralix.prep.ui.component.home.HomeActivity;
import in.quaralix.prep.ui.component.webview.NormalWebViewActivity;
import in.quaralix.regulatory.R;

import java.util.HashMap;
import java.util.List;

import app.discuss.PermaLinkActivityBase;

import listener.ContentActionListener;

import app.util.LoginUtils;

public class DiscussPermaLinkActivity extends PermaLinkActivityBase implements ContentActionListener {

    /** The binding BaseActivity made, as this class reads them (set before the other hooks run). */
    public androidx.viewbinding.ViewBinding binding;

    @Override
    public void readIntentData() {
        // Every later hook casts this field to DiscPermaLinkBinding, so it has to hold the
        // inflated binding before setupViews runs.
        binding = getBinding();
    }

    /**
     * "0" stays the post id when neither an extra nor a parsable link supplies one, and category
     * falls back to "User Post" without "_EXTRA_CATEGORY".
     */
    public String postId = "0",category = "User Post";
    /**
     * Set by onNewIntent and cleared by the next onResume that is not the first, which rebuilds
     * the fragment once for the new intent.
     */
    public boolean intentChanged = false;

    // 2: not checked yet, 1: logged in, 0: logged out
    public int loginStatus = 2;
    /**
     * finishAffinityOnBack turns true only when a logged-out user logs in while this screen is
     * open. shouldRestrict and isPrivatePost are passed to each fragment this class creates.
     */
    public boolean finishAffinityOnBack = false, shouldRestrict = false, isPrivatePost = false;

    /**
     * Reset on every resume and threaded through LoginUtils.openAuthorPosts, which returns the
     * next value.
     */
    public boolean wasHandled = false;

    /**
     * callSource selects the fragment branch in onResume. authorId is read with toString, so the
     * extra may hold any type.
     */
    public String authorId = "0", callSource = "";

    @Override
    public ViewBinding inflateBinding() {
        return DiscPermaLinkBinding.inflate(getLayoutInflater());
    }

    @Override
    public Class<DiscussViewModel> getViewModelClass() {
        return DiscussViewModel.class;
    }

    @Override
    public void setupViews() {
        // Tints the toolbar icon with black80 using SRC_ATOP, which keeps the icon's shape and
        // replaces its colours.
        Drawable _toolbarIcon = getResources().getDrawable(R.drawable.icon_toolbar);
        _toolbarIcon.setColorFilter(getResources().getColor(R.color.black80), PorterDuff.Mode.SRC_ATOP);
        ((DiscPermaLinkBinding) binding).toolbar.setNavigationIcon(_toolbarIcon);
        setSupportActionBar(((DiscPermaLinkBinding) binding).toolbar);
        enableHomeAsUp();

        ((DiscPermaLinkBinding) binding).toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // A caller can set the header text through "action_header". Otherwise it reads "View
        // Post".
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("action_header")) {
            ((DiscPermaLinkBinding) binding).header.title.setText(getIntent().getExtras().getString("action_header"));
        } else {
            ((DiscPermaLinkBinding) binding).header.title.setText("View Post");
        }

        // Any exception from registering is swallowed, so the post still opens without the shared
        // client.
        try {
            SharedClientHolder.getClient().register(this);
        } catch (Exception e1) {
        }

        // The id is also written back to the same intent under "permaid".
        if(getIntent().hasExtra("_EXTRA_POST_ID")){
            postId = getIntent().getExtras().getString("_EXTRA_POST_ID");
            getIntent().putExtra("permaid",postId);
        }

        if(getIntent().hasExtra("_EXTRA_AUTHOR_ID")){
            authorId = getIntent().getExtras().get("_EXTRA_AUTHOR_ID").toString();
        }

        if(getIntent().hasExtra("_EXTRA_IS_CUSTOM_CATEGORY")){
            isPrivatePost = getIntent().getExtras().getBoolean("_EXTRA_IS_CUSTOM_CATEGORY");
        }

        Intent intent = getIntent();
        // Only http and https links are parsed. The id is the digits after the last '-' of the
        // first path segment.
        if(intent!=null && intent.getData()!=null) {
            String data = null;
            if (intent.getData().getScheme().equals("https") || intent.getData().getScheme().equals("http")) {
                List<String> params = intent.getData().getPathSegments();
                if (params.size() > 0)
                    data = params.get(0);
                if (data != null) {
                    if (data.contains("-")) {
                        // For "some-title-123", lastIndexOf gives 10, so index is 11 and id_ is
                        // "123". For "title-", length equals index, so nothing happens and postId
                        // keeps its earlier value.
                        int index = data.lastIndexOf("-") + 1;
                        if (data.length() > index) {
                            String id_ = data.substring(index, (data.length()));
                            try {
                                postId = "" + Integer.parseInt(id_);
                                getIntent().putExtra("permaid", postId);
                            } catch (Exception e) {
                                // A suffix that is not an integer, such as "title-abc", opens the
                                // page in the web view and finishes this activity.
                                openInWebView(data);
                            }
                        }
                    } else {
                        // A segment with no '-' at all also goes to the web view.
                        openInWebView(data);
                    }
                }
            }
        }
        if(getIntent().hasExtra("_EXTRA_CATEGORY")){
            category = getIntent().getExtras().getString("_EXTRA_CATEGORY");
        }

        if(getIntent().hasExtra("_EXTRA_CATEGORIES")){
            HashMap categories = (HashMap)getIntent().getExtras().get("_EXTRA_CATEGORIES");
        }

        // Read only here. onNewIntent does not reread the restrict, private, author or call-source
        // extras, so those keep the first intent's values.
        if(getIntent().hasExtra("_EXTRA_RESTRICT")){
            shouldRestrict = getIntent().getExtras().getBoolean("_EXTRA_RESTRICT");
        }

        if(getIntent().hasExtra("_CALL_FROM")){
            callSource = getIntent().getExtras().getString("_CALL_FROM");
        }
    }

    /**
     * The URL is the discuss base URL plus "/" plus the raw path segment. finish() follows so this
     * screen leaves the back stack.
     */
    public final void openInWebView(String data){
        Intent intent_i = new Intent(this, NormalWebViewActivity.class);
        intent_i.putExtra("web_url", LargeDataHandler.getInstance().getDiscussBaseUrl() + "/" + data);
        intent_i.putExtra("action_header", "Prepdesk");
        startActivity(intent_i);
        finish();
    }

    public void showQuestionOfTheDay() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // Passes "getqotd" in the post-id slot instead of a numeric id, with the private flag
        // always false.
        fragmentTransaction.replace(R.id.bind_frame_container, DiscussForumFragment.newPostInstance("getqotd", category, true, shouldRestrict, false), null);
        fragmentTransaction.commit();
    }


    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // On API 22 and below the override configuration is dropped, because super is never
        // called.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            return;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    public void setupHome() {
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, and the explicit finish calls below then decide
        // whether the whole task affinity is cleared.
        super.onBackPressed();
        try {
            // Inside a task, a login that happened on this screen (finishAffinityOnBack) finishes
            // every activity of the affinity. Otherwise only this one finishes.
            if (!isTaskRoot()) {
                if (finishAffinityOnBack)
                    finishAffinity();
                else
                    finish();
            } else {
                // As the task root with "com.from" present, HomeActivity is started so that
                // leaving the post opens the home screen.
                if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("com.from")) {
                    startActivity(new Intent(getApplicationContext(), HomeActivity.class));
                    finish();
                } else
                    finish();
            }
        } catch (Exception e) {
            // Any exception in the branches above still ends the activity.
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Pairs with the register call in setupViews, and failures are again ignored.
            SharedClientHolder.getClient().unregister(this);
        } catch (Exception e1) {
        }

        // Clears the post data held by the process-wide handler so a later post does not see it.
        LargeDataHandler.getInstance().setPermaData(null);
    }

    /**
     * Reuses this instance for a new post. Shared state and postId are reset before the new intent
     * is read. The new intent becomes getIntent(), so later "is_qod" and "com.from" checks see its
     * extras.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            setIntent(intent);
            intentChanged = true;
            String data = null, id_;
            // Clears the shared post data and comment position before the new post loads.
            LargeDataHandler.getInstance().setPermaData(null);
            LargeDataHandler.getInstance().setChangeCommentPosition(-1);
            // Reset so an id from the previous intent is not reused when the new one has no id.
            postId = "0";
            if(intent.hasExtra("_EXTRA_POST_ID")){
                postId = intent.getExtras().getString("_EXTRA_POST_ID");
            }

            if(intent.getData()!=null) {
                if (intent.getData().getScheme().equals("https") || intent.getData().getScheme().equals("http")) {
                    List<String> params = intent.getData().getPathSegments();
                    if (params.size() > 0)
                        data = params.get(0);
                    if (data != null) {
                        if (data.contains("-")) {
                            int index = data.lastIndexOf("-") + 1;
                            if (data.length() > index) {
                                id_ = data.substring(index, (data.length()));
                                try {
                                    postId = "" + Integer.parseInt(id_);
                                    // A link with a numeric id replaces a "Question Of The Day"
                                    // header with "View Post". Any other header text is left
                                    // unchanged.
                                    if (((DiscPermaLinkBinding) binding).header.title != null && ((DiscPermaLinkBinding) binding).header.title.getText().toString().equals("Question Of The Day"))
                                        ((DiscPermaLinkBinding) binding).header.title.setText("View Post");

                                } catch (Exception e) {
                                    openInWebView(data);
                                }

                            }
                        } else {
                            openInWebView(data);
                        }
                    }
                }
            }
            if(intent.hasExtra("_EXTRA_CATEGORY")){
                category = intent.getExtras().getString("_EXTRA_CATEGORY");
            }

            if(intent.hasExtra("_EXTRA_CATEGORIES")){
                HashMap categories = (HashMap)intent.getExtras().get("_EXTRA_CATEGORIES");
            }
        }
    }

    @Override
    public void observeViewModel() {

    }

    @Override
    public void onResume() {
        super.onResume();
        wasHandled = false;
        // The first resume sets loginStatus from whether a token exists and places the initial
        // fragment.
        if (loginStatus == 2) {
            if (!TextUtils.isEmpty(AppHelper.Companion.getInstance().getToken(App.getAppContext()))) {
                loginStatus = 1;
            } else {
                loginStatus = 0;
            }
            if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("is_qod"))
                showQuestionOfTheDay();
            else if(callSource.equalsIgnoreCase("homeTabFragment")) {
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fm.beginTransaction();
                String screenName = HomeFragment.screenName;
                // This static field is written before construction, so it is shared by every
                // DiscussForumFragment, not only this one.
                DiscussForumFragment.shouldRestrict = shouldRestrict;
                DiscussForumFragment discussForumFragment = new DiscussForumFragment();
                Bundle args = new Bundle();
                args.putString("postID", postId);
                args.putString("postCategory", category);
                args.putBoolean("shouldRestrict", DiscussForumFragment.shouldRestrict);
                args.putBoolean("is_perma", true);
                args.putBoolean("isPrivatePost", isPrivatePost);
                discussForumFragment.parentScreen = screenName;
                discussForumFragment.setArguments(args);
                fragmentTransaction.replace(R.id.bind_frame_container, discussForumFragment, null);
                fragmentTransaction.commit();
            } else if (!callSource.equalsIgnoreCase("zoneFragment") && !callSource.equalsIgnoreCase("searchActivity")) {
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.replace(R.id.bind_frame_container, DiscussForumFragment.newPostInstance(postId, category, true, shouldRestrict, isPrivatePost), null);
                fragmentTransaction.commit();
            }
        } else {
            // On later resumes a new intent rebuilds the fragment once. callSource is not
            // consulted in this branch.
            if (intentChanged) {
                intentChanged = false;
                if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("is_qod")) {
                    showQuestionOfTheDay();
                } else {
                    FragmentManager fm = getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction.replace(R.id.bind_frame_container, DiscussForumFragment.newPostInstance(postId, category, true, shouldRestrict, isPrivatePost), null);
                    fragmentTransaction.commit();
                }
            } else if (loginStatus == 0 && !TextUtils.isEmpty(AppHelper.Companion.getInstance().getToken(App.getAppContext()))) {
                loginStatus = 1;
                if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("is_qod")) {
                    showQuestionOfTheDay();
                } else {
                    FragmentManager fm = getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction.replace(R.id.bind_frame_container, DiscussForumFragment.newPostInstance(postId, category, true, shouldRestrict, isPrivatePost), null);
                    fragmentTransaction.commit();
                }
                // After such a login, back finishes the whole task affinity instead of just this
                // activity.
                finishAffinityOnBack = true;
            }
        }
    }

    @Override
    public void openFullScreenImage(String url) {
        // FullScreenImageActivity reads the URL from the "image" extra.
        startActivity(new Intent(this, FullScreenImageActivity.class).putExtra("image", url));//start activity
    }

    @Override
    public void openLink(String type, String value) {
        // wasHandled is passed in and replaced by the result, so repeated link taps between
        // resumes share one flag.
        wasHandled = LoginUtils.openAuthorPosts(this, type, value, wasHandled, authorId);
    }
}
