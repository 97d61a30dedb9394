/*
 * Builds the home tab's outer list of two or three rows, and each row hosts its own nested
 * RecyclerView: an optional header strip of free items, a two-column grid and a vertical list. The
 * row count and view types both come from LargeDataHandler.instance?.homeModel, which is read
 * again on each call. tabType 1 selects the lesson fields, and any other value selects the test
 * fields. onCreateViewHolder turns a view type into one of four holder classes by inflating a
 * layout and binding its children by hand, and onBindViewHolder fills the nested adapters from
 * homeModel. Taps on grid or list cells reach the caller as a SelectedModule through
 * onItemSelected.
 */
package home.tabs

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.RecyclerItemTouchListener
import app.ui.binding.LessonHeaderBinding
import app.ui.binding.RecyclerLayoutBinding
import app.ui.binding.RecyclerTextBinding
import app.ui.binding.TestHeaderBinding
import androidx.viewbinding.ViewBindings
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.prep.data.manipulation.SelectedModule
import `in`.quaralix.regulatory.R
import `in`.quaralix.regulatory.R.id as ViewIds

/**
 * tabType is only ever compared with 1. That choice drives the row count, which homeModel lists
 * are bound, which header holder is built, and the tabType passed in each SelectedModule.
 */
class HomeTabsAdapter(
    private val context: Context, private val tabType: Int,
    private val onItemSelected: (SelectedModule) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds 2 or 3. getItemCount sets it, and getItemViewType uses that count to shift view types.
     */
    private var itemCount = 2
    /**
     * Replaced by a new TestAdapter each time a TestHeaderHolder is bound, so it points at the
     * adapter from the most recent header bind. It stays null until a test header has been bound.
     */
    var testsAdapter: TestAdapter? = null


    /**
     * Recomputes itemCount on every call instead of caching it, so changed homeModel data is seen
     * the next time RecyclerView asks. Example: tabType 2 with 5 entries in testsdailyfree gives
     * 3, while a null homeModel, a null list or an empty list gives 2.
     */
    override fun getItemCount(): Int {
        itemCount = 2
        var items: Collection<*>? = null

        if (tabType == 1) {
            items = LargeDataHandler.instance?.homeModel?.freeLessons
        } else {
            items = LargeDataHandler.instance?.homeModel?.testsdailyfree
        }

        // The header row is shown only when there are free items
        if (items != null && items.size > 0) {
            itemCount = 3
        }

        return itemCount
    }

    /**
     * Each position is its own view type. With 3 rows, 0 is the header, 1 the grid and 2 the list.
     * With 2 rows, one is added, so position 0 becomes the grid and position 1 the
     * list.
     */
    override fun getItemViewType(position: Int): Int {
        return if (getItemCount() == 2) position + 1 else position
    }

    /**
     * Dispatches on the holder's runtime class, not on position. Every holder returned by
     * onCreateViewHolder matches one of these four branches.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {

        if (viewHolder is LessonHeaderHolder) {
            viewHolder.binding.title.text = context.resources.getString(R.string.free_lessons)
            // A new LessonAdapter, given only the context, replaces the previous one on every bind
            // of this holder.
            viewHolder.binding.recyclerView.adapter = LessonAdapter(context)
        } else if (viewHolder is TestHeaderHolder) {
            viewHolder.binding.title.text = context.resources.getString(R.string.free_tests)
            // The new adapter is also kept in the public testsAdapter field.
            testsAdapter = TestAdapter(context)
            viewHolder.binding.recyclerView.adapter = testsAdapter

        } else if (viewHolder is LessonGridHolder) {


            // If homeModel or the chosen grid list is null, the grid adapter keeps whatever list
            // it already held. For a recycled holder, that is the previous bind's data.
            val homeModel = LargeDataHandler.instance?.homeModel
            if (homeModel != null) {
                if (tabType == 1) {
                    val lessons = homeModel.lessonsGrid
                    if (lessons != null) {
                        // Assigning the list is followed by notifyDataSetChanged so the nested
                        // grid redraws all of its cells.
                        viewHolder.gridAdapter.gridArraylist = lessons
                        val len: Int = lessons.size
                        viewHolder.gridAdapter.notifyDataSetChanged()
                    }
                } else {
                    val tests = homeModel.testsGrid
                    if (tests != null) {
                        viewHolder.gridAdapter.gridArraylist = tests
                        val length1: Int = tests.size
                        viewHolder.gridAdapter.notifyDataSetChanged()
                    }
                }
            }

            // The holder is reused across binds. Without this flag, each rebind would add another
            // touch listener, and a single tap would invoke onItemSelected once per listener.
            if (!viewHolder.touchListenerAdded) {
            viewHolder.touchListenerAdded = true
            viewHolder.binding.recyclerView.addOnItemTouchListener(
                RecyclerItemTouchListener(context, viewHolder.binding.recyclerView,
                    object :
                        RecyclerItemTouchListener.ItemClickListener {
                        override fun onItemClick(view: View, i: Int) {

                            try {
                                // Grid taps send 0 as the first SelectedModule argument and list
                                // taps send 1. The last argument is the index i that the touch
                                // listener reports.
                                onItemSelected(
                                    SelectedModule(0, tabType, i)
                                )
                            } catch (e: Exception) {
                                // Any exception from the callback is printed and swallowed, so it
                                // does not escape into touch dispatch.
                                e.printStackTrace()
                            }

                        }

                        // Long presses are ignored.
                        override fun onItemLongClick(view: View?, i: Int) {

                        }
                    })
            )
            }

        } else if (viewHolder is LessonListHolder) {

            // Null handling matches the grid: a missing homeModel or list leaves the list
            // adapter's previous contents in place.
            val homeModel = LargeDataHandler.instance?.homeModel

            if (homeModel != null) {
                if (tabType == 1) {
                    val lessons = homeModel.lessonList
                    if (lessons != null) {
                        viewHolder.listAdapter.gridArraylist = lessons
                        viewHolder.listAdapter.notifyDataSetChanged()
                    }

                } else {
                    val tests = homeModel.testList
                    if (tests != null) {
                        viewHolder.listAdapter.gridArraylist = tests
                        viewHolder.listAdapter.notifyDataSetChanged()
                    }
                }
            }

            // Same one-time guard as the grid holder, tracked separately on each LessonListHolder.
            if (!viewHolder.touchListenerAdded) {
            viewHolder.touchListenerAdded = true
            viewHolder.binding.recyclerView.addOnItemTouchListener(
                RecyclerItemTouchListener(context, viewHolder.binding.recyclerView,
                    object :
                        RecyclerItemTouchListener.ItemClickListener {
                        override fun onItemClick(view: View, i: Int) {

                            try {
                                onItemSelected(
                                    SelectedModule(1, tabType, i)
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        }

                        override fun onItemLongClick(view: View?, i: Int) {

                        }
                    })
            )
            }

        }

    }

    /**
     * Builds each binding by hand. It inflates the layout without a parent, casts the root to
     * RelativeLayout and looks up the required children by ID. If a child is absent, it throws a
     * NullPointerException naming the missing resource. A layout whose root is not a
     * RelativeLayout fails here with a ClassCastException.
     */
    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType1: Int
    ): RecyclerView.ViewHolder {
        var viewType = viewType1

        // getItemViewType already maps positions to view types: 0 is the header, 1 is the grid
        // and any other value is the list.
        if (viewType == 0) {

            // The header kind depends on tabType, not on data: tabType 1 yields a
            // LessonHeaderHolder and any other value a TestHeaderHolder.
            if (tabType == 1) {
                // With a null parent, the layout_ attributes on the XML root are not resolved
                // against the outer RecyclerView.
                val base = LayoutInflater.from(context)
                    .inflate(R.layout.recycler_item_tabs_lesson_header_base, null, false)

                val rootView = base as RelativeLayout

                val rvLthBanner = ViewBindings.findChildViewById<RecyclerView>(
                    base,
                    ViewIds.rv_lth_banner
                )
                if (rvLthBanner == null) {
                    val missingId: String = base.getResources()
                        .getResourceName(ViewIds.rv_lth_banner)
                    throw java.lang.NullPointerException("Missing required view with ID: $missingId")
                }

                val tvLthTitle = ViewBindings.findChildViewById<AppCompatTextView>(
                    base,
                    ViewIds.tv_lth_title
                )
                if (tvLthTitle == null) {
                    val missingId: String = base.getResources()
                        .getResourceName(ViewIds.tv_lth_title)
                    throw java.lang.NullPointerException("Missing required view with ID: $missingId")
                }

                // The same RelativeLayout is passed for two of the binding's four constructor
                // arguments.
                val binding = LessonHeaderBinding(
                    rootView,
                    rootView, rvLthBanner, tvLthTitle
                )
                return LessonHeaderHolder(binding, context)
            } else {

                val base = LayoutInflater.from(context)
                    .inflate(R.layout.recycler_item_tabs_test_header_base, null, false)

                val rootView = base as RelativeLayout

                // The test header layout must use the same rv_lth_banner and tv_lth_title IDs as
                // the lesson header.
                val rvLthBanner = ViewBindings.findChildViewById<RecyclerView>(
                    base,
                    ViewIds.rv_lth_banner
                )
                if (rvLthBanner == null) {
                    val missingId: String = base.getResources()
                        .getResourceName(ViewIds.rv_lth_banner)
                    throw java.lang.NullPointerException("Missing required view with ID: $missingId")
                }

                val tvLthTitle = ViewBindings.findChildViewById<AppCompatTextView>(
                    base,
                    ViewIds.tv_lth_title
                )
                if (tvLthTitle == null) {
                    val missingId: String = base.getResources()
                        .getResourceName(ViewIds.tv_lth_title)
                    throw java.lang.NullPointerException("Missing required view with ID: $missingId")
                }

                val binding = TestHeaderBinding(
                    rootView,
                    rootView, rvLthBanner, tvLthTitle
                )
                return TestHeaderHolder(binding, context)
            }


        } else {
            // getItemViewType only produces 0, 1 or 2, so this else branch builds the list row for
            // type 2.
            if (viewType == 1) {

                val base = LayoutInflater.from(context)
                    .inflate(R.layout.recycler_item_tabs_lesson_grid_base, null, false)

                val rootView = base as RelativeLayout

                // rvLtlList here is looked up by rv_ltg_grid, the grid's ID.
                val rvLtlList = ViewBindings.findChildViewById<RecyclerView>(
                    base,
                    ViewIds.rv_ltg_grid
                )
                if (rvLtlList == null) {
                    val missingId: String =
                        base.resources.getResourceName(ViewIds.rv_ltg_grid)
                    throw java.lang.NullPointerException("Missing required view with ID: $missingId")
                }

                val binding = RecyclerLayoutBinding(rootView, rootView, rvLtlList)
                // tabType is passed down so the nested grid adapter is created for the same tab.
                return LessonGridHolder(binding, context, tabType)
            } else {

                val base = LayoutInflater.from(context)
                    .inflate(R.layout.recycler_item_tabs_lesson_featured_list_base, null, false)

                val rootView = base as RelativeLayout

                val rvLtlList = ViewBindings.findChildViewById<RecyclerView>(
                    base,
                    ViewIds.rv_ltl_list_all
                )
                if (rvLtlList == null) {
                    val missingId: String =
                        base.resources.getResourceName(ViewIds.rv_ltl_list_all)
                    throw java.lang.NullPointerException("Missing required view with ID: $missingId")
                }

                val tvLtlTitle = ViewBindings.findChildViewById<AppCompatTextView>(
                    base,
                    ViewIds.tv_ltl_title
                )
                if (tvLtlTitle == null) {
                    val missingId: String =
                        base.resources.getResourceName(ViewIds.tv_ltl_title)
                    throw java.lang.NullPointerException("Missing required view with ID: $missingId")
                }

                val binding = RecyclerTextBinding(
                    rootView,
                    rootView, rvLtlList, tvLtlTitle
                )
                return LessonListHolder(binding, context, tabType)
            }
        }
    }


    /**
     * Header row with a horizontal strip (LinearLayoutManager orientation 0). Its adapter is
     * attached in onBindViewHolder, not here.
     */
    class LessonHeaderHolder internal constructor(
        binding1: LessonHeaderBinding,
        context: Context
    ) :
        RecyclerView.ViewHolder(binding1.getRoot()) {

        val binding: LessonHeaderBinding

        init {
            binding = binding1
            binding.recyclerView.setLayoutManager(LinearLayoutManager(context, 0, false))


            // API 29 (Q) and above get gradient_theme_feed; older releases get gradient_theme.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                binding.background.setBackgroundResource(R.drawable.gradient_theme_feed)
            } else {
                binding.background.setBackgroundResource(R.drawable.gradient_theme)
            }

            binding.recyclerView.setItemAnimator(DefaultItemAnimator())
        }
    }

    /**
     * Set up the same way as LessonHeaderHolder; only the binding type differs.
     */
    class TestHeaderHolder internal constructor(binding1: TestHeaderBinding, context: Context) :
        RecyclerView.ViewHolder(binding1.root) {
        val binding: TestHeaderBinding

        init {
            binding = binding1
            binding.recyclerView.layoutManager = LinearLayoutManager(context, 0, false)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                binding.background.setBackgroundResource(R.drawable.gradient_theme_feed)
            } else {
                binding.background.setBackgroundResource(R.drawable.gradient_theme)
            }

            binding.recyclerView.itemAnimator = DefaultItemAnimator()
        }
    }

    /**
     * Grid row with a GridLayoutManager of 2 spans and orientation 1 (vertical). Its adapter
     * starts with null data, and onBindViewHolder fills it.
     */
    class LessonGridHolder internal constructor(
        binding1: RecyclerLayoutBinding, context: Context,
        tabType: Int
    ) :
        RecyclerView.ViewHolder(binding1.root) {
        val binding: RecyclerLayoutBinding
        /**
         * Declared lateinit but assigned in init, so it is ready before any bind.
         */
        lateinit var gridAdapter: LessonGridAdapter
        var touchListenerAdded = false

        init {
            binding = binding1
            binding.recyclerView.setLayoutManager(GridLayoutManager(context, 2, 1, false))

            binding.recyclerView.itemAnimator = DefaultItemAnimator()
            gridAdapter = LessonGridAdapter(context, tabType, null)
            binding.recyclerView.adapter = gridAdapter
        }
    }

    /**
     * List row with a vertical LinearLayoutManager (orientation 1). onBindViewHolder fills its
     * LessonFeaturedAdapter through the same gridArraylist property the grid uses.
     */
    class LessonListHolder internal constructor(
        binding1: RecyclerTextBinding, context: Context,
        tabType: Int
    ) :
        RecyclerView.ViewHolder(binding1.root) {
        val binding: RecyclerTextBinding
        lateinit var listAdapter: LessonFeaturedAdapter
        var touchListenerAdded = false

        init {
            binding = binding1

            binding.recyclerView.layoutManager = LinearLayoutManager(context, 1, false)
            binding.recyclerView.itemAnimator = DefaultItemAnimator()
            listAdapter = LessonFeaturedAdapter(context, tabType, null)
            binding.recyclerView.adapter = listAdapter
        }
    }

}
