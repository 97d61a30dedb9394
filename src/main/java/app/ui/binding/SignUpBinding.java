// Generated view binding for layout activity_signup (the class Android's build would generate).
package app.ui.binding;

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
 * Holds typed references to the views of activity_signup. These are the email, password and phone
 * fields, each next to a TextInputLayout found under its own id, plus the sign-up, Google-plus and
 * login buttons, a toolbar and two text views. Instances normally come from bind, which throws on
 * the first required view it cannot find.
 */
public final class SignUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSignup;

  /**
   * The same object as rootView, kept public because rootView is private.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final Button gPlusSignButton;

  @NonNull
  public final AppCompatEditText inputEmail;

  /**
   * Each TextInputLayout and each AppCompatEditText is found by its own id. The binding itself
   * does not link a field to its layout.
   */
  @NonNull
  public final TextInputLayout inputLayoutEmail;

  @NonNull
  public final TextInputLayout inputLayoutPassword;

  @NonNull
  public final TextInputLayout inputLayoutPhone;

  @NonNull
  public final AppCompatEditText inputPassword;

  @NonNull
  public final AppCompatEditText inputPhone;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtPrivacyPolicy;

  @NonNull
  public final TextView txtSignUp;

  /**
   * All arguments must be non-null, which bind ensures. rootView and rootLayout are expected to be
   * the same view.
   */
  public SignUpBinding(@NonNull LinearLayout rootView, @NonNull Button btnSignup, @NonNull LinearLayout rootLayout, @NonNull Button gPlusSignButton, @NonNull AppCompatEditText inputEmail, @NonNull TextInputLayout inputLayoutEmail, @NonNull TextInputLayout inputLayoutPassword, @NonNull TextInputLayout inputLayoutPhone, @NonNull AppCompatEditText inputPassword, @NonNull AppCompatEditText inputPhone, @NonNull Button loginButton, @NonNull Toolbar toolbar, @NonNull TextView txtPrivacyPolicy, @NonNull TextView txtSignUp) {
    this.rootView = rootView;
    this.btnSignup = btnSignup;
    this.rootLayout = rootLayout;
    this.gPlusSignButton = gPlusSignButton;
    this.inputEmail = inputEmail;
    this.inputLayoutEmail = inputLayoutEmail;
    this.inputLayoutPassword = inputLayoutPassword;
    this.inputLayoutPhone = inputLayoutPhone;
    this.inputPassword = inputPassword;
    this.inputPhone = inputPhone;
    this.loginButton = loginButton;
    this.toolbar = toolbar;
    this.txtPrivacyPolicy = txtPrivacyPolicy;
    this.txtSignUp = txtSignUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater from attaching the root, while a non-null parent still supplies
    // layout params. Attaching is done below only when requested.
    View root = inflater.inflate(R.layout.activity_signup, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignUpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each of the twelve lookups. When one fails, the break leaves id
    // naming that view, so the first missing view in this order is the one reported.
    missingId: {
      id = R.id.btn_signup;
      Button btnSignup = ViewBindings.findChildViewById(rootView, id);
      if (btnSignup == null) {
        break missingId;
      }

      id = R.id.gPlus_sign_button;
      Button gPlusSignButton = ViewBindings.findChildViewById(rootView, id);
      if (gPlusSignButton == null) {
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

      id = R.id.input_layout_phone;
      TextInputLayout inputLayoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutPhone == null) {
        break missingId;
      }

      id = R.id.input_password;
      AppCompatEditText inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.input_phone;
      AppCompatEditText inputPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputPhone == null) {
        break missingId;
      }

      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      // This lookup expects a view of the androidx.appcompat Toolbar type. A view of another class
      // under this id makes the assignment fail with a ClassCastException rather than a
      // missing-view error.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_privacy_policy;
      TextView txtPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.txt_signUp;
      TextView txtSignUp = ViewBindings.findChildViewById(rootView, id);
      if (txtSignUp == null) {
        break missingId;
      }

      // The root is cast to LinearLayout and passed as both rootView and rootLayout. A root of any
      // other type causes a ClassCastException here.
      return new SignUpBinding((LinearLayout) rootView, btnSignup, (LinearLayout) rootView, gPlusSignButton, inputEmail, inputLayoutEmail, inputLayoutPassword, inputLayoutPhone, inputPassword, inputPhone, loginButton, toolbar, txtPrivacyPolicy, txtSignUp);
    }
    // Reached only through a break. If, for example, input_phone is absent while the earlier ids
    // are present, the message names input_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
