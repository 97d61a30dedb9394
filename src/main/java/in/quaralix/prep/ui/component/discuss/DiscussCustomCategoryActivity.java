/*
 * Shows the forum posts of one category. setupViews styles the toolbar with a default title.
 * setupContent replaces that title with the _EXTRA_TITLE extra if present, then places a forum
 * fragment with the category id and an activity id of 1. Link taps go through LoginUtils with a
 * pendingRequest flag that onResume clears.
 */
package in.quaralix.prep.ui.component.discuss;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import contract.ContentListener;

import app.ui.binding.DiscPermaLinkBinding;

import app.discuss.CustomCategoryActivityBase;

import app.dialog.DiscussForumFragment;

import in.quaralix.regulatory.R;

import app.util.LoginUtils;

public class DiscussCustomCategoryActivity extends CustomCategoryActivityBase implements ContentListener {

    /** The binding BaseActivity made, as this class reads them (set before the other hooks run). */
    public DiscPermaLinkBinding binding;

    @Override
    public void readIntentData() {
        binding = (DiscPermaLinkBinding) getBinding();
    }


    /**
     * Holds the result of the last openAuthorPosts call and is fed back into the next one.
     */
    public boolean pendingRequest = false;


    @Override
    public androidx.viewbinding.ViewBinding inflateBinding() {
        return DiscPermaLinkBinding.inflate(getLayoutInflater());
    }

    @Override
    public void observeViewModel() {

    }

    @Override
    public void setupViews() {
        Drawable d = getResources().getDrawable(R.drawable.icon_toolbar);
        d.setColorFilter(getResources().getColor(R.color.black80), PorterDuff.Mode.SRC_ATOP);
        binding.toolbar.setNavigationIcon(d);
        setSupportActionBar(binding.toolbar);
        enableHomeButton(true);
        // Shown only until setupContent applies an _EXTRA_TITLE extra.
        binding.header.toolbarText.setText("Custom Category");
    }

    @Override
    public Class<DiscussViewModel> getViewModelClass() {
        return DiscussViewModel.class;
    }

    @Override
    public void setupContent() {
        if (getIntent().hasExtra("_EXTRA_TITLE")) {
            binding.header.toolbarText.setText(getIntent().getExtras().getString("_EXTRA_TITLE"));
        }

        // Stays empty when no category extra is given and is passed to the fragment unchanged.
        String catId = "";
        if (getIntent().hasExtra("_EXTRA_CATEGORY_ID")) {
            catId = getIntent().getExtras().getString("_EXTRA_CATEGORY_ID");

        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // isLoaded is static, so it is cleared before creating the new fragment.
        DiscussForumFragment.isLoaded = false;
        DiscussForumFragment blogsFragment = new DiscussForumFragment();
        Bundle bundle = new Bundle();
        // Activity id 1 and the category id are the only arguments. No author flag is set here.
        bundle.putInt("activityID", 1);
        bundle.putString("categoryID", catId);
        blogsFragment.setArguments(bundle);
        fragmentTransaction.replace(R.id.bind_frame_container, blogsFragment, null);
        fragmentTransaction.commit();
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // On API 22 and below, the override configuration is dropped.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            return;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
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
        // No author applies to a category, so "0" is passed as the author id.
        pendingRequest = LoginUtils.openAuthorPosts(this, url, title, pendingRequest, "0");
    }
}
