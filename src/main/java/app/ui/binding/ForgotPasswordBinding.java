// Generated view binding for layout activity_forgot_pwd (the class Android's build would generate).
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputLayout;
import in.quaralix.regulatory.R;

/**
 * Holds typed references to six views of the forgot-password activity layout under a
 * CoordinatorLayout root. The email field and its TextInputLayout wrapper are kept as separate
 * fields.
 */
public final class ForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * Looked up by its own id, independently of the wrapper field below; both must exist for bind to
   * succeed.
   */
  @NonNull
  public final EditText inputForgotEmail;

  @NonNull
  public final TextInputLayout inputLayoutForgotEmail;

  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final TextView subtextDefault;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes views that were already looked up and checks none of them, so direct callers carry the
   * non-null requirement.
   */
  public ForgotPasswordBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnSubmit, @NonNull EditText inputForgotEmail, @NonNull TextInputLayout inputLayoutForgotEmail, @NonNull LinearLayout parentView, @NonNull TextView subtextDefault, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.inputForgotEmail = inputForgotEmail;
    this.inputLayoutForgotEmail = inputLayoutForgotEmail;
    this.parentView = parentView;
    this.subtextDefault = subtextDefault;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a root with no parent: the result is not attached anywhere, and its XML
   * layout params are not applied.
   */
  @NonNull
  public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates detached, so the returned View is the layout's own root, which bind then
    // casts to CoordinatorLayout.
    View root = inflater.inflate(R.layout.activity_forgot_pwd, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any missing view breaks to the code after this labeled block with id still set, so one
    // failure path serves all six lookups.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.input_forgot_email;
      EditText inputForgotEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputForgotEmail == null) {
        break missingId;
      }

      id = R.id.input_layout_forgot_email;
      TextInputLayout inputLayoutForgotEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutForgotEmail == null) {
        break missingId;
      }

      id = R.id.parent_view;
      LinearLayout parentView = ViewBindings.findChildViewById(rootView, id);
      if (parentView == null) {
        break missingId;
      }

      id = R.id.subtext_default;
      TextView subtextDefault = ViewBindings.findChildViewById(rootView, id);
      if (subtextDefault == null) {
        break missingId;
      }

      // The type here is the androidx Toolbar; a framework android.widget.Toolbar under this id
      // would fail the generic cast with ClassCastException.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast expects a CoordinatorLayout; any other root type throws ClassCastException.
      return new ForgotPasswordBinding((CoordinatorLayout) rootView, btnSubmit, inputForgotEmail, inputLayoutForgotEmail, parentView, subtextDefault, toolbar);
    }
    // Runs only after a break, with id naming the first absent view. For example, it names
    // input_forgot_email if btn_submit was found but that field was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
