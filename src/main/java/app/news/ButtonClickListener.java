package app.news;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Editable;
import android.view.View;

import androidx.lifecycle.k0_2;

import app.ui.AppConstants;

import in.quaralix.prep.ui.component.login.LoginViewModel;
import in.quaralix.prep.ui.component.register.SignUpActivity;

import java.util.Map;

import kl.i_2;

import ko.m_2;

import app.util.collections.c0_2;

import binding.ActivitySignUpBinding;

import login.UserRegisterCoroutine;

import wl.e0_2;
import wl.k_2;

import f.d_2;

/**
 * kind 0 expects a NewsAdapter owner. Every other value expects a SignUpActivity, and the cast
 * throws ClassCastException if the owner is not one.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public ButtonClickListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                NewsAdapter adapter = (NewsAdapter) this.owner;
                k_2.f(adapter, "this$0");
                adapter.listener.onButtonClicked();
                return;
            default:
                SignUpActivity activity = (SignUpActivity) this.owner;
                int defaultIndex = SignUpActivity.DEFAULT_INDEX;
                k_2.f(activity, "this$0");

                Editable text = ((ActivitySignUpBinding) activity.getBinding()).emailInput.getText();
                activity.email = String.valueOf(text != null ? m_2.R(text) : null);
                Editable password = ((ActivitySignUpBinding) activity.getBinding()).passwordInput.getText();
                Editable mobile = ((ActivitySignUpBinding) activity.getBinding()).mobileInput.getText();
                Map<String, ? extends String> form = c0_2.o(new i_2<>("e", activity.email), new i_2<>("p", String.valueOf(password != null ? m_2.R(password) : null)), new i_2<>("m", String.valueOf(mobile != null ? m_2.R(mobile) : null)));
                Context applicationContext = activity.getApplicationContext();
                AppConstants appConstants = AppConstants.INSTANCE;
                // This is written with commit, synchronously, before any field is checked, so it
                // is stored even when validation fails.
                SharedPreferences.Editor edit = applicationContext.getSharedPreferences("oliveboardpref", 0).edit();
                edit.putString("email_type", "Normal");
                edit.commit();
                LoginViewModel loginViewModel = (LoginViewModel) activity.getViewModel();
                Map<String, String> params = e0_2.b(form);
                // The checks run in order: email, password, then mobile. Only the first failure is
                // reported, and nothing is submitted after it.
                if (params.get("e") == null || ko.i_2.k(params.get("e"))) {
                    loginViewModel.showError(-105);
                } else {
                    String email = params.get("e");
                    k_2.c(email);
                    // A non-blank email must also pass the view model's format check, or it gets
                    // the same error as a blank one.
                    if (!loginViewModel.isValidEmail(email)) {
                        loginViewModel.showError(-105);
                    } else if (params.get("p") == null || ko.i_2.k(params.get("p"))) {
                        loginViewModel.showError(-101);
                    } else if (params.get("m") == null || ko.i_2.k(params.get("m"))) {
                        loginViewModel.showError(-107);
                    } else {
                        String mobileNumber = params.get("m");
                        k_2.c(mobileNumber);
                        // The mobile number must be exactly 10 characters. For example, "98765"
                        // has 5 and is rejected with -107.
                        if (mobileNumber.length() != 10) {
                            loginViewModel.showError(-107);
                        } else {
                            if (!k_2.a("com.example.regulatory", "com.example.prep")) {
                                params.put("ref", "regulatory");
                            }
                            // Registration starts only after every check passes, with the full
                            // params map.
                            d_2.b(k0_2.b(loginViewModel), null, 0, new UserRegisterCoroutine(loginViewModel, params, null), 3, null);
                        }
                    }
                }
                return;
        }
    }
}
