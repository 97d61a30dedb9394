// Generated view binding for layout home (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.quaralix.regulatory.R;

public final class HomeBinding implements ViewBinding {
  /**
   * Returned by getRoot. The view given to bind is cast to LinearLayout, so home's top element
   * must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * homeContent, footer, noticeLayout, loadingLayout and loadingView are typed as plain View. The
   * lookup accepts any view type with those ids, and callers must cast for type-specific calls.
   */
  @NonNull
  public final View homeContent;

  @NonNull
  public final TextView displayNameText;

  @NonNull
  public final Button actionButton;

  /**
   * The drawer is found as a descendant of the root, not as the root itself, so getRoot returns
   * the LinearLayout around it.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final View footer;

  @NonNull
  public final View noticeLayout;

  @NonNull
  public final View loadingLayout;

  @NonNull
  public final View loadingView;

  /**
   * Takes the root and eight child views in the order bind finds them. Each final field keeps the
   * view found at bind time.
   */
  public HomeBinding(@NonNull LinearLayout rootView, @NonNull View homeContent, @NonNull TextView displayNameText, @NonNull Button actionButton, @NonNull DrawerLayout drawerLayout, @NonNull View footer, @NonNull View noticeLayout, @NonNull View loadingLayout, @NonNull View loadingView) {
    this.rootView = rootView;
    this.homeContent = homeContent;
    this.displayNameText = displayNameText;
    this.actionButton = actionButton;
    this.drawerLayout = drawerLayout;
    this.footer = footer;
    this.noticeLayout = noticeLayout;
    this.loadingLayout = loadingLayout;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates home with parent used only for layout parameters. Attachment happens below, and a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Eight lookups run from home_content to loading_view. The first null result breaks out with
    // id set to that view's resource id, and later views are not searched. For example, with every
    // view present except notice_layout, footer and all before it are found, then the exception
    // names notice_layout.
    missingId: {
      id = R.id.home_content;
      View homeContent = ViewBindings.findChildViewById(rootView, id);
      if (homeContent == null) {
        break missingId;
      }

      id = R.id.display_name_text;
      TextView displayNameText = ViewBindings.findChildViewById(rootView, id);
      if (displayNameText == null) {
        break missingId;
      }

      id = R.id.action_button;
      // The found view is assigned to Button, so a view of a different type under action_button
      // fails with ClassCastException at this assignment.
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.notice_layout;
      View noticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeLayout == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.loading_view;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // Reached only when all eight views were found.
      return new HomeBinding((LinearLayout) rootView, homeContent, displayNameText, actionButton, drawerLayout, footer, noticeLayout, loadingLayout, loadingView);
    }
    // The message names the full resource name of the id left by the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
