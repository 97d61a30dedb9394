/*
 * Fragment hosting a ViewPager of quiz pages from QuizPagerAdapter2, whose flag comes from the
 * gk_type argument. For non-GK tests it jumps to the position argument. At start and on each page
 * selection, it tells the attached QuizCallback whether that test's testInfo[1] list has more than
 * one entry, and what the test's key is. The host must implement QuizCallback, which is stored in
 * onAttach before setupListeners runs.
 */
package app.quiz2

import android.content.Context
import androidx.viewpager.widget.ViewPager
import app.quiz.QuizPagerAdapter2
import app.quiz3.QuizCallback
import app.quiz3.TestModuleDataHandler
import app.ui.binding.TestModuleViewpagerBinding
import `in`.quaralix.prep.skholar.ui.component.zenranix.ZenraNixViewModel

class ZenraNixPagerFragment : HiltBaseFragmentFour<ZenraNixViewModel, TestModuleViewpagerBinding>() {

    var callback: QuizCallback? = null
    
    override fun getViewModelClass(): Class<ZenraNixViewModel> {
        return ZenraNixViewModel::class.java
    }

    override fun inflateBinding(): TestModuleViewpagerBinding {
        return TestModuleViewpagerBinding.inflate(layoutInflater)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host context is not a QuizCallback.
        callback = context as QuizCallback
    }

    override fun initViews() {
    }

    override fun setupListeners() {
        // A missing argument bundle counts as non-GK.
        if (arguments?.getBoolean("gk_type") == true) {
            binding.pager.setAdapter(
                QuizPagerAdapter2(
                    childFragmentManager,
                    requireContext(),
                    true
                )
            )
        } else {
            binding.pager.setAdapter(QuizPagerAdapter2(childFragmentManager, requireContext(), false))

            if (arguments != null) {
                val position = requireArguments().getInt("position")
                // Position 0 is already the pager's first page, so only later pages need
                // setCurrentItem. Passing false skips the scroll animation.
                if (position > 0) {
                    binding.pager.setCurrentItem(position, false)
                }
                // With no tests loaded, the callback is told nothing at start. If position is
                // absent, getInt returns 0, which indexes the first test.
                if (TestModuleDataHandler.getInstance().tests.size > 0) {
                    callback?.onFilterChanged(
                        (TestModuleDataHandler.getInstance().tests[position].testInfo[1] as List<String>).size > 1
                    )
                    callback?.onDateSelected(
                        TestModuleDataHandler.getInstance().tests[position].key
                    )
                }
            }

            binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Reports the same filter flag and key as at start, for the page just selected.
                override fun onPageSelected(position: Int) {
                    if (arguments != null && !requireArguments().getBoolean("gk_type")) {
                        callback?.onFilterChanged(
                            (TestModuleDataHandler.getInstance().tests[position].testInfo[1] as List<String>).size > 1
                        )
                        callback?.onDateSelected(
                            TestModuleDataHandler.getInstance().tests[position].key
                        )
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
        }
    }
}
