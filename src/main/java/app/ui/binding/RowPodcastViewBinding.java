// Generated view binding for layout row_podcast_view (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.quaralix.regulatory.R;

/**
 * Binds row_podcast_view, a CardView row. Six views are found by id, the root fills two fields,
 * and five more fields are second names for views already bound.
 */
public final class RowPodcastViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout borderLayout;

  /**
   * The root itself, passed again by bind, so cardView and getRoot() are the same CardView.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView descList;

  @NonNull
  public final TextView list;

  @NonNull
  public final ImageView listIcon;

  @NonNull
  public final TextView listTitle;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * title, duration, icon, progress and border have no lookups of their own. The constructor
   * points each one at a view that is already bound.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout border;

  /**
   * Takes only the eight distinct views. The alias fields are filled from these parameters, so
   * constructing this directly cannot give an alias a view different from its source.
   */
  public RowPodcastViewBinding(@NonNull CardView rootView, @NonNull LinearLayout borderLayout, @NonNull CardView cardView, @NonNull TextView descList, @NonNull TextView list, @NonNull ImageView listIcon, @NonNull TextView listTitle, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.borderLayout = borderLayout;
    this.cardView = cardView;
    this.descList = descList;
    this.list = list;
    this.listIcon = listIcon;
    this.listTitle = listTitle;
    this.progressBar = progressBar;
    // Mapping: title is listTitle, duration is descList, icon is listIcon, progress is
    // progressBar, and border is borderLayout. For example, text set through duration shows in
    // descList because they are one TextView.
    this.title = listTitle;
    this.duration = descList;
    this.icon = listIcon;
    this.progress = progressBar;
    this.border = borderLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPodcastViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPodcastViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching. parent only supplies layout params unless attachToParent asks
    // for the addView below.
    View root = inflater.inflate(R.layout.row_podcast_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPodcastViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run from border_layout through progressBar2. If list and list_title are both
      // missing, the exception names list, because its check comes first.
      id = R.id.border_layout;
      LinearLayout borderLayout = ViewBindings.findChildViewById(rootView, id);
      if (borderLayout == null) {
        break missingId;
      }

      id = R.id.desc_list;
      TextView descList = ViewBindings.findChildViewById(rootView, id);
      if (descList == null) {
        break missingId;
      }

      id = R.id.list;
      TextView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.list_icon;
      ImageView listIcon = ViewBindings.findChildViewById(rootView, id);
      if (listIcon == null) {
        break missingId;
      }

      id = R.id.list_title;
      TextView listTitle = ViewBindings.findChildViewById(rootView, id);
      if (listTitle == null) {
        break missingId;
      }

      // The field is progressBar but the id is progressBar2. This lookup is the only place the two
      // are linked.
      id = R.id.progressBar2;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // rootView is cast to CardView twice, once as the root and once as cardView. A root of
      // another type throws ClassCastException.
      return new RowPodcastViewBinding((CardView) rootView, borderLayout, (CardView) rootView, descList, list, listIcon, listTitle, progressBar);
    }
    // Reached only through a break, with id holding the first missing view. The message carries
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
