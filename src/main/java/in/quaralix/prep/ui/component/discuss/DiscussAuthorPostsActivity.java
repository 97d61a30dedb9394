/*
 * Shows the forum posts of one author. readIntentData keeps the binding, and setupContent sets up
 * the toolbar, registers on the event bus, reads the author and source extras, and places a forum
 * fragment flagged for author posts. Link taps go through openLink. It passes a pendingRequest
 * flag to LoginUtils and stores the result, and onResume clears the flag. The bus registration
 * made in setupContent is undone in onDestroy.
 */
package in.quaralix.prep.ui.component.discuss;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import contract.ContentListener;

import app.ui.binding.DiscPermaLinkBinding;

import discuss.AuthorPostsActivityBase;

import app.ui.SharedClientHolder;

import app.dialog.DiscussForumFragment;

import app.home.HomeFragment;

import in.quaralix.regulatory.R;

import app.util.LoginUtils;

public class DiscussAuthorPostsActivity extends AuthorPostsActivityBase implements ContentListener {

    /** The binding BaseActivity made, as this class reads them (set before the other hooks run). */
    public DiscPermaLinkBinding binding;

    @Override
    public void readIntentData() {
        binding = (DiscPermaLinkBinding) getBinding();
    }

    /**
     * Holds the result of the last openAuthorPosts call and is passed back into the next one. It
     * is reset to false on every resume.
     */
    public boolean pendingRequest = false;
    /**
     * Stays "0" when no author extra is given.
     */
    public String authorId = "0";
    public String callFrom="";

    @Override
    public androidx.viewbinding.ViewBinding inflateBinding() {
        return DiscPermaLinkBinding.inflate(getLayoutInflater());
    }

    @Override
    public void observeViewModel() {

    }

    @Override
    public void setupViews() {

    }

    @Override
    public Class<DiscussViewModel> getViewModelClass() {
        return DiscussViewModel.class;
    }

    @Override
    public void setupContent() {
        Drawable d = getResources().getDrawable(R.drawable.icon_toolbar);
        d.setColorFilter(getResources().getColor(R.color.black80), PorterDuff.Mode.SRC_ATOP);
        binding.toolbar.setNavigationIcon(d);
        setSupportActionBar(binding.toolbar);
        enableHomeButton(true);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.header.toolbarText.setText("User Posts");
        // A failed registration is ignored, and the screen still loads.
        try {
            SharedClientHolder.getClient().register(this);
        }
        catch (Exception ignored){}


        if (getIntent().hasExtra("_EXTRA_AUTHOR_ID"))
        {
            authorId = getIntent().getExtras().getString("_EXTRA_AUTHOR_ID");

            String author = getIntent().getExtras().getString("_EXTRA_AUTHOR_NAME");

            if (author != null && author.length() > 0) {
                // Upper-cases the first letter only, so "alice" becomes "Alice".
                author = author.substring(0, 1).toUpperCase() + author.substring(1, author.length());
            }
            binding.header.toolbarText.setText("Posts by " + author);
        }

        if (getIntent().hasExtra("_CALL_FROM")) {
            callFrom = getIntent().getExtras().getString("_CALL_FROM");
        }

        // Only the home-tab source and the fallback branch place a fragment. Both pass authorID
        // and is_author_post, and the home-tab one also sets the fragment's apiUrl field from
        // HomeFragment.
        if (callFrom.equalsIgnoreCase("homeTabFragment")) {

            FragmentManager fragmentManager = getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            String apiUrl = HomeFragment.apiUrl;
            // isLoaded is static and shared by every DiscussForumFragment, so it is cleared before
            // the new instance is created.
            DiscussForumFragment.isLoaded = false;
            DiscussForumFragment blogsFragment = new DiscussForumFragment();
            Bundle bundle = new Bundle();
            bundle.putString("authorID", authorId);
            bundle.putBoolean("is_author_post", true);
            blogsFragment.apiUrl = apiUrl;
            blogsFragment.setArguments(bundle);
            // Replace with no tag empties the container before adding the fragment.
            fragmentTransaction.replace(R.id.bind_frame_container, blogsFragment, null);
            fragmentTransaction.commit();

        } else if (callFrom.equalsIgnoreCase("zoneFragment")) {


        } else if (callFrom.equalsIgnoreCase("searchActivity")) {


        } else {


            FragmentManager fragmentManager = getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            DiscussForumFragment.isLoaded = false;
            DiscussForumFragment blogsFragment = new DiscussForumFragment();
            Bundle bundle = new Bundle();
            bundle.putString("authorID", authorId);
            bundle.putBoolean("is_author_post", true);
            blogsFragment.setArguments(bundle);
            fragmentTransaction.replace(R.id.bind_frame_container, blogsFragment, null);
            fragmentTransaction.commit();
        }


    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // On API 22 and below, the override configuration is not applied. Newer versions pass it
        // to the superclass.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            return;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            SharedClientHolder.getClient().unregister(this);
        }
        catch (Exception ignored){}
    }


    @Override
    public void onResume() {
        super.onResume();
        pendingRequest = false;
    }

    @Override
    public void openFullScreenImage(String url) {
        startActivity(new Intent(this, FullScreenImageActivity.class).putExtra("image", url));
    }

    @Override
    public void openLink(String url, String title) {
        // Passes this screen's author id. The returned flag is stored for the next tap.
        pendingRequest = LoginUtils.openAuthorPosts(this, url, title, pendingRequest, authorId);
    }
}
