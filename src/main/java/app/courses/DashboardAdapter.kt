/*
 * Fills a vertical list of course rows, which can be preceded by a text header and a horizontal
 * banner strip. getItemCount, getItemViewType and onBindViewHolder each recompute the same two
 * flags: whether description is non-blank and whether bannerData is non-empty. Because all three
 * use those flags, the header sits at position 0, the banner comes after it, and data rows follow
 * with their index shifted back by the number of extra rows. Every data row gets the one viewType
 * passed to the constructor, and onCreateViewHolder maps that value to one card kind.
 * onBindViewHolder then reads the row's string list by fixed indexes to fill the card, catching
 * and printing errors from the banner and card branches.
 */
package app.courses

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.AppConstants
import app.ui.binding.EdgeMockListBinding
import app.ui.binding.MockDescHeaderBinding
import app.ui.binding.MockTestCardBinding
import app.ui.binding.VideoLessonCardBinding
import `in`.quaralix.regulatory.R
import viewholders.BindingHolderO as BannerListHolder
import viewholders.BindingHolderN as DescriptionHeaderHolder
import viewholders.BindingHolderP as MockTestHolder
import viewholders.BindingHolderG as VideoCourseHolder
import viewholders.BindingHolderF as VideoLessonHolder

class DashboardAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Each inner list holds one row's fields, read by position. Which index means what depends on
     * the card kind chosen by viewType. Entries may be null, and a null field leaves its view
     * untouched.
     */
    private var items: List<List<String?>> = emptyList()
    /**
     * Used to inflate views, look up resources and read preferences. When it is null, card rows
     * bind nothing and the banner gets a null adapter.
     */
    private var context: Context?
    private var viewType: Int
    /**
     * Shown as a header row only when it is non-blank. A null or blank value removes both the
     * header row and its one-step shift of data indexes.
     */
    private var description: String?
    private var bannerData: List<Map<String, String>>? = null

    /**
     * Leaves bannerData null, so lists built this way never have a banner row. The description
     * cannot be null here, but a blank one still drops the header.
     */
    constructor(context: Context?, dataList: List<List<String?>>, viewType: Int, descriptionText: String) : super() {
        this.context = context
        items = dataList
        this.viewType = viewType
        description = descriptionText
    }

    /**
     * Adds the banner row only when bannerData is non-empty. Passing an empty list gives the same
     * layout as the first constructor.
     */
    constructor(context: Context?, dataList: List<List<String?>>, viewType: Int, description: String?, bannerData: List<Map<String, String>>) : super() {
        this.context = context
        items = dataList
        this.viewType = viewType
        this.description = description
        this.bannerData = bannerData
    }

    /**
     * Counts one extra row for each of the header and the banner. For example, with 5 items, a
     * banner and description "Intro", the count is 7. With a blank description and no banner, it
     * is 5.
     */
    override fun getItemCount(): Int {
        val isEmpty = description.isNullOrBlank()
        return  if (bannerData != null && bannerData!!.isNotEmpty()) {
            if (!isEmpty) items.size + 2 else items.size + 1
        } else {
            if (isEmpty) items.size else items.size + 1
        }
    }

    /**
     * Must agree with getItemCount and with the index shift in onBindViewHolder. With a banner and
     * a header, position 0 gives 100, position 1 gives 99, and position 2 onward gives viewType.
     * With a banner and no header, position 0 gives 99.
     */
    override fun getItemViewType(position: Int): Int {
         val isEmpty = this.description.isNullOrBlank()
        return  if (bannerData != null && bannerData!!.isNotEmpty()) {
            if (!isEmpty && position == 1)
                99
            else if (isEmpty && position == 0)
                99 ///Banner list
            else if (!isEmpty && position == 0)
                100  ///Description header
            else viewType
        } else {
            // Without a banner, only the header can take position 0. Every other position is a
            // data row of the constructor's viewType.
            if (!isEmpty && position == 0) 100 else viewType
        }
    }

    @SuppressLint("CutPasteId", "SetTextI18n", "WeekBasedYear")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The parameter is shadowed so the data index can be derived from the adapter position
        // below.
        var position = position
        val b = description.isNullOrBlank()
        // skip the description header and banner rows
        position = if (bannerData != null && bannerData!!.isNotEmpty()) {
            // With both a banner and a header, adapter position 2 maps to items[0]. With only the
            // banner, position 1 maps to items[0].
            if (!b) position-2 else position-1
        }else{
            // With only a header, position 1 maps to items[0]. With neither, positions map
            // one-to-one.
            if (!b) position - 1 else position
        }
        // The header and banner branches ignore the shifted position. For them it is negative (the
        // header at 0 with a banner gives -2), so those branches must not index items.
        if (holder is DescriptionHeaderHolder) {
            val description = this.description
            if (description != null) holder.binding.headerSubText.text = description
        } else if (holder is BannerListHolder) {
            try {
                if (bannerData != null && bannerData!!.isNotEmpty()) {
                    // The banner is a nested horizontal list. Each bind gives it a new layout
                    // manager and a new MockBannerAdapter over the whole bannerData list.
                    holder.binding.mockList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    val context = this.context
                    holder.binding.mockList.adapter = if (context != null) MockBannerAdapter(context, bannerData!!) else null
                }
            }catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (holder is MockTestHolder) {
            try {
                val context = this.context
                if (context != null) {
                    var data: String? = null
                    // Field 0 is the subtitle. The also block stores the value in data, so the
                    // null test and the text assignment use a single read.
                    if (items[position][0]?.also { data = it } != null) holder.binding.subTitleText.text = data

                    // The status code is the second-to-last field, so a six-entry row reads index
                    // 4. A row with fewer than two entries throws, and the catch below handles it.
                    // A code other than these four leaves the card as it was last bound.
                    when (items[position][items[position].size - 2]) {
                        "AV" -> {
                            holder.binding.iconStatus.setImageResource(R.drawable.icon_av) //status
                            holder.binding.iconStatus.setBackgroundColor(context.resources.getColor(R.color.const_primary_color_dark)) //status bg
                            holder.binding.rightText.setTextColor(context.resources.getColor(R.color.view_hide_color))
                            holder.binding.rewardText.setTextColor(context.resources.getColor(R.color.view_hide_color))
                            holder.binding.levelText.setTextColor(context.resources.getColor(R.color.view_hide_color))
                            holder.binding.rightText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_graph_light, 0, 0, 0)
                            holder.binding.rewardText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_chat_light, 0, 0, 0)
                            holder.binding.levelText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_clock_light, 0, 0, 0)

                            // For AV, fields 1, 2 and 3 fill the right, reward and level texts.
                            // Each one is made visible only when its field is non-null, and the
                            // title is hidden.
                            if (items[position][1].also { data = it } != null) {
                                holder.binding.rightText.text = data
                                holder.binding.rightText.visibility = View.VISIBLE
                            }


                            if (items[position][2].also { data = it } != null) {
                                holder.binding.rewardText.text = data
                                holder.binding.rewardText.visibility = View.VISIBLE
                                holder.binding.rightLayout.visibility = View.VISIBLE
                            }
                            if (items[position][3].also { data = it } != null) {
                                holder.binding.levelText.text = data
                                holder.binding.levelText.visibility = View.VISIBLE
                                holder.binding.rewardLayout.visibility = View.VISIBLE
                            }
                            holder.binding.titleText.visibility = View.GONE

                        }


                        "CO" -> {
                            holder.binding.iconStatus.setImageResource(R.drawable.icon_co)
                            holder.binding.iconStatus.setBackgroundColor(context.resources.getColor(R.color.co_green))
                            holder.binding.rightText.setTextColor(context.resources.getColor(R.color.colorTextPrimary))
                            holder.binding.rewardText.setTextColor(context.resources.getColor(R.color.colorTextPrimary))
                            holder.binding.titleText.setTextColor(context.resources.getColor(R.color.red))
                            holder.binding.levelText.setTextColor(context.resources.getColor(R.color.colorTextPrimary))
                            holder.binding.rightText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_graph_dark, 0, 0, 0)
                            holder.binding.rewardText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_chat_dark, 0, 0, 0)
                            holder.binding.levelText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_acc, 0, 0, 0)


                            // For CO, fields 1 to 4 fill four views, one more than AV uses,
                            // because field 3 goes to the red title text.
                            if (items[position][1].also { data = it } != null) {
                                holder.binding.rightText.text = data
                                holder.binding.rightText.visibility = View.VISIBLE
                            }
                            if (items[position][2].also { data = it } != null) {
                                // Field 2 gets a trailing slash, so "7" is shown as "7/".
                                holder.binding.rewardText.text = "$data/"
                                holder.binding.rewardText.visibility = View.VISIBLE
                                holder.binding.rightLayout.visibility = View.VISIBLE
                            }
                            if (items[position][3].also { data = it } != null) {
                                holder.binding.titleText.text = data
                                holder.binding.titleText.visibility = View.VISIBLE
                            }
                            // Field 4 goes to the level text and also shows the reward layout,
                            // mirroring how AV uses field 3.
                            if (items[position][4].also { data = it } != null) {
                                holder.binding.levelText.text = data
                                holder.binding.levelText.visibility = View.VISIBLE
                                holder.binding.rewardLayout.visibility = View.VISIBLE
                            }




                            val appConstants = AppConstants
                            // Reads the night-mode flag from private preferences. This runs after
                            // the CO colors above, so it overrides them: night mode gives white
                            // text with light icons, and otherwise primary text with dark icons.
                            val sharedPreferences = context.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
                            val editor = sharedPreferences.edit()
                            val isNightMode = sharedPreferences.getBoolean("nightmode", false)
                            if (isNightMode) {
                                holder.binding.rightText.setTextColor(Color.parseColor("#ffffff"))
                                holder.binding.rewardText.setTextColor(Color.parseColor("#ffffff"))
                                holder.binding.levelText.setTextColor(Color.parseColor("#ffffff"))
                                holder.binding.rightText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_graph_light, 0, 0, 0)
                                holder.binding.rewardText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_chat_light, 0, 0, 0)
                                holder.binding.levelText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_clock_light, 0, 0, 0)
                            } else {
                                holder.binding.rightText.setTextColor(context.resources.getColor(R.color.colorTextPrimary))
                                holder.binding.rewardText.setTextColor(context.resources.getColor(R.color.colorTextPrimary))
                                holder.binding.levelText.setTextColor(context.resources.getColor(R.color.colorTextPrimary))
                                holder.binding.rightText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_graph_dark, 0, 0, 0)
                                holder.binding.rewardText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_chat_dark, 0, 0, 0)
                                holder.binding.levelText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_acc, 0, 0, 0)
                            }


                        }

                        "CS" -> {
                            // For CS, only field 1 is shown, with no icon beside it. The other
                            // texts become INVISIBLE, so they keep their space, while both layouts
                            // are GONE.
                            holder.binding.iconStatus.setImageResource(R.drawable.icon_cs)
                            holder.binding.iconStatus.setBackgroundColor(context.resources.getColor(R.color.windowBackground))
                            holder.binding.rightText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                            holder.binding.rightText.setTextColor(context.resources.getColor(R.color.view_hide_color))
                            if (items[position][1].also { data = it } != null) {
                                holder.binding.rightText.text = data
                                holder.binding.rightText.visibility = View.VISIBLE
                            }
                            holder.binding.titleText.visibility = View.INVISIBLE
                            holder.binding.rewardText.visibility = View.INVISIBLE
                            holder.binding.levelText.visibility = View.INVISIBLE
                            holder.binding.rewardLayout.visibility = View.GONE
                            holder.binding.rightLayout.visibility = View.GONE
                        }

                        "UP" -> {
                            // For UP, every text and both layouts are GONE, leaving only the
                            // status icon.
                            holder.binding.iconStatus.setImageResource(R.drawable.icon_up)
                            holder.binding.iconStatus.setBackgroundColor(context.resources.getColor(R.color.lock_red))
                            holder.binding.rightText.visibility = View.GONE
                            holder.binding.titleText.visibility = View.GONE
                            holder.binding.rewardText.visibility = View.GONE
                            holder.binding.levelText.visibility = View.GONE
                            holder.binding.rewardLayout.visibility = View.GONE
                            holder.binding.rightLayout.visibility = View.GONE
                        }
                    }
                }
            } catch (e: Exception) {
                // An out-of-range field index or a missing resource ends up here. The stack trace
                // is printed and the card keeps whatever was set before the failure.
                e.printStackTrace()
            }
        } else if (holder is VideoLessonHolder) {
            try {
                val context = this.context
                if (context != null) {
                    var data: String? = null
                    // Lesson rows put the title at field 0, the optionB text at field 1 and the
                    // status code at field 2. Field 1 is written even when the status later hides
                    // optionB.
                    if (items[position][0].also { data = it } != null) holder.binding.title.text = data
                    if (items[position][1].also { data = it } != null) holder.binding.optionB.text = data
                    // Among the four codes, only CS makes optionB visible. All four hide optionC
                    // and optionD.
                    when (items[position][2]) {
                        "AV" -> {
                            holder.binding.statusIcon.setImageResource(R.drawable.icon_av) //status
                            holder.binding.statusIcon.setBackgroundColor(context.resources.getColor(R.color.const_primary_color_dark)) //status bg
                            holder.binding.optionB.visibility = View.GONE
                            holder.binding.optionC.visibility = View.GONE
                            holder.binding.optionD.visibility = View.GONE
                        }

                        "CO" -> {
                            holder.binding.statusIcon.setImageResource(R.drawable.icon_co)
                            holder.binding.statusIcon.setBackgroundColor(context.resources.getColor(R.color.co_green))
                            holder.binding.optionB.visibility = View.GONE
                            holder.binding.optionC.visibility = View.GONE
                            holder.binding.optionD.visibility = View.GONE
                        }

                        "CS" -> {
                            holder.binding.statusIcon.setImageResource(R.drawable.icon_cs)
                            holder.binding.statusIcon.setBackgroundColor(context.resources.getColor(R.color.windowBackground))
                            holder.binding.optionB.visibility = View.VISIBLE
                            holder.binding.optionC.visibility = View.GONE
                            holder.binding.optionD.visibility = View.GONE
                        }

                        "UP" -> {
                            holder.binding.statusIcon.setImageResource(R.drawable.icon_up)
                            holder.binding.statusIcon.setBackgroundColor(context.resources.getColor(R.color.lock_red))
                            holder.binding.optionB.visibility = View.GONE
                            holder.binding.optionC.visibility = View.GONE
                            holder.binding.optionD.visibility = View.GONE
                        }
                    }
                }
            }catch (e: Exception) {
                e.printStackTrace()
            }


        } else if (holder is VideoCourseHolder) {
            try {
                val context = this.context
                if (context != null) {
                    var data: String? = null
                    // Course rows put the status code first. Field 1 is the title, field 2 is a
                    // count shown as "Videos: 12" for "12", and field 3 fills optionD.
                    if (items[position][1].also { data = it } != null) holder.binding.title.text = data
                    if (items[position][2].also { data = it } != null) holder.binding.optionB.text = "Videos: $data"
                    if (items[position][3].also { data = it } != null) holder.binding.optionD.text = data
                    // AV and CO show all three option texts and differ only in text colors and the
                    // optionD icon. CO also colors optionC red.
                    when (items[position][0]) {
                        "AV" -> {
                            holder.binding.statusIcon.setImageResource(R.drawable.icon_av) //status
                            holder.binding.statusIcon.setBackgroundColor(context.resources.getColor(R.color.const_primary_color_dark)) //status bg
                            holder.binding.optionB.visibility = View.VISIBLE
                            holder.binding.optionC.visibility = View.VISIBLE
                            holder.binding.optionD.visibility = View.VISIBLE
                            holder.binding.optionB.setTextColor(context.resources.getColor(R.color.view_hide_color))
                            holder.binding.optionD.setTextColor(context.resources.getColor(R.color.view_hide_color))
                            holder.binding.optionD.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_clock_light, 0, 0, 0)

                        }

                        "CO" -> {
                            holder.binding.statusIcon.setImageResource(R.drawable.icon_co)
                            holder.binding.statusIcon.setBackgroundColor(context.resources.getColor(R.color.co_green))
                            holder.binding.optionB.visibility = View.VISIBLE
                            holder.binding.optionC.visibility = View.VISIBLE
                            holder.binding.optionD.visibility = View.VISIBLE
                            holder.binding.optionB.setTextColor(context.resources.getColor(R.color.colorTextPrimary))
                            holder.binding.optionD.setTextColor(context.resources.getColor(R.color.colorTextPrimary))
                            holder.binding.optionC.setTextColor(context.resources.getColor(R.color.red))
                            holder.binding.optionD.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_acc, 0, 0, 0)
                        }

                        "CS" -> {
                            // CS only sets the status icon and its background. Visibility and
                            // colors stay as the card already had them.
                            holder.binding.statusIcon.setImageResource(R.drawable.icon_cs)
                            holder.binding.statusIcon.setBackgroundColor(context.resources.getColor(R.color.windowBackground))
                        }

                        "UP" -> {
                            // UP hides all three option texts, leaving the title and status icon.
                            holder.binding.statusIcon.setImageResource(R.drawable.icon_up)
                            holder.binding.statusIcon.setBackgroundColor(context.resources.getColor(R.color.lock_red))
                            holder.binding.optionB.visibility = View.GONE
                            holder.binding.optionC.visibility = View.GONE
                            holder.binding.optionD.visibility = View.GONE
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }


        }
    }

    /**
     * 0 gives the mock test card, 2 the lesson card, 99 the banner strip and 100 the header. Any
     * other value gives the course holder, which uses the same lesson card layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        if (type == 0)
            return MockTestHolder(MockTestCardBinding.inflate(LayoutInflater.from(context)))
        else if (type == 2) {
            return VideoLessonHolder(VideoLessonCardBinding.inflate(LayoutInflater.from(context)))
        } else if (type == 99) {
            return BannerListHolder(EdgeMockListBinding.inflate(LayoutInflater.from(context)))
        } else if (type == 100) {
            return DescriptionHeaderHolder(MockDescHeaderBinding.inflate(LayoutInflater.from(context)))
        }
        return VideoCourseHolder(VideoLessonCardBinding.inflate(LayoutInflater.from(context)))
    }
}
