package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import b2.a_2;

/**
 * Exposes the root and a single text view. Both fields are final.
 */
public final class TextOnlyCompactBinding implements a_2 {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView textView;

  public TextOnlyCompactBinding(@NonNull RelativeLayout rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View a() {
    return rootView;
  }
}
