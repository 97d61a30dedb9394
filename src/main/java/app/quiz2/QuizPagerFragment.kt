/*
 * Builds a ViewPager of quiz pages from the shared TestModuleDataHandler singleton, in one of two
 * modes chosen by the "type_qk" argument. In that mode the adapter is built with true and
 * itemCount follows quizOnDate's qdata. Otherwise itemCount follows the tests list, the pager may
 * jump to a start page, and the QuizCallback host is told the filter flag and date key of the
 * shown test. onAttach must run before setupListeners so that listener is set.
 */
package app.quiz2

import android.content.Context
import androidx.viewpager.widget.ViewPager
import app.quiz.QuizPagerAdapter
import app.quiz3.QuizCallback
import app.quiz3.TestModuleDataHandler
import app.ui.binding.TestModuleViewpagerBinding
import `in`.quaralix.prep.skholar.ui.component.zenranix.ZenraNixViewModel

class QuizPagerFragment : HiltBaseFragmentOne<TestModuleViewpagerBinding, ZenraNixViewModel>() {
    /**
     * Stays 1 when the chosen data source is null.
     */
    var itemCount = 1
    private var listener: QuizCallback? = null

    override fun getViewModelClass(): Class<ZenraNixViewModel> = ZenraNixViewModel::class.java

    override fun inflateBinding(): TestModuleViewpagerBinding = TestModuleViewpagerBinding.inflate(layoutInflater)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let {
            val typeQk = it.getBoolean("type_qk")
            // Only the non-"type_qk" mode needs the host as QuizCallback; otherwise, or with no
            // arguments, listener stays null and every listener call is skipped.
            if (!typeQk) listener = context as QuizCallback
        }
    }

    override fun setupListeners() {
        if (arguments?.getBoolean("type_qk") == true) {
            binding.pager?.adapter = QuizPagerAdapter(childFragmentManager, requireContext(), true)
            TestModuleDataHandler.getInstance().quizOnDate?.qdata?.let { qdata ->
                itemCount = qdata.size
            }
        } else {
            TestModuleDataHandler.getInstance().tests?.let { tests ->
                itemCount = tests.size
            }
            binding.pager?.adapter = QuizPagerAdapter(childFragmentManager, requireContext(), false)
            arguments?.let {
                val index = it.getInt("position")
                // Page 0 is the pager's default, so only a positive position moves it, without
                // animation.
                if (index > 0) binding.pager?.setCurrentItem(index, false)
            }
            if (!TestModuleDataHandler.getInstance().tests.isNullOrEmpty()) {
                // The flag is true when the second testInfo entry holds more than one string, e.g.
                // size 2 gives true and size 1 gives false.
                listener?.onFilterChanged((TestModuleDataHandler.getInstance().tests!![arguments?.getInt("position")!!].testInfo[1] as ArrayList<String>).size > 1)
                listener?.onDateSelected(TestModuleDataHandler.getInstance().tests!![arguments?.getInt("position")!!].key)
            }
            // A testIndex above INITIAL_INDEX is a pending jump; it runs after the "position"
            // jump, so it wins.
            if (TestModuleDataHandler.getInstance().testIndex > INITIAL_INDEX) {
                val testIndex = TestModuleDataHandler.getInstance().testIndex
                binding.pager?.setCurrentItem(testIndex, false)
                TestModuleDataHandler.getInstance().tests?.getOrNull(testIndex)?.let { test ->
                    listener?.onFilterChanged((test.testInfo[1] as ArrayList<String>).size > 1)
                    listener?.onDateSelected(test.key)
                }
                // Reset so the pending jump applies only once.
                TestModuleDataHandler.getInstance().testIndex = INITIAL_INDEX
            }
        }
        binding.pager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                arguments?.let {
                    val typeQk = it.getBoolean("type_qk")
                    if (!typeQk) {
                        // Repeats the same filter and date notification for each newly selected
                        // page.
                        listener?.onFilterChanged((TestModuleDataHandler.getInstance().tests[position].testInfo[1] as ArrayList<String>).size > 1)
                        listener?.onDateSelected(TestModuleDataHandler.getInstance().tests[position].key)
                    }
                }
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
