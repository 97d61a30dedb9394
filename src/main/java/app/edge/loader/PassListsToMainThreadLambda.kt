/*
 * Applies a fetched live course description to the all-sessions activity. It sets up the tab
 * layout from the section count. When body is true, it also sets the filter, payment texts, prices
 * and upgrade row, and builds or refreshes the pager. State such as sectionNames, categoryNames,
 * pendingFilter, coursePagerAdapter and tabLayoutMediator lives on the activity and is read and
 * written here. The adapter and tab mediator are created on the first body pass only.
 */
package app.edge.loader

import android.view.View
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import `in`.quaralix.prep.data.dto.edge.LiveCourseDescriptionModel
import `in`.quaralix.prep.ui.component.edge.EdgeLiveAllSessionsActivity
import app.courses.CoursePagerAdapter

suspend fun LiveCourseDescriptionModel.PassListsToMainThreadLambda(
    isSuccess:Boolean,
    info: EdgeLiveAllSessionsActivity,
    body: Boolean,
) {
    val binding = EdgeLiveAllSessionsActivity.getBinding(info)
    // Tab layouts setup
    if (isSuccess) {
        // On success, more than three sections scroll and a single section is centred, while two
        // or three keep the current settings. On failure, only the single-section case is handled.
        if (info.sectionNames.size > 3) {
            // if tabs are > 3 then make scrollable
            binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        } else if (info.sectionNames.size == 1) {
            // if only one tab - then center it
            binding.tabLayout.tabGravity = TabLayout.GRAVITY_CENTER
        }
    } else {
        // if only one tab - then center it
        if (info.sectionNames.size == 1) {
            binding.tabLayout.tabGravity = TabLayout.GRAVITY_CENTER
        }
    }

    if (body) {
        // The empty view is shown when categories exist and hidden otherwise. The first category
        // becomes the default filter only on tab 0 and only while no filter is pending.
        if (info.categoryNames != null && info.categoryNames!!.isNotEmpty()) {
            if (info.pendingFilter.isNullOrBlank()) {
                if (info.selectedTabIndex == 0) {
                    // Select default filter if there is none
                    info.pendingFilter = info.categoryNames!![0]
                    binding.filterText.text = info.pendingFilter
                }
            }
            binding.emptyView.visibility = View.VISIBLE
        } else {
            binding.emptyView.visibility = View.GONE
        }

        // paymentinfo is read by position: entries 0 and 1 are info texts, entry 2 is a list whose
        // first two items are prices, and entry 3 is the plan type. A bad cast or a short list
        // jumps to the catch, leaving the remaining views unchanged.
        try {
            //payment info setup
            paymentinfo?.get(0)?.let { binding.firstInfoText.text = it.toString() }
            paymentinfo?.get(1)?.let { binding.secondInfoText.text = it.toString() }

            val list: List<Any> = paymentinfo?.get(2) as List<Any>

            if (list[0] != null) {
                binding.priceText1.text = "₹ " + list[0]
            }
            if (list[1] != null) {
                binding.priceText2.text = "₹ " + list[1]
            }

            // if upgrade amount is -1 then hide that section
            if (list[0]?.toString() == "-1.0") {
                // -1 is matched in both its double and integer text forms, "-1.0" and "-1", and
                // either one hides the first price and its label.
                binding.priceText1.visibility = View.GONE
                binding.priceLabel.visibility = View.GONE
            } else if (list[0]?.toString() == "-1") {
                binding.priceText1.visibility = View.GONE
                binding.priceLabel.visibility = View.GONE
            }

            // The upgrade row shows only when premium is 0, there are at least four payment
            // entries, the second is not empty, the first price is not -1, and the plan has at
            // least four characters.
            val showUpgrade: Boolean = if (premium == 0) {
                if (!paymentinfo.isNullOrEmpty() &&
                    paymentinfo?.size!! > 3 &&
                    paymentinfo?.get(1) != "" &&
                    list[0]?.toString() != "-1.0" &&
                    list[0]?.toString() != "-1"
                ) {
                    // Checking plan
                    val plan = paymentinfo?.get(3) as String
                    plan.length >= 4
                } else false
            } else {
                false
            }

            if (showUpgrade) {
                // Padding bottom of 75dp - if upgrade row is visible
                val scale = info.resources.displayMetrics.density
                // Converts 75 dp to pixels for the pager's bottom padding; for example, density
                // 2.0 gives 150 px.
                val pixels = (75 * scale).toInt()
                binding.vpLiveAllSessions.setPadding(0, 0, 0, pixels)
            }

            binding.upgradeButton.visibility = if (showUpgrade) View.VISIBLE else View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // On first creation the adapter gets this model, the section names, the pending filter and
        // the _ACTION_HEADER extra, which is asserted non-null.
        if (info.coursePagerAdapter == null) {
            // initialize the pager adapter only once
            info.coursePagerAdapter = CoursePagerAdapter(
                info.activityRef,
                this@PassListsToMainThreadLambda,
                info.sectionNames,
                info.pendingFilter,
                info.intent?.extras?.getString("_ACTION_HEADER")!!
            )

            binding.vpLiveAllSessions.adapter = info.coursePagerAdapter
            binding.vpLiveAllSessions.offscreenPageLimit = 1

            // Tab titles come from EdgeLiveAllSessionsTabConfigurator. Passing false turns off the
            // mediator's automatic tab refresh when the adapter's data changes.
            info.tabLayoutMediator = TabLayoutMediator(
                binding.tabLayout,
                binding.vpLiveAllSessions,
                false,
                EdgeLiveAllSessionsTabConfigurator(info)
            )

            info.tabLayoutMediator?.attach()

            try {
                // Opens on the section named by _default without animation. If that name is
                // absent, indexOf gives -1, and any exception is only logged.
                binding.vpLiveAllSessions.setCurrentItem(
                    info.sectionNames.indexOf(_default),
                    false
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // Later passes reuse the existing adapter and only notify it that the data changed.
            info.coursePagerAdapter!!.notifyDataSetChanged()
        }
        info.setLoadingState(true)
    }
}
