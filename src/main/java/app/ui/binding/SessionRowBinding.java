// Generated view binding for layout recycler_item_live_row_all_sessions (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.quaralix.regulatory.R;

/**
 * Holds typed references to the views of one session row. Four of these views are also exposed
 * under a second name used by the adapters, and both names in each pair refer to one view object.
 * Instances normally come from bind, which throws if any required child is missing.
 */
public final class SessionRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnPrevious;

  @NonNull
  public final AppCompatButton btnToday;

  @NonNull
  public final AppCompatButton btnUpcoming;

  @NonNull
  public final AppCompatImageView ivSessionTypeImage;

  @NonNull
  public final LinearLayout llSessionBaseLayout;

  /**
   * The same object as rootView, exposed publicly because rootView itself is private.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout llTimeBase;

  @NonNull
  public final AppCompatTextView tvHeader;

  @NonNull
  public final AppCompatTextView tvSessionTimeLeft;

  @NonNull
  public final AppCompatTextView tvSessionTimeText;

  @NonNull
  public final AppCompatTextView tvSessionType;

  /** Same view as btnToday, under the name the adapters use. */
  public final AppCompatButton btnSessionAction;

  /** Same view as llSessionBaseLayout, under the name the adapters use. */
  public final LinearLayout clickArea;

  /** Same view as tvHeader, under the name the adapters use. */
  public final AppCompatTextView titleText;

  /** Same view as tvSessionTimeText, under the name the adapters use. */
  public final AppCompatTextView subtitleText;

  /**
   * The caller must pass the same view for rootView and for root, as bind does. The four alias
   * fields take no parameters of their own; they are copied from btnToday, llSessionBaseLayout,
   * tvHeader and tvSessionTimeText.
   */
  public SessionRowBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnPrevious, @NonNull AppCompatButton btnToday, @NonNull AppCompatButton btnUpcoming, @NonNull AppCompatImageView ivSessionTypeImage, @NonNull LinearLayout llSessionBaseLayout, @NonNull LinearLayout root, @NonNull LinearLayout llTimeBase, @NonNull AppCompatTextView tvHeader, @NonNull AppCompatTextView tvSessionTimeLeft, @NonNull AppCompatTextView tvSessionTimeText, @NonNull AppCompatTextView tvSessionType) {
    this.rootView = rootView;
    this.btnPrevious = btnPrevious;
    this.btnToday = btnToday;
    this.btnUpcoming = btnUpcoming;
    this.ivSessionTypeImage = ivSessionTypeImage;
    this.llSessionBaseLayout = llSessionBaseLayout;
    this.root = root;
    this.llTimeBase = llTimeBase;
    this.tvHeader = tvHeader;
    this.tvSessionTimeLeft = tvSessionTimeLeft;
    this.tvSessionTimeText = tvSessionTimeText;
    this.tvSessionType = tvSessionType;
    // Because each alias is copied from a parameter, the two names in a pair never diverge. For
    // example, text set on titleText appears on tvHeader, since both are the same view.
    this.btnSessionAction = btnToday;
    this.clickArea = llSessionBaseLayout;
    this.titleText = tvHeader;
    this.subtitleText = tvSessionTimeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no container layout params and is left unattached.
    // Inside a RecyclerView the three-argument form with the parent is normally needed for correct
    // sizing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater from attaching the row, while a non-null parent still supplies
    // layout params. Attaching happens below only on request.
    View root = inflater.inflate(R.layout.recycler_item_live_row_all_sessions, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup, so a break leaves it holding the first missing id in this
    // order. The lookups start with btn_previous and end with tv_session_type.
    missingId: {
      id = R.id.btn_previous;
      AppCompatButton btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.btn_today;
      AppCompatButton btnToday = ViewBindings.findChildViewById(rootView, id);
      if (btnToday == null) {
        break missingId;
      }

      id = R.id.btn_upcoming;
      AppCompatButton btnUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (btnUpcoming == null) {
        break missingId;
      }

      id = R.id.iv_session_type_image;
      AppCompatImageView ivSessionTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSessionTypeImage == null) {
        break missingId;
      }

      id = R.id.ll_session_base_layout;
      // The view found here also becomes clickArea in the constructor, so a missing
      // ll_session_base_layout stops both names from being bound.
      LinearLayout llSessionBaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSessionBaseLayout == null) {
        break missingId;
      }

      id = R.id.ll_time_base;
      LinearLayout llTimeBase = ViewBindings.findChildViewById(rootView, id);
      if (llTimeBase == null) {
        break missingId;
      }

      id = R.id.tv_header;
      AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_session_time_left;
      AppCompatTextView tvSessionTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionTimeLeft == null) {
        break missingId;
      }

      id = R.id.tv_session_time_text;
      AppCompatTextView tvSessionTimeText = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionTimeText == null) {
        break missingId;
      }

      id = R.id.tv_session_type;
      AppCompatTextView tvSessionType = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionType == null) {
        break missingId;
      }

      // root needs no lookup because it is the row's root view, which is cast to LinearLayout and
      // passed twice. A root of any other type causes a ClassCastException here.
      return new SessionRowBinding((LinearLayout) rootView, btnPrevious, btnToday, btnUpcoming, ivSessionTypeImage, llSessionBaseLayout, (LinearLayout) rootView, llTimeBase, tvHeader, tvSessionTimeLeft, tvSessionTimeText, tvSessionType);
    }
    // Reached only through a break. If, say, tv_header is absent, id still holds R.id.tv_header,
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
