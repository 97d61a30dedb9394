/*
 * Shows word details in a ViewPager whose adapter is built with the "word_detail" key, opening at
 * the page given by the "position" extra. It loads nothing through its view model. Toolbar
 * navigation and back share finishOrGoHome.
 */
package `in`.quaralix.prep.ui.component.basicassert

import app.word.view.WordPagerAdapter
import android.content.Intent
import android.graphics.PorterDuff
import app.ui.basicassert.HiltWordListBaseActivity
import dagger.hilt.android.AndroidEntryPoint
import `in`.quaralix.prep.ui.component.home.HomeActivity
import `in`.quaralix.regulatory.R
import `in`.quaralix.regulatory.databinding.ActivityWordDetailviewBinding

@AndroidEntryPoint
class WordListDetailActivity : HiltWordListBaseActivity<ActivityWordDetailviewBinding, BasicAssertViewModel>() {

	companion object {
		const val DEFAULT_VALUE: Int = 0
	}

    override fun createViewBinding() = ActivityWordDetailviewBinding.inflate(layoutInflater)

    override fun getViewModelClass(): Class<BasicAssertViewModel> = BasicAssertViewModel::class.java

	override fun initView() {
        viewDataBinding.viewpager.setAdapter(
            WordPagerAdapter(
                supportFragmentManager,
                "word_detail"
            )
        )
        // Intents with no extras throw here; extras without "position" give getInt's default of 0,
        // the first page.
        viewDataBinding.viewpager.currentItem = intent.extras!!.getInt("position")
	}

	/**
	 * Nothing is observed; the pager content comes from the adapter, not from the view model.
	 */
	override fun observeViewModel() {
	}

	override fun setupToolbar() {
		var drawable =
			resources.getDrawable(R.drawable.icon_toolbar)
		drawable.setColorFilter(
			resources.getColor(R.color.black80),
			PorterDuff.Mode.SRC_ATOP
		)
        viewDataBinding.toolbar.setNavigationIcon(drawable)
		setSupportActionBar(viewDataBinding.toolbar)
		setDisplayHomeAsUp(true)
		// The title is a fixed string resource, independent of any extra.
		getSupportActionBar()?.setTitle(
			getString(R.string.wordList_txt3))
		getSupportActionBar()?.setDisplayHomeAsUpEnabled(true)
        viewDataBinding.toolbar.setNavigationOnClickListener {
            finishOrGoHome()
        }
	}

	/**
	 * With other activities below in the task, this just finishes; as task root with a "com.from"
	 * extra it opens HomeActivity first, and any exception still finishes.
	 */
	fun finishOrGoHome() {
		try {
			if (!isTaskRoot) {
				finish()
			} else {
				if (intent.getExtras() != null && intent.getExtras()!!.containsKey("com.from")) {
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

	public override fun onBackPressed() {
		super.onBackPressed()
		// Default back handling runs first, then the same exit path as the toolbar arrow.
		finishOrGoHome()
	}
}
