package app.auth;

import android.view.View;

import app.ui.binding.ProgressBinding;
import app.ui.fragment.WordCloudFragment;
import in.quaralix.prep.ui.component.forgotpassword.ForgotPasswordActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles clicks for the forgot-password close button and the word cloud reload button.
 */
public final class ForgotPasswordClickListener implements View.OnClickListener {

    /**
     * 0 means target is a ForgotPasswordActivity; any other value means a WordCloudFragment. A
     * mismatched pair throws ClassCastException.
     */
    public final int type;
    public final Object target;

    /**
     * Constructor for a listener with a specific type and target object.
     */
    public ForgotPasswordClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                // For ForgotPasswordActivity, finishes the activity.
                ForgotPasswordActivity activity = (ForgotPasswordActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            default:
                // For WordCloudFragment, hides the error layout and loads again.
                WordCloudFragment fragment = (WordCloudFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The fragment's binding must be a ProgressBinding, or the cast fails.
                ProgressBinding progressHeaderPlaceholderBinding = (ProgressBinding) fragment.getBinding();
                // 8 is View.GONE, so the error view also stops taking layout space.
                progressHeaderPlaceholderBinding.errorState.errorContainer.setVisibility(8);
                // Hides the error before retrying, so a new error can show again.
                fragment.retryLoad();
                return;
        }
    }
}
