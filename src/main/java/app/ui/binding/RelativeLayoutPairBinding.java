package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RelativeLayoutPairBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout Small_Screen_Metric;

  @NonNull
  public final RelativeLayout Small_Screen_Title;

  /** The second layout of the pair (Small_Screen_Title). */
  @NonNull
  public final RelativeLayout secondLayout;

  public RelativeLayoutPairBinding(@NonNull RelativeLayout smallScreenMetric,
      @NonNull RelativeLayout smallScreenTitle) {
    this.Small_Screen_Metric = smallScreenMetric;
    this.Small_Screen_Title = smallScreenTitle;
    this.secondLayout = smallScreenTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Small_Screen_Metric is the root. Small_Screen_Title is held only as a reference and is never
    // returned here.
    return Small_Screen_Metric;
  }

  /** Binds an included layout whose only bound view is its root, passed for both arguments. */
  @NonNull
  public static RelativeLayoutPairBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    RelativeLayout root = (RelativeLayout) rootView;
    return new RelativeLayoutPairBinding(root, root);
  }
}
