// Generated view binding for layout activity_referral (the class Android's build would generate).
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import in.quaralix.prep.views.QuaraLixWebView;
import in.quaralix.regulatory.R;

/**
 * Holds direct references to the thirteen required child views of activity_referral, including a
 * QuaraLixWebView and a RecyclerView. Unlike the bindings with a root alias, every public field
 * here comes from an id lookup.
 */
public final class ActivityReferralBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot. Callers can reach it only through that method.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RelativeLayout baseLayout;

  @NonNull
  public final AppCompatButton copyReferralBtn;

  /**
   * Typed as plain View, so any view class carrying the id lineview satisfies the lookup.
   */
  @NonNull
  public final View lineView;

  /**
   * Looked up by the id loadinglayout. Field names here are camel-cased independently of how the
   * ids are spelled.
   */
  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final RelativeLayout referralCodeRl;

  @NonNull
  public final TextView referralHeading;

  /**
   * The lookup and its generic cast require the view with id referral_owv to be a QuaraLixWebView
   * or a subclass.
   */
  @NonNull
  public final QuaraLixWebView referralOwv;

  /**
   * Filled from referral_share_recyclerview. No adapter is attached by this class.
   */
  @NonNull
  public final RecyclerView referralShareRecyclerView;

  @NonNull
  public final RelativeLayout referralShareRl;

  @NonNull
  public final TextView referralShareTv;

  @NonNull
  public final Toolbar referralToolbar;

  @NonNull
  public final LinearLayout shareLayer;

  /**
   * Takes the root and thirteen children positionally, in the order bind passes them. Several
   * parameters share RelativeLayout or TextView, so an argument swap would compile unnoticed.
   */
  public ActivityReferralBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar, @NonNull RelativeLayout baseLayout, @NonNull AppCompatButton copyReferralBtn, @NonNull View lineView, @NonNull RelativeLayout loadingLayout, @NonNull RelativeLayout referralCodeRl, @NonNull TextView referralHeading, @NonNull QuaraLixWebView referralOwv, @NonNull RecyclerView referralShareRecyclerView, @NonNull RelativeLayout referralShareRl, @NonNull TextView referralShareTv, @NonNull Toolbar referralToolbar, @NonNull LinearLayout shareLayer) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.baseLayout = baseLayout;
    this.copyReferralBtn = copyReferralBtn;
    this.lineView = lineView;
    this.loadingLayout = loadingLayout;
    this.referralCodeRl = referralCodeRl;
    this.referralHeading = referralHeading;
    this.referralOwv = referralOwv;
    this.referralShareRecyclerView = referralShareRecyclerView;
    this.referralShareRl = referralShareRl;
    this.referralShareTv = referralShareTv;
    this.referralToolbar = referralToolbar;
    this.shareLayer = shareLayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root held since construction.
    return rootView;
  }

  @NonNull
  public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is applied through addView below rather than by the inflater, so bind
    // receives the layout root in both cases. A true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_referral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferralBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each assignment to id precedes its lookup. The id left after a break is therefore the first
    // missing child, in the order app_bar, base_layout, and so on down to sharelayer.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.base_layout;
      RelativeLayout baseLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseLayout == null) {
        break missingId;
      }

      id = R.id.copy_referral_btn;
      AppCompatButton copyReferralBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyReferralBtn == null) {
        break missingId;
      }

      id = R.id.lineview;
      // This lookup can fail only by absence, since the View type accepts any view found.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.loadinglayout;
      RelativeLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.referral_code_rl;
      RelativeLayout referralCodeRl = ViewBindings.findChildViewById(rootView, id);
      if (referralCodeRl == null) {
        break missingId;
      }

      id = R.id.referral_heading;
      TextView referralHeading = ViewBindings.findChildViewById(rootView, id);
      if (referralHeading == null) {
        break missingId;
      }

      id = R.id.referral_owv;
      // If a view with this id exists but is not a QuaraLixWebView, the implicit generic cast
      // throws ClassCastException instead of reaching the missing-id message.
      QuaraLixWebView referralOwv = ViewBindings.findChildViewById(rootView, id);
      if (referralOwv == null) {
        break missingId;
      }

      id = R.id.referral_share_recyclerview;
      RecyclerView referralShareRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (referralShareRecyclerView == null) {
        break missingId;
      }

      id = R.id.referral_share_rl;
      RelativeLayout referralShareRl = ViewBindings.findChildViewById(rootView, id);
      if (referralShareRl == null) {
        break missingId;
      }

      id = R.id.referral_share_tv;
      TextView referralShareTv = ViewBindings.findChildViewById(rootView, id);
      if (referralShareTv == null) {
        break missingId;
      }

      id = R.id.referral_toolbar;
      Toolbar referralToolbar = ViewBindings.findChildViewById(rootView, id);
      if (referralToolbar == null) {
        break missingId;
      }

      id = R.id.sharelayer;
      LinearLayout shareLayer = ViewBindings.findChildViewById(rootView, id);
      if (shareLayer == null) {
        break missingId;
      }

      // Only the root is cast explicitly. A root that is not a RelativeLayout throws
      // ClassCastException here, after all lookups pass.
      return new ActivityReferralBinding((RelativeLayout) rootView, appBar, baseLayout, copyReferralBtn, lineView, loadingLayout, referralCodeRl, referralHeading, referralOwv, referralShareRecyclerView, referralShareRl, referralShareTv, referralToolbar, shareLayer);
    }
    // Reached only by a break. The resource name, for example one ending in ":id/sharelayer",
    // makes the message point at the layout id that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
