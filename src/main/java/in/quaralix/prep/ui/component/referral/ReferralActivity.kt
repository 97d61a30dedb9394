/*
 * Shows a referral screen whose content is filled from a referral-code response. setupViews binds
 * the toolbar and share list, and hides the content behind a loading layout. If the launching
 * intent carries a "refurl" extra, it starts the request in the view model's coroutine scope and
 * stores the result in referralResult. observeViewModel routes each stored Resource to
 * handleReferralResponse. That method shows progress on Loading, fills the views through
 * showReferralData on Success, and closes the screen on DataError. copyText and copied hold the
 * copy-button state, which onResume resets each time the screen returns.
 */
package `in`.quaralix.prep.ui.component.referral

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import databinding.ActivityReferralBinding
import app.ads.observe
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.referral.ReferralCodeModel
import `in`.quaralix.prep.data.dto.referral.ReferralCodeModelResponse
import `in`.quaralix.prep.ui.component.home.HomeActivity
import `in`.quaralix.prep.views.QuaraLixWebView
import `in`.quaralix.regulatory.R
import kotlinx.coroutines.launch
import app.ui.listeners.ActionClickListener
import referralbase.BaseViewBindingActivity
import referralbase.NavigationClickListener
import app.share.ReferralShareAdapter

class ReferralActivity : BaseViewBindingActivity() {
    /**
     * Set to this activity in setupViews; until then it stays null.
     */
    var activityContext: Context? = null
    /**
     * Created only when a response carries a non-empty share list; otherwise the recycler view has
     * no adapter.
     */
    private var shareAdapter: ReferralShareAdapter? = null
    /**
     * Copy message from the response, stored only when non-blank; once set, onResume resets the
     * copy button label on every resume.
     */
    var copyText: String? = null
    /**
     * Cleared in onResume whenever copyText is non-empty.
     */
    var copied = false

    /**
     * The activity casts viewModel to ReferralViewModel wherever it uses it, so the class returned
     * here must be that type.
     */
    override fun getViewModelClass(): Class<ReferralViewModel> {
        return ReferralViewModel::class.java;
    }

    override fun setupHome() {
    }


