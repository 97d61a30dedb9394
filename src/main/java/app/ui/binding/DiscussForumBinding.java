// Generated view binding for layout discuss_forum (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableRow;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import in.quaralix.regulatory.R;

/**
 * Binds the forum screen under a LinearLayout root: a floating action button, a category row with
 * its text, a notifications text, a progress bar, an empty-state text and the posts RecyclerView.
 */
public final class DiscussForumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under R.id.fab, the first id checked.
   */
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final TableRow categoryRow;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final TextView notificationsText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView emptyText;

  /**
   * The list view only; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView postsList;

  /**
   * Stores each reference as given; bind is what guarantees none are null.
   */
  public DiscussForumBinding(@NonNull LinearLayout rootView, @NonNull FloatingActionButton fab, @NonNull TableRow categoryRow,
      @NonNull TextView categoryText, @NonNull TextView notificationsText, @NonNull ProgressBar progressBar, @NonNull TextView emptyText,
      @NonNull RecyclerView postsList) {
    this.rootView = rootView;
    this.fab = fab;
    this.categoryRow = categoryRow;
    this.categoryText = categoryText;
    this.notificationsText = notificationsText;
    this.progressBar = progressBar;
    this.emptyText = emptyText;
    this.postsList = postsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscussForumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. This method adds the view itself when attachToParent is true, so
   * parent must then be non-null.
   */
  @NonNull
  public static DiscussForumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.discuss_forum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches seven ids in the order fab, category row, category text, notifications text, progress
   * bar, empty text, posts list. The first null result ends the search, and only that id is
   * reported.
   */
  @NonNull
  public static DiscussForumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.category_row;
      TableRow categoryRow = ViewBindings.findChildViewById(rootView, id);
      if (categoryRow == null) {
        break missingId;
      }

      id = R.id.category_text;
      TextView categoryText = ViewBindings.findChildViewById(rootView, id);
      if (categoryText == null) {
        break missingId;
      }

      id = R.id.notifications_text;
      TextView notificationsText = ViewBindings.findChildViewById(rootView, id);
      if (notificationsText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // The posts list is checked last. When it alone is missing, all six earlier views were found
      // and the message names posts_list.
      id = R.id.posts_list;
      RecyclerView postsList = ViewBindings.findChildViewById(rootView, id);
      if (postsList == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException when the layout's top-level
      // view is another type.
      return new DiscussForumBinding((LinearLayout) rootView, fab, categoryRow, categoryText, notificationsText, progressBar, emptyText, postsList);
    }
    // The break leaves id at the failing lookup, and its resource entry name makes the error
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
