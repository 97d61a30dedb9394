/*
 * One click listener shared by three screens, with kind choosing the action and owner holding the
 * screen it acts on: kind 0 toggles a quiz question's star, kind 1 dismisses a lesson's snackbar
 * and records that in shared preferences, and any other kind opens login from the slider and
 * closes the slider. owner must be of the class its kind expects, or the cast throws
 * ClassCastException.
 */
package app.quiz2;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import app.ui.AppConstants;
import app.ui.binding.FragmentSkholarTestQuestionBinding;
import in.quaralix.prep.ui.component.lesson.LessonWebViewActivity;
import in.quaralix.prep.ui.component.login.LoginActivity;
import in.quaralix.prep.ui.component.slider.SliderActivity;
import in.quaralix.regulatory.R;

public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Selects the branch; 0 and 1 are matched exactly, and every other value, for example 2 or 7,
     * takes the slider branch.
     */
    public final int kind;
    public final Object owner;

    @Override
    public final void onClick(final View view) {
        switch (kind) {
            case 0: {
                final QuizQuestionFragment self = (QuizQuestionFragment) owner;
                int i= QuizQuestionFragment.TAG_MAX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(self, "this$0");
                // Flips favorite and the star icon together, so a false flag shows ic_star after
                // the click and a true one shows ic_star_uncheck; the flag still flips if the
                // binding has no star view.
                if (!self.favorite) {
                    android.widget.ImageView starView = ((FragmentSkholarTestQuestionBinding)self.getBinding()).starIcon;
                    if (starView != null) {
                        starView.setImageResource(R.drawable.ic_star);
                    }
                    self.favorite = true;
                } else {
                    android.widget.ImageView starView = ((FragmentSkholarTestQuestionBinding)self.getBinding()).starIcon;
                    if (starView != null) {
                        starView.setImageResource(R.drawable.ic_star_uncheck);
                    }
                    self.favorite = false;
                }
                break;
            }
            case 1: {
                final LessonWebViewActivity self = (LessonWebViewActivity) owner;
                int i= LessonWebViewActivity.REQUEST_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(self, "this$0");
                BaseTransientBottomBar snackBar = self.snackBar;
                // A snackBar that was never set makes the Kotlin intrinsic throw
                // UninitializedPropertyAccessException instead of dismissing.
                if (snackBar != null) {
                    snackBar.dismiss();
                    SharedPreferences sharedPreferences = self.getApplicationContext().getSharedPreferences("oliveboardpref", 0);
                    AppConstants appConstants = AppConstants.INSTANCE;
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putBoolean("snackbarClosed", true);
                    // commit writes the snackbarClosed flag synchronously, in private mode 0,
                    // before the click returns.
                    edit.commit();
                    return;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("snackBar");
                throw null;
            }
            default:
            case 2:
                SliderActivity sliderActivity = (SliderActivity) owner;
                int i = SliderActivity.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sliderActivity, "this$0");
                Intent intent = new Intent( sliderActivity, LoginActivity.class);
                sliderActivity.startActivity(intent);
                sliderActivity.finish();
        }
    }

    public ClickDispatcher(final Object owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
