/*
 * Binds a RelativeLayout root with two text views, each exposed under a second name: dayText is
 * superScript and monthText is superScript2, so setting text through either name changes the same
 * view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TwoTextBinding3 implements ViewBinding {

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView superScript;

  @NonNull
  public final TextView superScript2;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView monthText;

  public TwoTextBinding3(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout superscriptLayout, @NonNull TextView superScript,
      @NonNull TextView superScript2) {
    this.rootView = rootView;
    this.superScript = superScript;
    this.superScript2 = superScript2;
    this.dayText = superScript;
    this.monthText = superScript2;
  }

  /**
   * Returns the root passed first, not the superscriptLayout argument.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
