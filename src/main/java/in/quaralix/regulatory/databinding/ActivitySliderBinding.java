// Generated view binding for layout activity_slider (the class Android's build would generate).
package in.quaralix.regulatory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import in.quaralix.regulatory.R;

public final class ActivitySliderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final View indicator;

  @NonNull
  public final Button btnSkipLogin;

  @NonNull
  public final Button btnSkipRegister;

  public ActivitySliderBinding(@NonNull LinearLayout rootView, @NonNull ViewPager pager, @NonNull View indicator, @NonNull Button btnSkipLogin, @NonNull Button btnSkipRegister) {
    this.rootView = rootView;
    this.pager = pager;
    this.indicator = indicator;
    this.btnSkipLogin = btnSkipLogin;
    this.btnSkipRegister = btnSkipRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySliderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.btn_skip_login;
      Button btnSkipLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnSkipLogin == null) {
        break missingId;
      }

      id = R.id.btn_skip_register;
      Button btnSkipRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnSkipRegister == null) {
        break missingId;
      }

      return new ActivitySliderBinding((LinearLayout) rootView, pager, indicator, btnSkipLogin, btnSkipRegister);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
