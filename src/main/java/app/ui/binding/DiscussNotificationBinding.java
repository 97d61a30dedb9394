// Generated view binding for layout discuss_notification_activity (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import in.quaralix.regulatory.R;

/**
 * Binds the notifications screen under a RelativeLayout root. It holds an app bar, a toolbar and
 * its title, a notifications RecyclerView, two icons and panels for no data, no internet, oops and
 * progress.
 */
public final class DiscussNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Named layout, but holds the AppBarLayout found under R.id.appBar.
   */
  @NonNull
  public final AppBarLayout layout;

  /**
   * The four state panels are separate RelativeLayouts. This class only exposes them and does not
   * switch their visibility.
   */
  @NonNull
  public final RelativeLayout noDataLayout;

  @NonNull
  public final RelativeLayout noInternetLayout;

  @NonNull
  public final RelativeLayout oopsLayout;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final RecyclerView notificationsRecyclerView;

  /**
   * Holds the RelativeLayout found under R.id.llContainer.
   */
  @NonNull
  public final RelativeLayout layout5;

  /**
   * noCommentIcon and noResponseIcon are two separate required images, each with its own id.
   */
  @NonNull
  public final ImageView noCommentIcon;

  @NonNull
  public final ImageView noResponseIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Stores the twelve references as given. Non-null values are guaranteed by bind and are not
   * checked here.
   */
  public DiscussNotificationBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout layout, @NonNull RelativeLayout noDataLayout, @NonNull RelativeLayout noInternetLayout, @NonNull RelativeLayout oopsLayout, @NonNull RelativeLayout progressLayout, @NonNull RecyclerView notificationsRecyclerView, @NonNull RelativeLayout layout5, @NonNull ImageView noCommentIcon, @NonNull ImageView noResponseIcon, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.layout = layout;
    this.noDataLayout = noDataLayout;
    this.noInternetLayout = noInternetLayout;
    this.oopsLayout = oopsLayout;
    this.progressLayout = progressLayout;
    this.notificationsRecyclerView = notificationsRecyclerView;
    this.layout5 = layout5;
    this.noCommentIcon = noCommentIcon;
    this.noResponseIcon = noResponseIcon;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscussNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent lends layout parameters without attaching. When attachToParent is true the view is
   * added afterwards, and a null parent then fails at addView.
   */
  @NonNull
  public static DiscussNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.discuss_notification_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks eleven children in a fixed order, from the app bar to the toolbar title. The first null
   * lookup breaks out with id unchanged, so only that id is reported.
   */
  @NonNull
  public static DiscussNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.bind_rl_no_data_layout;
      RelativeLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.bind_rl_no_internet;
      RelativeLayout noInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
        break missingId;
      }

      id = R.id.bind_rl_oops_layout;
      RelativeLayout oopsLayout = ViewBindings.findChildViewById(rootView, id);
      if (oopsLayout == null) {
        break missingId;
      }

      id = R.id.bind_rl_progress_layout;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      // The recycler is only looked up; no adapter is attached in this class.
      id = R.id.bind_rv_notifications;
      RecyclerView notificationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (notificationsRecyclerView == null) {
        break missingId;
      }

      // A missing llContainer is reported only if the app bar, the four state panels and the
      // recycler were all found first.
      id = R.id.llContainer;
      RelativeLayout layout5 = ViewBindings.findChildViewById(rootView, id);
      if (layout5 == null) {
        break missingId;
      }

      id = R.id.no_comment_icon;
      ImageView noCommentIcon = ViewBindings.findChildViewById(rootView, id);
      if (noCommentIcon == null) {
        break missingId;
      }

      id = R.id.no_response_icon;
      ImageView noResponseIcon = ViewBindings.findChildViewById(rootView, id);
      if (noResponseIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The toolbar title is looked up by toolbar_txt and checked last.
      id = R.id.toolbar_txt;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Every argument is non-null here. A root that is not a RelativeLayout fails the cast with
      // ClassCastException.
      return new DiscussNotificationBinding((RelativeLayout) rootView, layout, noDataLayout, noInternetLayout, oopsLayout, progressLayout, notificationsRecyclerView, layout5, noCommentIcon, noResponseIcon, toolbar, toolbarTitle);
    }
    // id holds the lookup that failed, and its resource name becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
