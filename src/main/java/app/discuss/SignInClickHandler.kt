package app.discuss

import android.view.View
import `in`.quaralix.prep.ui.component.register.SignUpActivity

/**
 * The sign-up screen's "already have an account" link: opens the login screen in place of
 * sign-up (SignUpActivity.signIn). target must be a SignUpActivity.
 */
class SignInClickHandler(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        (target as SignUpActivity).signIn(view)
    }
}
