// Generated view binding for layout activity_login (the class Android's build would generate).
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputLayout;
import in.quaralix.regulatory.R;

/**
 * Holds direct references to the views of activity_login, whose root is a LinearLayout. bind looks
 * up the eleven children and exposes the root a second time as the public root field.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Backs getRoot. It is the same object as the public field root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSignin;

  /**
   * Filled with rootView itself by bind, not by an id lookup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Button gPlusLoginButton;

  /**
   * inputEmail and inputPassword are looked up separately from their TextInputLayout wrappers.
   * This binding does not check that each field sits inside its wrapper.
   */
  @NonNull
  public final AppCompatEditText inputEmail;

  @NonNull
  public final TextInputLayout inputLayoutEmail;

  @NonNull
  public final TextInputLayout inputLayoutPassword;

  @NonNull
  public final AppCompatEditText inputPassword;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtForgotPwd;

  @NonNull
  public final TextView txtPrivacyPolicy;

  @NonNull
  public final TextView txtSign;

  /**
   * Takes the views positionally, in the order bind supplies them. btnSignin, gPlusLoginButton and
   * loginButton share the type Button, so a misordered call would still compile.
   */
  public ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnSignin, @NonNull LinearLayout root, @NonNull Button gPlusLoginButton, @NonNull AppCompatEditText inputEmail, @NonNull TextInputLayout inputLayoutEmail, @NonNull TextInputLayout inputLayoutPassword, @NonNull AppCompatEditText inputPassword, @NonNull Button loginButton, @NonNull Toolbar toolbar, @NonNull TextView txtForgotPwd, @NonNull TextView txtPrivacyPolicy, @NonNull TextView txtSign) {
    this.rootView = rootView;
    this.btnSignin = btnSignin;
    this.root = root;
    this.gPlusLoginButton = gPlusLoginButton;
    this.inputEmail = inputEmail;
    this.inputLayoutEmail = inputLayoutEmail;
    this.inputLayoutPassword = inputLayoutPassword;
    this.inputPassword = inputPassword;
    this.loginButton = loginButton;
    this.toolbar = toolbar;
    this.txtForgotPwd = txtForgotPwd;
    this.txtPrivacyPolicy = txtPrivacyPolicy;
    this.txtSign = txtSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root typed as LinearLayout, narrowing the View return type of
    // ViewBinding.getRoot.
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching, then calling addView, means bind always gets the layout root.
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup assigns id first. After a break, id identifies the first missing view in the
    // order btn_signin through txt_sign.
    missingId: {
      id = R.id.btn_signin;
      // The Button type comes from the local variable. A view with this id that is not a Button
      // causes ClassCastException rather than the missing-view path.
      Button btnSignin = ViewBindings.findChildViewById(rootView, id);
      if (btnSignin == null) {
        break missingId;
      }

      id = R.id.gPlus_login_button;
      Button gPlusLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (gPlusLoginButton == null) {
        break missingId;
      }

      id = R.id.input_email;
      AppCompatEditText inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.input_layout_email;
      TextInputLayout inputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutEmail == null) {
        break missingId;
      }

      id = R.id.input_layout_password;
      TextInputLayout inputLayoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutPassword == null) {
        break missingId;
      }

      id = R.id.input_password;
      AppCompatEditText inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_forgot_pwd;
      TextView txtForgotPwd = ViewBindings.findChildViewById(rootView, id);
      if (txtForgotPwd == null) {
        break missingId;
      }

      id = R.id.txt_privacy_policy;
      TextView txtPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.txt_sign;
      TextView txtSign = ViewBindings.findChildViewById(rootView, id);
      if (txtSign == null) {
        break missingId;
      }

      // The root is cast to LinearLayout twice, for rootView and root. A root of any other type
      // throws ClassCastException after all eleven lookups have succeeded.
      return new ActivityLoginBinding((LinearLayout) rootView, btnSignin, (LinearLayout) rootView, gPlusLoginButton, inputEmail, inputLayoutEmail, inputLayoutPassword, inputPassword, loginButton, toolbar, txtForgotPwd, txtPrivacyPolicy, txtSign);
    }
    // Converts the numeric id to its "package:id/name" resource name. A missing txt_sign, for
    // example, yields a message ending in ":id/txt_sign".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
