/*
 * Feeds a ViewPager2 with pages of mock tests, other tests or video lessons, depending on which
 * constructor was used. Only that source's model field is set. getItemCount and createFragment
 * check lessonModel first, then otherTestData, then mockData. Lesson and other-test lists are
 * flat, with two entries per page, so page i reads entry 2i. Each mock-test entry is one page
 * holding a title and a URL. Item ids mix each position with salt, and containsItem only accepts
 * ids made with the current salt.
 */
package app.mock.ui

import android.annotation.SuppressLint
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder
import app.calvonex.LearnFragment
import app.calvonex.MockFragment
import `in`.quaralix.prep.data.dto.edge.VideoLessonModel
import `in`.quaralix.prep.data.dto.mock.MockDataModel
import `in`.quaralix.prep.data.dto.mock.OtherTestDataModel

/**
 * Pager adapter showing mock tests, other tests or video lessons.
 */
@SuppressLint("WrongConstant")
class MockPagerAdapter : FragmentStateAdapter {

    /**
     * salt is appended to the position string before hashing. Position 3 gives "30".hashCode()
     * with salt 0 and "31".hashCode() with salt 1.
     */
    var salt: Int = 0
    /**
     * Used in onBindViewHolder to find already created page fragments.
     */
    var activity: FragmentActivity

    var mockData: MockDataModel? = null
    var titleName: String? = null
    var otherTestData: OtherTestDataModel? = null
    var lessonModel: VideoLessonModel? = null
    /**
     * The value "lesson" selects baseLessonsDataList; any other value, including null, selects
     * baseLessonsList.
     */
    var lessonType: String? = null
    var lessonTitle: String? = null

    /**
     * Initialize [MockPagerAdapter] for mock tests
     *
     * @param activity [FragmentActivity]
     * @param mockData [MockDataModel]
     */
    constructor(activity: FragmentActivity, mockData: MockDataModel, titleName: String) : super(activity) {
        this.activity = activity
        this.mockData = mockData
        this.titleName = titleName
    }

    /**
     * Initialize [MockPagerAdapter] for other tests
     *
     * @param activity [FragmentActivity]
     * @param otherTestData [OtherTestDataModel]
     */
    constructor(activity: FragmentActivity, otherTestData: OtherTestDataModel, titleName: String) : super(activity) {
        this.activity = activity
        this.otherTestData = otherTestData
        this.titleName = titleName
    }

    /**
     * Initialize [MockPagerAdapter] for video lessons
     *
     * @param activity [FragmentActivity]
     * @param lessonModel [VideoLessonModel]
     */
    constructor(activity: FragmentActivity, lessonModel: VideoLessonModel, lessonType: String, lessonTitle: String) : super(activity) {
        this.activity = activity
        this.lessonModel = lessonModel
        this.lessonType = lessonType
        this.lessonTitle = lessonTitle
    }

    override fun getItemCount(): Int {

        if (lessonModel != null) {

            val lesson: List<Any>? = if (lessonType == "lesson") {
                lessonModel?.baseLessonsDataList
            } else {
                lessonModel?.baseLessonsList
            }

            return if (lesson != null && lesson.isNotEmpty()) {

                // Two entries make one page: 6 entries give 3 pages, and 5 give 2, so the last odd
                // entry gets no page.
                lesson.size / 2
            } else {
                return 0
            }

        } else if (otherTestData != null) {

            return if (!otherTestData?.examsList.isNullOrEmpty()) {

                // Same halving as for lessons. Entry 2i becomes the title of page i.
                otherTestData?.examsList!!.size / 2
            } else {
                return 0
            }
        } else {

            return if (!mockData?.examsList.isNullOrEmpty()) {

                // Each mock-test entry is one whole page.
                mockData?.examsList!!.size
            } else {
                return 0
            }
        }
    }

    /**
     * Item ids are derived from the position and salt, so the same position gets a new id after
     * salt changes.
     */
    override fun getItemId(position: Int): Long = (position.toString() + salt).hashCode().toLong()

    override fun onBindViewHolder(holder: FragmentViewHolder, position: Int, payloads: MutableList<Any>) {
        // Looks for a fragment under the tag "f" followed by this holder's item id.
        val tag = "f" + holder.getItemId()

        val ft = activity.supportFragmentManager.findFragmentByTag(tag)

        if (ft != null) {

            if (ft is LearnFragment) {

                // An existing fragment reloads its content before the base class binds the page.
                ft.loadLessons()
            } else if (ft is MockFragment) {

                ft.loadMockFromBundle()
            }
        }

        super.onBindViewHolder(holder, position, payloads)
    }

    override fun containsItem(itemId: Long): Boolean {
        val items = (0 until getItemCount())

        // Checks every position with the current salt, so any id made with an earlier salt returns
        // false.
        return items.find { ((it.toString() + salt).hashCode()).compareTo(itemId) == 0 } != null
    }

    override fun createFragment(position: Int): Fragment {

        if (lessonModel != null) {

            val lesson: List<Any>? = if (lessonType == "lesson") {
                lessonModel?.baseLessonsDataList
            } else {
                lessonModel?.baseLessonsList
            }

            // Page i reads entry 2i: page 1 uses entry 2, and entry 3 is skipped.
            val item = lesson?.get((position * 2))

            return LearnFragment.newInstance(position, item as String, lessonType, lessonTitle)
        } else if (otherTestData != null) {

            val item = otherTestData?.examsList?.get((position * 2)) as String

            // The other-test title goes under "title", and isMockTest is false.
            val args = bundleOf("position" to position, "title" to item)
            args.putBoolean("isMockTest", false)
            args.putString("titleName", titleName)
            return MockFragment().apply {
                arguments = args
            }
        } else {

            // The mock-test entry at this position supplies its URL from index 1 and its title
            // from index 0.
            val item = mockData?.examsList?.get(position)?.get(1)

            val title = mockData?.examsList?.get(position)?.get(0)

            val args = bundleOf("position" to position, "examUrl" to item)
            args.putString("title", title)
            // isMockTest is true only on this branch, which is how the fragment tells mock-test
            // pages from other-test pages.
            args.putBoolean("isMockTest", true)
            args.putString("titleName", titleName)
            return MockFragment().apply {
                arguments = args
            }
        }

    }
}
