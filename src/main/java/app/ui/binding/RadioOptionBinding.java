/*
 * Holds a radio-option row: a LinearLayout root, a radio button and a label TextView, each
 * reachable under two field names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;

import androidx.viewbinding.ViewBinding;

public final class RadioOptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatRadioButton rdText;

  @NonNull
  public final TextView txtOption;
  /** The names CategoryAdapter/CategoryAdapter2/OptionAnswerAdapter use for the views above. */
  public final AppCompatRadioButton radioButton;
  public final TextView labelText;
  public final LinearLayout root;


  /**
   * Each alias field gets the same object as its partner: root and rootView, radioButton and
   * rdText, labelText and txtOption.
   */
  public RadioOptionBinding(@NonNull LinearLayout rootView, @NonNull AppCompatRadioButton rdText,
      @NonNull TextView txtOption) {
    this.rootView = rootView;
    this.root = rootView;
    this.rdText = rdText;
    this.radioButton = rdText;
    this.txtOption = txtOption;
    this.labelText = txtOption;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
