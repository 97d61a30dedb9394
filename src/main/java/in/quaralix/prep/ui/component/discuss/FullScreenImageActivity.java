/*
 * Shows a single image full screen in a zoomable PhotoView, loaded by Glide from the URL in the
 * "image" extra. inflateBinding builds the PhotoBinding by hand and throws if any required view is
 * absent from the layout. setupHome configures the toolbar and a black status bar, then picks a
 * day or night placeholder from a stored "nightmode" preference before loading the image.
 */
package in.quaralix.prep.ui.component.discuss;

import android.content.SharedPreferences;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.appbar.AppBarLayout;

import app.ui.AppConstants;

import app.ui.binding.PhotoBinding;

import in.quaralix.regulatory.R;

import app.discuss.FullScreenImageActivityBase;

public class FullScreenImageActivity extends FullScreenImageActivityBase {

    /** The binding BaseActivity made, as this class reads them (set before the other hooks run). */
    public androidx.viewbinding.ViewBinding binding;

    @Override
    public void readIntentData() {
        // setupHome casts this field to PhotoBinding, so it must be assigned first.
        binding = getBinding();
    }

    @Override
    public ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.discuss_activity_fullscreen_image, null, false);
        // missingId always names the view about to be looked up. If appBar is found but image is
        // not, the exception message names image.
        int missingId = R.id.appBar;
        AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appBar);
        if (appBar != null) {
            missingId = R.id.image;
            PhotoView photoView = (PhotoView) ViewBindings.findChildViewById(view, R.id.image);
            if (photoView != null) {
                missingId = R.id.toolbar;
                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                if (toolbar != null) {
                    return new PhotoBinding((RelativeLayout) view, appBar, photoView, toolbar);
                }
            }
        }
        // Reached only when one of the three views is absent. The message carries its full
        // resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public Class<DiscussViewModel> getViewModelClass() {
        return DiscussViewModel.class;
    }

    @Override
    public void setupHome() {
        ((PhotoBinding) binding).toolbar.setNavigationIcon(R.drawable.icon_toolbar_white);
        ((PhotoBinding) binding).toolbar.setTitle(" ");
        // The toolbar becomes the action bar before the up affordance is enabled.
        setSupportActionBar(((PhotoBinding) binding).toolbar);
        enableHomeAsUp();
        ((PhotoBinding) binding).toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Failures while colouring the status bar are ignored, so the image still loads.
        try {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(0xFF000000);
        } catch (Exception ignored) {
        }
        // Without an "image" extra nothing is loaded and the PhotoView stays empty.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("image")) {

            Boolean isNightMode = false;
            AppConstants cons = AppConstants.INSTANCE;
            SharedPreferences appPrefs = getSharedPreferences("oliveboardpref", MODE_PRIVATE);
            SharedPreferences.Editor appPrefsEditor = appPrefs.edit();
            // The preference defaults to false, which selects the day placeholder.
            isNightMode = appPrefs.getBoolean("nightmode", false);
            if(!isNightMode)
            Glide
                    .with(this)
                    .load(getIntent().getExtras().getString("image"))
                    .placeholder(R.drawable.ic_image_placeholder)
                    .into(((PhotoBinding) binding).photoView);
            else
                Glide
                        .with(this)
                        .load(getIntent().getExtras().getString("image"))
                        .placeholder(R.drawable.ic_image_placeholder_night)
                        .into(((PhotoBinding) binding).photoView);
        }
    }

    @Override
    public void observeViewModel() {

    }
}
