// Generated view binding for layout activity_skill_vertex (the class Android's build would generate).
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import in.quaralix.regulatory.R;

public final class ActivitySkillVertexBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvToolbarTxt;

  /**
   * Every argument comes from a successful lookup in bind(), so the five fields are never null
   * once the binding exists.
   */
  public ActivitySkillVertexBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar, @NonNull FrameLayout container, @NonNull RelativeLayout rlContainer, @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvToolbarTxt) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.container = container;
    this.rlContainer = rlContainer;
    this.toolbar = toolbar;
    this.tvToolbarTxt = tvToolbarTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkillVertexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkillVertexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent, even though nothing is attached yet, lets the inflater give the root layout
    // params suited to that parent.
    View root = inflater.inflate(R.layout.activity_skill_vertex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkillVertexBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order: appbar, container, rlContainer, toolbar, tvToolbarTxt. The first
    // missing view ends the search, so later ids are never checked and the exception names only
    // that first one.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.container;
      // findChildViewById looks only below the root, so an id carried by the root itself would
      // count as missing here.
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_txt;
      // The lookup's generic result is cast on assignment, so a view of another class under this
      // id fails with ClassCastException, not with the missing-id exception.
      AppCompatTextView tvToolbarTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTxt == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, the type getRoot() declares. Any other root type
      // throws ClassCastException here.
      return new ActivitySkillVertexBinding((RelativeLayout) rootView, appbar, container, rlContainer, toolbar, tvToolbarTxt);
    }
    // Because an exception is thrown rather than null returned, callers of bind() and inflate()
    // get either a complete binding or an exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
