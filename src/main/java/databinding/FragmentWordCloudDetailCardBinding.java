// Generated view binding for layout fragment_word_cloud_detail_card (the class Android's build would generate).
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.quaralix.regulatory.R;

/**
 * Binds a card whose FrameLayout root contains eight required views, two of them CardViews, each
 * looked up by ID inside bind before the binding is built.
 */
public final class FragmentWordCloudDetailCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final CardView cardViewNews2;

  @NonNull
  public final TextView bindTvDidUKnow;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView totalArticleTv;

  /**
   * Typed as plain View, so callers need a cast for anything more specific than View methods.
   */
  @NonNull
  public final View bindRlShareNews;

  @NonNull
  public final CardView cardViewNews;

  /**
   * Stores its arguments unchecked. The non-null guarantee for every field comes from bind, which
   * builds this object only after all eight lookups succeed.
   */
  public FragmentWordCloudDetailCardBinding(@NonNull FrameLayout rootView, @NonNull ImageView logo, @NonNull TextView tvDetails, @NonNull CardView cardViewNews2, @NonNull TextView bindTvDidUKnow, @NonNull TextView titleTv, @NonNull TextView totalArticleTv, @NonNull View bindRlShareNews, @NonNull CardView cardViewNews) {
    this.rootView = rootView;
    this.logo = logo;
    this.tvDetails = tvDetails;
    this.cardViewNews2 = cardViewNews2;
    this.bindTvDidUKnow = bindTvDidUKnow;
    this.titleTv = titleTv;
    this.totalArticleTv = totalArticleTv;
    this.bindRlShareNews = bindRlShareNews;
    this.cardViewNews = cardViewNews;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWordCloudDetailCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the card detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWordCloudDetailCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the card is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_word_cloud_detail_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWordCloudDetailCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The eight lookups run from logo to card_view_news. id is updated before each one, so if,
    // say, title_tv is absent, the exception names title_tv and the last three views are never
    // looked up.
    missingId: {
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.card_view_news2;
      CardView cardViewNews2 = ViewBindings.findChildViewById(rootView, id);
      if (cardViewNews2 == null) {
        break missingId;
      }

      id = R.id.bind_tv_did_uknow;
      TextView bindTvDidUKnow = ViewBindings.findChildViewById(rootView, id);
      if (bindTvDidUKnow == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.total_article_tv;
      TextView totalArticleTv = ViewBindings.findChildViewById(rootView, id);
      if (totalArticleTv == null) {
        break missingId;
      }

      // Any widget type under bind_rl_share_news satisfies this lookup, since only View is
      // required.
      id = R.id.bind_rl_share_news;
      View bindRlShareNews = ViewBindings.findChildViewById(rootView, id);
      if (bindRlShareNews == null) {
        break missingId;
      }

      id = R.id.card_view_news;
      CardView cardViewNews = ViewBindings.findChildViewById(rootView, id);
      if (cardViewNews == null) {
        break missingId;
      }

      // The views are passed in constructor order, and the root is cast to FrameLayout; another
      // root type throws ClassCastException.
      return new FragmentWordCloudDetailCardBinding((FrameLayout) rootView, logo, tvDetails, cardViewNews2, bindTvDidUKnow, titleTv, totalArticleTv, bindRlShareNews, cardViewNews);
    }
    // Only a break reaches this point, so id always holds the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
