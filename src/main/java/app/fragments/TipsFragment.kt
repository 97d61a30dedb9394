/*
 * Hosts a ViewPager whose adapter is a WordPagerAdapter built from the "type" argument, with back
 * and forward buttons that move one page at a time. When type is "tips", the tip controls are
 * shown and the current page is kept in the "WordList" int in shared preferences. That value is
 * read in onViewCreated and written in onPause. Other types hide the controls and keep no
 * position.
 */
package app.fragments

import android.view.View
import androidx.viewpager.widget.ViewPager
import app.ui.binding.BasicAssertBinding
import app.word.view.WordPagerAdapter
import `in`.quaralix.prep.ui.component.basicassert.BasicAssertViewModel

class TipsFragment:SubscribeButtonOneListener<BasicAssertViewModel,BasicAssertBinding>() {

	var enabled = true

	
	override fun isEnabled(): Boolean {
		return enabled
	}
	
	override fun createBinding(): BasicAssertBinding = BasicAssertBinding.inflate(layoutInflater)


	
	
	override fun getViewModelClass(): Class<BasicAssertViewModel> {
		return BasicAssertViewModel::class.java
	}
	
	
	override fun onViewCreated() {
		val adapter = when {
			arguments != null && arguments?.getString("type") != null -> {
				WordPagerAdapter(
					childFragmentManager, arguments?.getString("type")!!
				)
			}
			else -> null
		}
		binding.tipsViewpager.adapter = adapter
		

		
		// Restore the last viewed tip
		if (requireArguments().getString("type") == "tips") {
			var current = 0
			val nightModeSharedPrefs = requireContext().getSharedPreferences(
				"oliveboardpref",
				0
			)
			nightModeSharedPrefs.edit()
			// A stored 0 skips the restore, which matches the pager's first page anyway. Any other
			// saved index is applied without animation.
			if (nightModeSharedPrefs.getInt("WordList", 0) != 0) {
				val wordListSharedPrefs = requireContext().getSharedPreferences("oliveboardpref", 0)
				wordListSharedPrefs.edit()
				current = wordListSharedPrefs.getInt("WordList", 0)
				binding.tipsViewpager.setCurrentItem(current, false)
			}
		}
		
		binding.tipsViewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
			override fun onPageScrolled(
				position: Int,
				positionOffset: Float,
				positionOffsetPixels: Int
			) {
			}
			
			override fun onPageSelected(position: Int) {}
			override fun onPageScrollStateChanged(state: Int) {}
		})
		if (requireArguments().getString("type") == "tips") {
			binding.tipBaseLayout.visibility = View.VISIBLE
		} else {
			binding.tipBaseLayout.visibility = View.GONE
		}
		
		
		binding.tipsBack.setOnClickListener {
			val current = binding.tipsViewpager.getCurrentItem()
			// Back does nothing on page 0.
			if (current != 0) {
				binding.tipsViewpager.setCurrentItem(current - 1, false)
			}
		}
		
		binding.tipsForward.setOnClickListener {
			val current = binding.tipsViewpager.getCurrentItem()
			// Forward stops at the last page, count minus 1. With 5 pages, pressing it on index 4
			// is ignored because 4 equals 5 - 1.
			if (current != binding.tipsViewpager.getAdapter()!!
					.getCount() - 1
			) {
				binding.tipsViewpager.setCurrentItem(current + 1, false)
			}
		}
	}
	
	override fun onPause() {
		super.onPause()
		if (requireArguments().getString("type") == "tips") {
			val nightModeSharedPrefs =
				requireContext().getSharedPreferences(
					"oliveboardpref",
					0
				)
			val editor =
				nightModeSharedPrefs.edit()
			editor.putInt("WordList", binding.tipsViewpager.getCurrentItem())
			// commit writes synchronously, so the index is stored before onPause returns.
			editor.commit()
		}
	}
	
	override fun observeViewModel() {}
	
	companion object {
		const val initialValue = 0
	}
}
