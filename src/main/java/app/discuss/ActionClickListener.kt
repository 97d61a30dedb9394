/*
 * One click listener serves two screens, chosen by kind: 0 opens the image popup menu on a
 * CreatePostBase activity, and any other value starts Google sign-in from a SignUpActivity. The
 * target is cast to the screen type its branch expects, so a mismatched target and kind throws
 * ClassCastException at click time, not at construction.
 */
package app.discuss

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.PopupMenu
import app.base2.BaseActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import `in`.quaralix.prep.ui.component.discuss.CreatePostBase
import `in`.quaralix.prep.ui.component.login.LoginViewModel
import `in`.quaralix.prep.ui.component.register.SignUpActivity
import `in`.quaralix.regulatory.R

class ActionClickListener(private val target: BaseActivity<*, *>, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // Only 0 is tested, so any other kind, such as 1 or -1, takes the sign-in branch.
        when (kind) {
            // Image options popup on the create-post screen
            0 -> {
                val activity = target as CreatePostBase
                val popupMenu = PopupMenu(activity, activity.imageMenuView)
                popupMenu.inflate(R.menu.menu_discuss_post_image)
                // Menu item clicks are handled by CreatePostMenuItemListener, bound to the same
                // activity.
                popupMenu.setOnMenuItemClickListener(CreatePostMenuItemListener(activity))
                popupMenu.show()
            }
            // Google sign-in on the sign-up screen
            else -> {
                val activity = target as SignUpActivity
                val connectivityManager = activity.applicationContext
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                // With no active network, or one that is not connected, the error goes through the
                // LoginViewModel with -1 and sign-in is not launched.
                if (activeNetworkInfo == null || !activeNetworkInfo.isConnected) {
                    (activity.provideViewModel() as LoginViewModel).showError(-1)
                } else {
                    val gso =
                        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                            .requestEmail()
                            .build()
                    val mGoogleSignInClient = GoogleSignIn.getClient(activity, gso)
                    val signInIntent = mGoogleSignInClient.signInIntent
                    // The result returns to the activity's onActivityResult under
                    // signInRequestCode, so it must check that same code there.
                    activity.startActivityForResult(
                        signInIntent,
                        activity.signInRequestCode
                    )
                }
            }
        }
    }

}
