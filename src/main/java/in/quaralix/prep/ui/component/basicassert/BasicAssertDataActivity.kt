/*
 * Shows either a tips screen or a word list screen, chosen by the intent's "type" extra, and sets
 * the matching title and logs a view event. initView asks the view model to load the matching text
 * file, and observeViewModel routes each posted Resource to handleResponse. On success the loaded
 * model is handed to the LargeDataHandler singleton and a fragment is placed in the container.
 * Toolbar navigation and back both end in finishOrGoHome, which may open HomeActivity when this
 * activity is the root of its task.
 */
package `in`.quaralix.prep.ui.component.basicassert

import app.analytics2.AnalyticsTracker
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.ui.basicassert.HiltBasicAssertBaseActivity
import dagger.hilt.android.AndroidEntryPoint
import app.fragments.TipsFragment
import app.fragments.WordListFragment
import app.ads.LiveDataObserver
import `in`.quaralix.prep.data.Resource
import `in`.quaralix.prep.data.dto.basicassert.AssertBaseModel
import `in`.quaralix.prep.data.dto.basicassert.AssertBaseModelResponse
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.prep.ui.component.home.HomeActivity
import `in`.quaralix.regulatory.R
import `in`.quaralix.regulatory.databinding.ActivityAssertMainBinding

@AndroidEntryPoint
class BasicAssertDataActivity : HiltBasicAssertBaseActivity<ActivityAssertMainBinding, BasicAssertViewModel>() {

    companion object {
        /**
         * Threshold for showContent: a model whose size is 0 or less places no fragment, so the
         * container stays empty.
         */
        const val DEFAULT_VALUE: Int = 0
    }

    override fun createViewBinding() = ActivityAssertMainBinding.inflate(layoutInflater)

    override fun getViewModelClass(): Class<BasicAssertViewModel> = BasicAssertViewModel::class.java

    override fun initView() {
        title = intent.extras?.getString("title")
        // Only the exact string "tips" picks this branch; any other value, a missing key or absent
        // extras falls to the word list.
        if ((intent.extras?.getString("type") == "tips")) {
            title = getString(R.string.tips_txt)
            AnalyticsTracker.getInstance()?.logEvent(applicationContext, getString(R.string.tips_txt), "view_page")
        } else {
            title = getString(R.string.wordList_txt1)
            AnalyticsTracker.getInstance()?.logEvent(applicationContext, getString(R.string.wordList_txt1), "view_page")
        }

        if ((intent.extras?.getString("type") == "tips")) {
            // The file name follows the same "type" test as the title, so the title and the loaded
            // data always match.
            viewModel.onCallTrickData("tricks.txt")
        } else {
            viewModel.onCallTrickData("wordlist.txt")
        }
    }

    override fun observeViewModel() {
        LiveDataObserver.observe(this, viewModel.response, ::handleResponse)
    }

    private fun handleResponse(resource: Resource<AssertBaseModelResponse>) {
        try {
            // Updates are ignored once the activity is finishing, so no dialog is shown or hidden
            // on a closing screen.
            if (!isFinishing) {
                if (resource is Resource.Loading) {
                    showLoadingDialog(applicationContext.getString(R.string.str_please_wait))
                } else if (resource is Resource.Success) {
                    hideLoading()
                    // A null response or a null model hides the dialog but places no fragment.
                    resource.data?.let { resp ->
                        resp.assertBaseModel?.let { data ->
                            showContent(data)
                        }
                    }
                } else if (resource is Resource.DataError) {
                    // An error only dismisses the dialog; the screen shows no message.
                    hideLoading()
                }
            }
        } catch (e: Exception) {
            // Any exception while handling a state is printed and swallowed, leaving the screen as
            // it was.
            e.printStackTrace()
        }
    }

    override fun setupToolbar() {
        var drawable = resources.getDrawable(R.drawable.icon_toolbar)
        drawable.setColorFilter(resources.getColor(R.color.black80), PorterDuff.Mode.SRC_ATOP)
        viewDataBinding.tipsToolbar.setNavigationIcon(drawable)
        setSupportActionBar(viewDataBinding.tipsToolbar)
        showHomeAsUp(true)
        viewDataBinding.tipsToolbar.setNavigationOnClickListener {
            finishOrGoHome()
        }
    }

    /**
     * With other activities below in the task, this just finishes. As task root, a "com.from"
     * extra starts HomeActivity first, so the user lands on home instead of leaving the app. Any
     * exception still finishes.
     */
    fun finishOrGoHome() {
        try {
            if (!isTaskRoot) {
                finish()
            } else {
                if (intent.extras != null && intent.extras!!.containsKey("com.from")) {
                    val i = Intent(applicationContext, HomeActivity::class.java)
                    startActivity(i)
                    finish()
                } else {
                    finish()
                }
            }
        } catch (e: Exception) {
            finish()
        }
    }

    fun showContent(table_data: AssertBaseModel) {
        val size = table_data.size
        if (size > DEFAULT_VALUE) {
            // The model goes to the singleton, not the bundle; the bundle below carries only the
            // type string.
            LargeDataHandler.getInstance()?.setAssertBaseModel(table_data)

            if (intent.extras?.getString("type") == "tips") {
                val ft = supportFragmentManager.beginTransaction()
                val fragment: Fragment = TipsFragment()
                val bundle = Bundle()
                bundle.putString("type", intent.extras?.getString("type"))
                fragment.arguments = bundle
                // Replacing under one fixed tag means a second success swaps the fragment rather
                // than stacking another.
                ft.replace(R.id.container, fragment,
                    "com.tags.assertfragment"
                )
                ft.commit()
            } else {
                val ft = supportFragmentManager.beginTransaction()
                val fragment: Fragment = WordListFragment()
                val bundle = Bundle()
                bundle.putString("type", intent.extras?.getString("type"))
                fragment.arguments = bundle
                ft.replace(R.id.container, fragment,
                    "com.tags.assertfragment"
                )
                ft.commit()
            }
        }
    }

    public override fun onBackPressed() {
        // Default back handling runs first, then the same exit path as the toolbar arrow.
        super.onBackPressed()
        finishOrGoHome()
    }
}
