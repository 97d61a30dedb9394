// Generated view binding for layout recycler_item_live_row_subject_list (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.quaralix.regulatory.R;

/**
 * Binds a subject row whose CardView root holds two images and two text views. Each child is
 * stored under two names, and the root is also exposed as rowClickableLayout and cardView.
 */
public final class LiveSubjectRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * bind passes the root here, so this field and cardView are the same object getRoot returns.
   */
  @NonNull
  public final CardView rowClickableLayout;

  /**
   * Found under iv_item_image and held again in ivItemImage.
   */
  @NonNull
  public final AppCompatImageView viewWidth;

  /**
   * Found under iv_readmore_less and held again in ivReadmoreLess.
   */
  @NonNull
  public final AppCompatImageView viewProgress;

  /**
   * Found under tv_header and held again in tvHeader.
   */
  @NonNull
  public final AppCompatTextView txtHeading;

  /**
   * Found under tv_session_text and held again in tvSessionText.
   */
  @NonNull
  public final AppCompatTextView txtSession;

  public final AppCompatImageView ivItemImage;

  public final AppCompatImageView ivReadmoreLess;

  public final AppCompatTextView tvHeader;

  public final AppCompatTextView tvSessionText;

  public final CardView cardView;

  /**
   * Takes six views, and the last five assignments copy references into the second set of fields,
   * leaving five distinct view objects.
   */
  public LiveSubjectRowBinding(@NonNull CardView rootView, @NonNull CardView rowClickableLayout, @NonNull AppCompatImageView viewWidth, @NonNull AppCompatImageView viewProgress, @NonNull AppCompatTextView txtHeading, @NonNull AppCompatTextView txtSession) {
    this.rootView = rootView;
    this.rowClickableLayout = rowClickableLayout;
    this.viewWidth = viewWidth;
    this.viewProgress = viewProgress;
    this.txtHeading = txtHeading;
    this.txtSession = txtSession;
    this.ivItemImage = viewWidth;
    this.ivReadmoreLess = viewProgress;
    this.tvHeader = txtHeading;
    this.tvSessionText = txtSession;
    this.cardView = rowClickableLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveSubjectRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveSubjectRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_item_live_row_subject_list, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveSubjectRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run iv_item_image, iv_readmore_less, tv_header, tv_session_text; the first absent
      // one sets the reported id.
      id = R.id.iv_item_image;
      AppCompatImageView viewWidth = ViewBindings.findChildViewById(rootView, id);
      if (viewWidth == null) {
        break missingId;
      }

      id = R.id.iv_readmore_less;
      AppCompatImageView viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      id = R.id.tv_header;
      AppCompatTextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      id = R.id.tv_session_text;
      AppCompatTextView txtSession = ViewBindings.findChildViewById(rootView, id);
      if (txtSession == null) {
        break missingId;
      }

      // The root is cast twice to CardView, so a root of any other type throws ClassCastException.
      return new LiveSubjectRowBinding((CardView) rootView, (CardView) rootView, viewWidth, viewProgress, txtHeading, txtSession);
    }
    // Only a break reaches this point, and id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
