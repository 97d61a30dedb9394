/*
 * Keeps references to a contact form's LinearLayout root, its button, title text and input field,
 * so callers can fill or read the form through one object. The caller supplies views it has
 * already found; nothing is looked up here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a contact form layout. getRoot() returns the LinearLayout root.
 */
public final class ContactFormBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatEditText inputField;

  public ContactFormBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull TextView titleText, @NonNull AppCompatEditText descText,
      @NonNull AppCompatEditText inputField, @NonNull TextView subTitle) {
    this.root = rootView;
    this.button = button;
    this.titleText = titleText;
    // inputField takes the fifth argument, not the fourth, and both are AppCompatEditText, so
    // swapping them in a call compiles but binds the wrong field.
    this.inputField = inputField;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
