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
import androidx.viewpager2.widget.ViewPager2;
import in.quaralix.regulatory.R;
import me.relex.circleindicator.CircleIndicator3;

/**
 * Holds typed references to the four children of activity_slider. bind looks them up once, and
 * they stay fixed for the life of the binding.
 */
public final class ActivitySliderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final CircleIndicator3 indicator;

  @NonNull
  public final Button btnSkipLogin;

  @NonNull
  public final Button btnSkipRegister;

  /**
   * The constructor stores the views unchecked; bind is the path that verifies each one is present
   * before calling it.
   */
  public ActivitySliderBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 pager, @NonNull CircleIndicator3 indicator, @NonNull Button btnSkipLogin, @NonNull Button btnSkipRegister) {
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
    // The root is inflated unattached so bind gets the layout root itself, because attaching
    // during inflate would return the parent instead. Passing parent still lets the inflater build
    // layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_slider, parent, false);
    // If attachToParent is true and parent is null, the addView call fails.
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
    // The lookups run in the order pager, indicator, btn_skip_login, btn_skip_register, and the
    // first one missing breaks out with id still holding its ID. For example, if only
    // btn_skip_register is absent, the first three are found and the message names
    // id/btn_skip_register.
    missingId: {
      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.indicator;
      // findChildViewById is generic, so the cast to CircleIndicator3 happens on assignment. A
      // view with this ID but of another type causes a ClassCastException rather than the
      // missing-view error.
      CircleIndicator3 indicator = ViewBindings.findChildViewById(rootView, id);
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

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivitySliderBinding((LinearLayout) rootView, pager, indicator, btnSkipLogin, btnSkipRegister);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
