/*
 * Builds the forgot-password screen: createViewBinding turns the inflated layout into a
 * ForgotPasswordBinding, and the other overrides cast binding to that type and viewModel to
 * LoginViewModel, the class that getViewModelClass names. Taps on the submit button go to a
 * ClickDispatcher with code 0. The observer on forgotPasswordResponse maps each Resource state to
 * a progress display, an error code or the reset view. When a response carries a resetKey of "1",
 * showResetPasswordView replaces the form inside parentView with the reset layout.
 */
package `in`.quaralix.prep.ui.component.forgotpassword

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout

import androidx.viewbinding.ViewBinding

import app.ads.LiveDataObserver
import androidx.viewbinding.ViewBindings

import com.google.android.material.textfield.TextInputLayout

import app.ui.observeSnackbar

import app.auth.ClickDispatcher
import app.auth.ForgotPasswordActivityBase
import app.auth.ForgotPasswordClickListener

import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.forgotpassword.ForgotPasswordModel
import `in`.quaralix.prep.ui.component.login.LoginViewModel
import `in`.quaralix.regulatory.R

import app.ui.binding.ForgotPasswordBinding

class ForgotPasswordActivity : ForgotPasswordActivityBase() {
    var email = ""

    override fun createViewBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_forgot_pwd, null, false)
        // Tracks the view being bound so a missing one can be reported by name
        var missingId = R.id.btn_submit
        val btnSubmit = ViewBindings.findChildViewById(view, R.id.btn_submit) as Button?
        if (btnSubmit != null) {
            missingId = R.id.input_forgot_email
            val inputForgotEmail = ViewBindings.findChildViewById(view, R.id.input_forgot_email) as EditText?
            if (inputForgotEmail != null) {
                missingId = R.id.input_layout_forgot_email
                val inputLayoutForgotEmail = ViewBindings.findChildViewById(view, R.id.input_layout_forgot_email) as TextInputLayout?
                if (inputLayoutForgotEmail != null) {
                    missingId = R.id.parent_view
                    val parentView = ViewBindings.findChildViewById(view, R.id.parent_view) as LinearLayout?
                    if (parentView != null) {
                        missingId = R.id.subtext_default
                        val subtextDefault = ViewBindings.findChildViewById(view, R.id.subtext_default) as TextView?
                        if (subtextDefault != null) {
                            missingId = R.id.toolbar
                            val toolbar = ViewBindings.findChildViewById(view, R.id.toolbar) as Toolbar?
                            if (toolbar != null) {
                                // The root view is cast to CoordinatorLayout, so the layout's
                                // top-level element must be one or this cast throws
                                // ClassCastException.
                                return ForgotPasswordBinding(
                                    view as CoordinatorLayout,
                                    btnSubmit,
                                    inputForgotEmail,
                                    inputLayoutForgotEmail,
                                    parentView,
                                    subtextDefault,
                                    toolbar
                                )
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if btn_submit and
        // input_forgot_email are found but input_layout_forgot_email is not, missingId holds
        // input_layout_forgot_email and the message names that resource.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * The returned class must match the LoginViewModel casts in observeViewModel and
     * setupToolbar's siblings, or those casts throw.
     */
    override fun getViewModelClass(): Class<LoginViewModel> {
        return LoginViewModel::class.java
    }

    override fun onInitComplete() {

    }

    override fun initListeners(savedInstanceState: Bundle?) {
        (binding as ForgotPasswordBinding).btnSubmit.setOnClickListener(ClickDispatcher(this, 0))
    }

    override fun observeViewModel() {
        LiveDataObserver.observe(this, (viewModel as LoginViewModel).forgotPasswordResponse) { res ->
            try {
                // A response that arrives while the activity is finishing is dropped before it
                // shows or hides any progress.
                if (isFinishing)
                    return@observe
                when (res) {
                    is Resource.Loading -> {
                        showProgress(applicationContext.getString(R.string.str_please_wait))
                    }
                    is Resource.Success -> {
                        hideProgress()
                        // A Success with null data or a null forgotPasswordModel only hides the
                        // progress and leaves the form as it is.
                        res.data?.run {
                            forgotPasswordModel?.let {
                                showResetPasswordView(it)
                            }
                        }
                    }
                    is Resource.DataError -> {
                        hideProgress()
                        // A DataError without an error code only hides the progress; otherwise the
                        // code is passed through toInt before showError.
                        res.errorCode?.let {
                            (viewModel as LoginViewModel).showError(it.toInt())
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception raised while handling a state is printed and swallowed, so it does
                // not propagate out of the observer callback.
                e.printStackTrace()
            }
        }
        observeSnackbar((binding as ForgotPasswordBinding).root, this, (viewModel as LoginViewModel).messages, 0)
    }

    override fun setupToolbar() {
        setSupportActionBar((binding as ForgotPasswordBinding).toolbar)
        val drawable: Drawable = resources.getDrawable(R.drawable.icon_toolbar)
        // SRC_ATOP paints black80 over the icon's opaque pixels and keeps its shape, and the
        // tinted drawable then becomes the toolbar's navigation icon.
        drawable.setColorFilter(
            resources.getColor(R.color.black80),
            PorterDuff.Mode.SRC_ATOP
        )
        (binding as ForgotPasswordBinding).toolbar.navigationIcon = drawable
        showHomeAsUp(true)
        (binding as ForgotPasswordBinding).toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        title = "Change password?"
    }


    fun showResetPasswordView(forgotPasswordModel: ForgotPasswordModel) {
        forgotPasswordModel.resetKey?.run {
            // Only the exact string "1" switches views; any other resetKey, or a null one, leaves
            // the form unchanged.
            if (this == "1") {
                val resetView = LayoutInflater.from(this@ForgotPasswordActivity).inflate(R.layout.activity_pwd_reset, null, false)
                resetView.findViewById<Button>(R.id.btn_go_back)?.setOnClickListener(ForgotPasswordClickListener(this@ForgotPasswordActivity, 0))
                (binding as ForgotPasswordBinding).parentView.removeAllViews()
                (binding as ForgotPasswordBinding).parentView.addView(resetView)
            }
        }
    }


}
