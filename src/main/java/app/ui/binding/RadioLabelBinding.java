/*
 * Keeps a LinearLayout row with a radio button and a label, each of which, like the root, is also
 * reachable under a second name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;

import androidx.viewbinding.ViewBinding;

public final class RadioLabelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatRadioButton rbLanguage;

  @NonNull
  public final TextView title;
  /** The names CategoryAdapter/CategoryAdapter2/OptionAnswerAdapter use for the views above. */
  public final AppCompatRadioButton radioButton;
  public final TextView label;
  public final LinearLayout root;


  public RadioLabelBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatRadioButton rbLanguage, @NonNull TextView title) {
    this.rootView = rootView;
    // root, radioButton and label equal rootView, rbLanguage and title. They lack @NonNull but are
    // only ever set from the constructor's @NonNull arguments.
    this.root = rootView;
    this.rbLanguage = rbLanguage;
    this.radioButton = rbLanguage;
    this.title = title;
    this.label = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
