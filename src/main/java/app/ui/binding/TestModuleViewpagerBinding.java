/*
 * Inflates a screen holding a looping pager and binds it: inflate creates the view tree detached
 * from any parent, finds the pager by id and builds the binding from the root and the pager.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import in.quaralix.prep.views.LoopViewPager;
import in.quaralix.regulatory.R;

public final class TestModuleViewpagerBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LoopViewPager pager;

  public TestModuleViewpagerBinding(@NonNull RelativeLayout rootView,
      @NonNull LoopViewPager pager) {
    this.rootView = rootView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TestModuleViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.fragment_skholar_test_module_viewpager, null, false);
    LoopViewPager pager = (LoopViewPager) ViewBindings.findChildViewById(root, R.id.lvp_skholar_test);
    // A missing pager fails at once with the full resource name of lvp_skholar_test instead of
    // returning a binding with a null pager.
    if (pager == null) {
      String missingId = root.getResources().getResourceName(R.id.lvp_skholar_test);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the layout's root is not a RelativeLayout.
    return new TestModuleViewpagerBinding((RelativeLayout) root, pager);
  }
}
