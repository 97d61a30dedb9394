// Generated view binding for layout activity_skholar_article_details (the class Android's build would generate).
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import in.quaralix.prep.views.QuaraLixWebView;
import in.quaralix.regulatory.R;

/**
 * Holds direct references to the nine required child views of activity_skholar_article_details.
 * bind looks each up by id and fails on the first one absent, so a constructed instance has every
 * field set.
 */
public final class ActivitySkholarArticleDetailsBinding implements ViewBinding {
  /**
   * The RelativeLayout root returned by getRoot. Unlike some sibling bindings, it is not also
   * exposed as a public field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatImageView ivArticleImage;

  @NonNull
  public final LinearLayout llTryAgainLayer;

  /**
   * Looked up by nsv_scroll_parent on its own. This class does not check whether the web view or
   * image sits inside this scroll view.
   */
  @NonNull
  public final NestedScrollView nsvScrollParent;

  /**
   * Must be a QuaraLixWebView for the lookup's generic cast to succeed.
   */
  @NonNull
  public final QuaraLixWebView ovwWebview;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvToolbarTxt;

  /**
   * Assigns the nine children and the root exactly as passed. Direct callers bypass the presence
   * checks that bind makes.
   */
  public ActivitySkholarArticleDetailsBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar, @NonNull AppCompatImageView ivArticleImage, @NonNull LinearLayout llTryAgainLayer, @NonNull NestedScrollView nsvScrollParent, @NonNull QuaraLixWebView ovwWebview, @NonNull ProgressBar pbProgress, @NonNull RelativeLayout rlContainer, @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvToolbarTxt) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.ivArticleImage = ivArticleImage;
    this.llTryAgainLayer = llTryAgainLayer;
    this.nsvScrollParent = nsvScrollParent;
    this.ovwWebview = ovwWebview;
    this.pbProgress = pbProgress;
    this.rlContainer = rlContainer;
    this.toolbar = toolbar;
    this.tvToolbarTxt = tvToolbarTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root typed as RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivitySkholarArticleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the caller to add the root to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkholarArticleDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false then attaching separately ensures bind gets the layout
    // root rather than the parent. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_skholar_article_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkholarArticleDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Setting id before each lookup means the value left on a break names the first missing view.
    // The lookups run from appbar to tv_toolbar_txt.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.iv_article_image;
      AppCompatImageView ivArticleImage = ViewBindings.findChildViewById(rootView, id);
      if (ivArticleImage == null) {
        break missingId;
      }

      id = R.id.ll_try_again_layer;
      LinearLayout llTryAgainLayer = ViewBindings.findChildViewById(rootView, id);
      if (llTryAgainLayer == null) {
        break missingId;
      }

      id = R.id.nsv_scroll_parent;
      NestedScrollView nsvScrollParent = ViewBindings.findChildViewById(rootView, id);
      if (nsvScrollParent == null) {
        break missingId;
      }

      id = R.id.ovw_webview;
      QuaraLixWebView ovwWebview = ViewBindings.findChildViewById(rootView, id);
      if (ovwWebview == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      // A view with id pb_progress must be a ProgressBar, or the assignment throws
      // ClassCastException rather than taking the missing-view path.
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_txt;
      AppCompatTextView tvToolbarTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTxt == null) {
        break missingId;
      }

      // All nine lookups succeeded by this point. Only the explicit root cast can still throw,
      // with ClassCastException, if the root is not a RelativeLayout.
      return new ActivitySkholarArticleDetailsBinding((RelativeLayout) rootView, appbar, ivArticleImage, llTryAgainLayer, nsvScrollParent, ovwWebview, pbProgress, rlContainer, toolbar, tvToolbarTxt);
    }
    // Converts the failing id to its "package:id/name" form. A missing pb_progress, for example,
    // produces a message ending in ":id/pb_progress".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as an unchecked NullPointerException carrying that name, so it
    // propagates out of inflate as well as bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
