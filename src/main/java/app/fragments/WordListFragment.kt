/*
 * Shows a tabbed ViewPager whose pages come from a WordPagerAdapter built from the "type"
 * argument. Once the tabs are linked to the pager, it applies a heavy font to the tab strip
 * through AppHelper and gives each tab a right margin of 16 pixels.
 */
package app.fragments

import android.view.ViewGroup
import app.ui.AppHelper
import app.ui.binding.CoordinatorTabsBinding
import app.word.view.WordPagerAdapter
import `in`.quaralix.prep.ui.component.basicassert.BasicAssertViewModel

class WordListFragment :ContentButtonsAdapter<BasicAssertViewModel,CoordinatorTabsBinding>() {

	var enabled = true
	
	override fun isEnabled(): Boolean {
		return enabled
	}
	
	override fun createBinding(): CoordinatorTabsBinding = CoordinatorTabsBinding.inflate(layoutInflater)


	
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
		binding.viewPager.adapter = adapter
		
		
		// The tabs are created from the adapter's pages here, so the font and margin steps below
		// must run after this call.
		binding.tabs.setupWithViewPager(binding.viewPager)
		val fontHelper = AppHelper.getInstance()
		fontHelper?.applyFontToViews(
			binding.tabs.getChildAt(0) as ViewGroup,
			"fonts/SF-UI-Display_Heavy_Cyrillic.otf",
			requireActivity()
		)
		val tabsCount: Int = binding.tabs.getTabCount()
		// The code treats child 0 of the tab layout as the strip that holds one view per tab.
		// setMargins takes pixels, and requestLayout applies the change.
		for (i in 0 until tabsCount) {
			val vgTab = (binding.tabs.getChildAt(0) as ViewGroup)
				.getChildAt(i)
			val tabLayoutParams: ViewGroup.MarginLayoutParams = vgTab.getLayoutParams() as ViewGroup.MarginLayoutParams
			tabLayoutParams.setMargins(0, 0, 16, 0)
			vgTab.requestLayout()
		}
	}
	
	override fun observeViewModel() {}
}
