// Generated view binding for layout word_cloud_detail_card (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import in.quaralix.regulatory.R;

/**
 * Binds a layout that has no child views looked up by id, so the only state is its LinearLayout
 * root; unlike the other bindings here, that field is public.
 */
public final class WordCloudDetailCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public WordCloudDetailCardBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WordCloudDetailCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordCloudDetailCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached and then added by hand; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.word_cloud_detail_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordCloudDetailCardBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only validation; a null argument
    // throws with the parameter name as its message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast requires the layout's root to be a LinearLayout.
    return new WordCloudDetailCardBinding((LinearLayout) rootView);
  }
}
