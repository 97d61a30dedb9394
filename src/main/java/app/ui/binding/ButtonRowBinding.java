package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class ButtonRowBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final Button button;

  /**
   * Both arguments are stored as given. getRoot() returns the RelativeLayout root, not the button.
   */
  public ButtonRowBinding(@NonNull RelativeLayout rootView, @NonNull Button button) {
    this.root = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
