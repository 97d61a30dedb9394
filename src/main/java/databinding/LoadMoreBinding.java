// Generated view binding for layout disc_posts_item_load_more (the class Android's build would generate).
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.quaralix.regulatory.R;

/**
 * Binds a list footer item with a progress bar and two message texts. Each is exposed both under a
 * short name and under a name matching its view ID.
 */
public final class LoadMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView noMoreText;

  @NonNull
  public final TextView progressText;

  /**
   * The three load-more fields are aliases, set in the constructor from progressBar, progressText
   * and noMoreText.
   */
  @NonNull
  public final ProgressBar loadMorePbProgress;

  @NonNull
  public final TextView loadMoreTvProgressMsg;

  @NonNull
  public final TextView loadMoreTvNoMoreMsg;

  /**
   * The aliases are derived inside the constructor, so a binding built directly rather than
   * through bind still has each pair pointing at one view.
   */
  public LoadMoreBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar progressBar, @NonNull TextView noMoreText, @NonNull TextView progressText) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.noMoreText = noMoreText;
    this.progressText = progressText;
    // Note the cross-over: loadMoreTvProgressMsg comes from progressText and loadMoreTvNoMoreMsg
    // from noMoreText, not from the arguments in parameter order.
    this.loadMorePbProgress = progressBar;
    this.loadMoreTvProgressMsg = progressText;
    this.loadMoreTvNoMoreMsg = noMoreText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.disc_posts_item_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookup order is progress bar, no-more message, progress message. If, for example, only
    // the progress message is missing, the first two lookups succeed and the error names
    // load_more_tv_progress_msg.
    missingId: {
      id = R.id.load_more_pb_progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.load_more_tv_no_more_msg;
      TextView noMoreText = ViewBindings.findChildViewById(rootView, id);
      if (noMoreText == null) {
        break missingId;
      }

      id = R.id.load_more_tv_progress_msg;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new LoadMoreBinding((RelativeLayout) rootView, progressBar, noMoreText, progressText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
