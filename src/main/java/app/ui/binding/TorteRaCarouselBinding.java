// Generated view binding for layout recycler_item_skv_carousel (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.quaralix.regulatory.R;

/**
 * Holds the views of one carousel item, found once by bind so later code reads fields instead of
 * searching the view tree; both inflate methods build the tree and then hand it to bind.
 */
public final class TorteRaCarouselBinding implements ViewBinding {
  /**
   * Value returned by getRoot; bind stores this same object in rootLayout as well.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * Not looked up by id: bind passes the root view itself, cast to RelativeLayout, so this field
   * and rootView refer to one object.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TableRow trBaseTop;

  @NonNull
  public final AppCompatTextView tvDetails;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Assigns without any checks, so the non-null promise on each field rests on bind, which never
   * builds an instance while a required view is absent.
   */
  public TorteRaCarouselBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView ivImage, @NonNull RelativeLayout rootLayout, @NonNull TableRow trBaseTop, @NonNull AppCompatTextView tvDetails, @NonNull AppCompatTextView tvSubtitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.rootLayout = rootLayout;
    this.trBaseTop = trBaseTop;
    this.tvDetails = tvDetails;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TorteRaCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TorteRaCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from the parent
    // without adding it; attaching happens below, only on request.
    View root = inflater.inflate(R.layout.recycler_item_skv_carousel, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TorteRaCarouselBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so when a lookup returns null and breaks out, id still names
    // that view for the message below; views are checked in this fixed order and the first missing
    // one is reported.
    missingId: {
      id = R.id.iv_image;
      // findChildViewById returns null when no descendant has this id; the result is cast to the
      // declared type, so a view of another class under this id fails with ClassCastException.
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tr_base_top;
      TableRow trBaseTop = ViewBindings.findChildViewById(rootView, id);
      if (trBaseTop == null) {
        break missingId;
      }

      id = R.id.tv_details;
      AppCompatTextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and rootLayout; the cast fails with
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new TorteRaCarouselBinding((RelativeLayout) rootView, ivImage, (RelativeLayout) rootView, trBaseTop, tvDetails, tvSubtitle, tvTitle);
    }
    // Reached only through a break; resolves the numeric id to its resource name, of the form
    // package:id/entry, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
