/*
 * Handles two unrelated click actions, chosen by the kind passed to the constructor: kind 0 resets
 * the listener of a NewsAdapter, and any other kind submits a sign-up form from a SignUpActivity.
 * For sign-up, the trimmed email, password and mobile text go into a map under the keys e, p and
 * m, and an email_type preference is committed. The fields are then checked in order, and the
 * first failing check reports an error code through the LoginViewModel. Only a fully valid form
 * launches UserRegisterCoroutine in the view model's scope.
 */
package app.news;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Editable;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.ui.AppConstants;

import in.quaralix.prep.ui.component.login.LoginViewModel;
import in.quaralix.prep.ui.component.register.SignUpActivity;

import java.util.Map;

import kotlin.Pair;

import kotlin.text.StringsKt;

import kotlin.collections.MapsKt;

import app.ui.binding.SignUpBinding;

import login.UserRegisterCoroutine;

import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;

public final class ButtonClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 means owner is a NewsAdapter, and every other value means
     * owner is a SignUpActivity, so a mismatched pair fails with a ClassCastException.
     */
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
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                adapter.listener.reset();
                return;
            default:
                SignUpActivity activity = (SignUpActivity) this.owner;
                int defaultIndex = SignUpActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                Editable text = ((SignUpBinding) activity.getBinding()).inputEmail.getText();
                // The trimmed email is also stored on the activity, while the password and mobile
                // values stay local to the form map.
                activity.email = String.valueOf(text != null ? StringsKt.trim((CharSequence) text) : null);
                Editable password = ((SignUpBinding) activity.getBinding()).inputPassword.getText();
                Editable mobile = ((SignUpBinding) activity.getBinding()).inputPhone.getText();
                Map<String, ? extends String> form = MapsKt.mapOf(new Pair<>("e", activity.email), new Pair<>("p", String.valueOf(password != null ? StringsKt.trim((CharSequence) password) : null)), new Pair<>("m", String.valueOf(mobile != null ? StringsKt.trim((CharSequence) mobile) : null)));
                Context applicationContext = activity.getApplicationContext();
                AppConstants appConstants = AppConstants.INSTANCE;
                // The preference is written and committed synchronously on every click, before any
                // validation, so it is kept even when the form is then rejected.
                SharedPreferences.Editor edit = applicationContext.getSharedPreferences("oliveboardpref", 0).edit();
                edit.putString("email_type", "Normal");
                edit.commit();
                LoginViewModel loginViewModel = (LoginViewModel) activity.getViewModel();
                // A mutable view is needed because a ref entry may be put into the form before it
                // is sent.
                Map<String, String> params = TypeIntrinsics.asMutableMap(form);
                if (params.get("e") == null || kotlin.text.StringsKt.isBlank(params.get("e"))) {
                    loginViewModel.showError(-105);
                } else {
                    String email = params.get("e");
                    Intrinsics.checkNotNull(email);
                    if (!loginViewModel.isValidEmail(email)) {
                        loginViewModel.showError(-105);
                    } else if (params.get("p") == null || kotlin.text.StringsKt.isBlank(params.get("p"))) {
                        loginViewModel.showError(-101);
                    } else if (params.get("m") == null || kotlin.text.StringsKt.isBlank(params.get("m"))) {
                        loginViewModel.showError(-107);
                    } else {
                        String mobileNumber = params.get("m");
                        Intrinsics.checkNotNull(mobileNumber);
                        // Only the length after trimming the ends is checked, so "98765 43210" (11
                        // characters) fails with -107, while any 10 characters pass here.
                        if (mobileNumber.length() != 10) {
                            loginViewModel.showError(-107);
                        } else {
                            // The two literals differ, so this branch runs and the form that is
                            // sent always carries ref.
                            if (!Intrinsics.areEqual("com.example.regulatory", "com.example.prep")) {
                                params.put("ref", "regulatory");
                            }
                            BuildersKt.launch(ViewModelKt.getViewModelScope(loginViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UserRegisterCoroutine(loginViewModel, params, null));
                        }
                    }
                }
                return;
        }
    }
}
