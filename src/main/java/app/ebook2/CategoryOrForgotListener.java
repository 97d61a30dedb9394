/*
 * One click listener shared by two screens, with behavior chosen by an action code fixed at
 * construction. Code 0 opens a category picker on an ebook-downloads activity, anchored on its
 * subtitle text and preselecting the current category. Any other code starts the forgot-password
 * screen from a login activity. The owner is stored as Object and cast only at click time, so the
 * code must match the owner's type.
 */
package app.ebook2;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.ui.DialogUtils;

import in.quaralix.prep.ui.component.ebookdownloads.EbookDownloadsActivity;
import in.quaralix.prep.ui.component.forgotpassword.ForgotPasswordActivity;
import in.quaralix.prep.ui.component.login.LoginActivity;

import app.base2.BaseActivity;

import app.ui.binding.TabbedPageBinding;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryOrForgotListener implements View.OnClickListener {

    private void openForgotPassword(LoginActivity this_, View view) {
        int i = LoginActivity.STATE;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        this_.startActivity(new Intent(this_, ForgotPasswordActivity.class));
    }

    private void pickCategory(EbookDownloadsActivity this_, View view) {
        int i = EbookDownloadsActivity.STATE;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        String[] name = this_.categoryNames;
        // Skips the picker when the names are not loaded or the selected index is past the end;
        // for example, with 3 names and index 3 nothing is shown.
        if(((name != null) && (name.length > this_.selectedCategoryIndex))) {
            TextView textView = ((TabbedPageBinding)this_.getBinding()).subtitleText;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvCategoryName");
            name = this_.categoryNames;
            Intrinsics.checkNotNull(name);
            String[] names = this_.categoryNames;
            Intrinsics.checkNotNull(names);
            String nameStr = names[this_.selectedCategoryIndex];
            try {
                DialogUtils.getInstance()
                        .showCategoryPicker(textView, this_, name, this_, nameStr, null);
            } catch(Exception e) {
                e.printStackTrace();
            }
        }
    }

    public CategoryOrForgotListener(BaseActivity owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // A mismatched owner and code, such as a login activity with code 0, throws
        // ClassCastException on click.
        switch (action) {
            case 0: {
                pickCategory((EbookDownloadsActivity) owner, view);
                break;
            }

            default: {
                openForgotPassword((LoginActivity) owner, view);
            }
        }
    }
    public final int action;
    public final Object owner;
}