    /**
     * Looks up each required child by id in a fixed order; the first lookup that returns null
     * stops the chain, and its id is reported in the exception.
     */
    override fun inflateBinding(): ViewBinding {
        val view: View = layoutInflater.inflate(R.layout.activity_referral, null, false)
        // Id of the view being looked up, reported if it is missing
        var missingId = R.id.app_bar
        val appBar = ViewBindings.findChildViewById<AppBarLayout>(view, R.id.app_bar)
        if (appBar != null) {
            // missingId is advanced before each lookup, so falling out of any nested if reports
            // exactly the view that was not found. For example, if app_bar and base_layout exist
            // but copy_referral_btn does not, the message names copy_referral_btn.
            missingId = R.id.base_layout
            val baseLayout = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.base_layout)
            if (baseLayout != null) {
                missingId = R.id.copy_referral_btn
                val copyReferralBtn = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.copy_referral_btn)
                if (copyReferralBtn != null) {
                    missingId = R.id.lineview
                    val lineView = ViewBindings.findChildViewById<View>(view, R.id.lineview)
                    if (lineView != null) {
                        missingId = R.id.loadinglayout
                        val loadingLayout = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.loadinglayout)
                        if (loadingLayout != null) {
                            missingId = R.id.referral_code_rl
                            val referralCodeRl = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.referral_code_rl)
                            if (referralCodeRl != null) {
                                missingId = R.id.referral_heading
                                val referralHeading = ViewBindings.findChildViewById<TextView>(view, R.id.referral_heading)
                                if (referralHeading != null) {
                                    missingId = R.id.referral_owv
                                    val referralOwv = ViewBindings.findChildViewById<QuaraLixWebView>(view, R.id.referral_owv)
                                    if (referralOwv != null) {
                                        missingId = R.id.referral_share_recyclerview
                                        val referralShareRecyclerView = ViewBindings.findChildViewById<RecyclerView>(
                                            view,
                                            R.id.referral_share_recyclerview
                                        )
                                        if (referralShareRecyclerView != null) {
                                            missingId = R.id.referral_share_rl
                                            val referralShareRl = ViewBindings.findChildViewById<RelativeLayout>(
                                                view,
                                                R.id.referral_share_rl
                                            )
                                            if (referralShareRl != null) {
                                                missingId = R.id.referral_share_tv
                                                val referralShareTv = ViewBindings.findChildViewById<TextView>(view, R.id.referral_share_tv)
                                                if (referralShareTv != null) {
                                                    missingId = R.id.referral_toolbar
                                                    val referralToolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.referral_toolbar)
                                                    if (referralToolbar != null) {
                                                        missingId = R.id.sharelayer
                                                        val shareLayer = ViewBindings.findChildViewById<LinearLayout>(
                                                            view,
                                                            R.id.sharelayer
                                                        )
                                                        if (shareLayer != null) {
                                                            // Reached only when all thirteen children were
                                                            // found; the root must be a RelativeLayout or this
                                                            // cast throws.
                                                            return ActivityReferralBinding(
                                                                view as RelativeLayout, appBar, baseLayout,
                                                                copyReferralBtn, lineView, loadingLayout, referralCodeRl,
                                                                referralHeading, referralOwv, referralShareRecyclerView,
                                                                referralShareRl, referralShareTv, referralToolbar, shareLayer
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a failed lookup; missingId then holds the id of the view that was
        // missing.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun observeViewModel() {
        // Values set by the request started in setupViews arrive in handleReferralResponse through
        // this subscription.
        observe((viewModel as ReferralViewModel).referralResult, ::handleReferralResponse)
    }

    override fun setupViews() {
        // SRC_ATOP tints only the icon's drawn pixels with black80 and leaves its transparent
        // areas clear.
        val drawable = resources.getDrawable(R.drawable.icon_toolbar)
        drawable.setColorFilter(
            resources.getColor(R.color.black80),
            PorterDuff.Mode.SRC_ATOP
        )
        (binding as ActivityReferralBinding).referralToolbar.navigationIcon = drawable
        // Registering the toolbar as the action bar lets the title set below appear on it.
        setSupportActionBar((binding as ActivityReferralBinding).referralToolbar);

        setHomeButtonEnabled(true)

        if (intent != null && intent.extras != null) {
            val bundle: Bundle? = this.intent.extras;
            // A custom title is used only if the key is present and its value is non-null. For
            // example, a "com.feed.titles" key mapped to null still falls back to the referral
            // string resource.
            if (bundle == null || !(bundle.containsKey("com.feed.titles")) || intent.getStringExtra(
                    "com.feed.titles"
                ) == null
            ) {
                setTitle(R.string.referral)
            } else {
                val feedTitle = intent.getStringExtra("com.feed.titles")
                // The !! cannot fail here, because the same extra was just checked for null.
                title = feedTitle!!
            }

        } else {
            setTitle(R.string.referral)
        }
        activityContext = this@ReferralActivity

        // Horizontal and not reversed, so the share options are laid out in a single scrolling
        // row.
        val layoutManager = LinearLayoutManager(
            this@ReferralActivity,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        (binding as ActivityReferralBinding).referralShareRecyclerView.layoutManager = layoutManager
        (binding as ActivityReferralBinding).referralOwv.settings.javaScriptEnabled = true;
        (binding as ActivityReferralBinding).baseLayout.visibility = View.GONE
        (binding as ActivityReferralBinding).loadingLayout.visibility = View.VISIBLE

        // The request is made only when a "refurl" string is present; without it nothing is
        // posted, and the loading layout set just above stays visible.
        val bundle = intent.extras

        if (bundle != null) {
            var refURl: String? = bundle.getString("refurl")
            refURl?.let {
                val model = viewModel as ReferralViewModel
                // viewModelScope runs on the main thread, so assigning value directly is allowed,
                // and the observer registered in observeViewModel is notified.
                model.viewModelScope.launch {
                    model.referralResult.value = model.dataRepository.requestReferralCode(it)
                }
            }

        }

        (binding as ActivityReferralBinding).copyReferralBtn.setOnClickListener(
            ActionClickListener(
                this,
                1
            )
        )
        (binding as ActivityReferralBinding).referralToolbar.setNavigationOnClickListener(
            NavigationClickListener(
                this
            )
        )
    }

    /**
     * Closes the screen. Only when this activity is the task root and was started with a
     * "com.from" extra does it first start HomeActivity, so closing the root screen leads to home.
     * Any exception is printed and still ends in finish().
     */
    fun navigateBack() {
        try {
            if (!isTaskRoot) {
                finish()
            } else {
                val bundle: Bundle? = this.intent.extras
                if (bundle != null && bundle.containsKey("com.from")) {
                    val intent = Intent(applicationContext, HomeActivity::class.java)
                    startActivity(intent)
                    finish()
                } else {
                    finish()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            finish()
        }

    }

    /**
     * Reveals the content and hides the loading layout before reading any field. Each part is then
     * filled only when its response field is non-blank, or non-empty for the list; otherwise the
     * layout's defaults stay. An exception in one step skips the remaining steps through the outer
     * catch, except loadUrl, which has its own catch.
     */
    fun showReferralData(referralCodeModel: ReferralCodeModel) {
        (binding as ActivityReferralBinding).baseLayout?.visibility = View.VISIBLE
        (binding as ActivityReferralBinding).loadingLayout?.visibility = View.GONE
        try {
            val toptext = referralCodeModel.toptext
            if (toptext != null && !toptext.isBlank()) {
                val headingView = (binding as ActivityReferralBinding).referralHeading
                // FROM_HTML_MODE_LEGACY exists from API 24 (N); older devices use the one-argument
                // fromHtml, so the heading's HTML renders on both.
                val description = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(toptext, Html.FROM_HTML_MODE_LEGACY);
                } else {
                    Html.fromHtml(toptext);
                }
                headingView.text = description

            }

            val copyTextMessage = referralCodeModel.copytext
            if (copyTextMessage != null && !copyTextMessage.isBlank()) {
                copyText = copyTextMessage
            }
            val copyButtonText = referralCodeModel.copybuttontext
            if (copyButtonText != null && !copyButtonText.isBlank()) {
                (binding as ActivityReferralBinding).copyReferralBtn.text = copyButtonText
            }

            val Url = referralCodeModel.url
            if (Url != null && !Url.isBlank()) {
                try {
                    (binding as ActivityReferralBinding).referralOwv.loadUrl(Url)

                } catch (e: Exception) {
                    e.message;
                    e.printStackTrace()
                }
            }

            val shareTextMessage = referralCodeModel.sharetext
            if (shareTextMessage != null && !shareTextMessage.isBlank()) {
                val shareTextView = (binding as ActivityReferralBinding).referralShareTv
                // Same API split as for the heading text.
                val description = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(shareTextMessage, Html.FROM_HTML_MODE_LEGACY);
                } else {
                    Html.fromHtml(shareTextMessage);
                }
                shareTextView.text = description

            }

            var referralShareList = referralCodeModel.sharelist;
            if (referralShareList != null && !referralShareList.isEmpty()) {
                // A new adapter replaces any earlier one each time a response with a non-empty
                // share list arrives.
                shareAdapter = ReferralShareAdapter(this@ReferralActivity, this@ReferralActivity, referralShareList);
                (binding as ActivityReferralBinding).referralShareRecyclerView.adapter = shareAdapter;

            }


        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * Does nothing once the activity is finishing, and any exception is only printed. A Success
     * with null data or a null referralCodeModel hides the progress but leaves the loading layout
     * visible, because showReferralData is never called.
     */
    private fun handleReferralResponse(result: Resource<ReferralCodeModelResponse>) {
        try {
            if (!isFinishing) {
                when (result) {
                    is Resource.Loading -> {
                        showProgress(applicationContext.getString(R.string.str_please_wait));
                    }
                    is Resource.Success -> {
                        hideProgress();
                        val referralResponse = result.data;
                        val referralCodeModel =
                            referralResponse?.let { referralResponse.referralCodeModel }

                        if (referralCodeModel != null) {
                            showReferralData(referralCodeModel)
                        }

                    }
                    is Resource.DataError -> {
                        hideProgress();
                        // A failed request closes the screen instead of leaving the loading layout
                        // shown.
                        finish();
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace();
        }
    }


    /**
     * The default back handling runs first, then navigateBack decides whether to open
     * HomeActivity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        navigateBack()
    }

    /**
     * Runs every time the screen comes to the foreground. Once a copy text has been received, the
     * copy button label is reset to the fixed "Copy Code" and copied is cleared, replacing any
     * label that showReferralData took from the response.
     */
    override fun onResume() {
        super.onResume()
        try {
            if (copyText != null && copyText!!.length > 0) {
                (binding as ActivityReferralBinding).copyReferralBtn.text = "Copy Code"
                copied = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


}
