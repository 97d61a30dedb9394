/*
 * Feeds one RecyclerView with a mixed list: an optional subscription row followed by one row per
 * LiveCourseModel, each drawn by a holder chosen from that model's cellType. getItemViewType maps
 * a position and its cellType to a view-type code, onCreateViewHolder turns that code into a
 * holder with its binding, and onBindViewHolder fills the holder according to its class. Whenever
 * subscriptionData is present, onBindViewHolder shifts the position down by one. Several rows host
 * nested RecyclerViews with their own adapters, and clicks inside the course-exam lists travel
 * back out through itemClickListener. Colours and placeholders in several branches follow a
 * nightmode flag read from private shared preferences, and each filling branch catches exceptions
 * and prints them, so a failing row stays partly filled instead of crashing the list.
 */
package app.liveclass

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.home.adapters2.TestimonialAdapter
import app.home.adapters2.WhyQuaralixAdapter as WhyChooseUsAdapter
import app.home.holders.CustomerSupportViewHolder
import app.home.holders.FeedViewHolder
import app.home.holders.GridViewHolder
import app.home.holders.SectionViewHolder
import app.liveclass.holders.CourseRowViewHolder
import app.liveclass.holders.SubscribeViewHolder
import app.liveclass.LiveClassAdapter as CourseExamsAdapter
import app.ui.GridDividerDecoration
import app.ui.binding.CustomerSupportBinding
import app.ui.binding.LiveClassListBinding
import app.ui.binding.RelativeRootBinding
import app.ui.binding.SubscribeRowBinding
import app.ui.binding.WhyChooseUsBinding
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import `in`.quaralix.prep.data.dto.edge.LiveClassSubscriptionData
import `in`.quaralix.prep.data.dto.home.LiveCourseModel
import `in`.quaralix.regulatory.R
import java.util.Objects
import kotlin.jvm.internal.Ref

class LiveClassAdapter2
    (@JvmField val context: Context,
     @JvmField val items: List<LiveCourseModel>?,
     val subscriptionData: LiveClassSubscriptionData?,
     val highlighted:Boolean,
     val fragmentName: String, var itemClickListener: (Any) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The course rows as TabClickListener reads them (empty when there are none). */
    val avalibleExams: List<LiveCourseModel> get() = items.orEmpty()

    // Null items give no rows even when subscriptionData is set. An empty list with
    // subscriptionData gives the single subscribe row, which always comes before the items.
    override fun getItemCount(): Int {
        if (items == null) return 0
        return if (subscriptionData != null) items.size + 1 else items.size
    }

    // Codes are 1 for the subscribe row (position 0, only when subscriptionData is set), 2 for a
    // course row with cellType 0 to 2, 4 for a grid (3), 5 for customer support (4) and 6 for a
    // section (5). Any other cellType gets 3, which the final branch of onCreateViewHolder turns
    // into a feed row. items!! is not reached with null items because getItemCount then returns 0.
    override fun getItemViewType(position: Int): Int {
        if (subscriptionData != null) {
            if(position == 0) return 1
            // With the subscribe row at 0, adapter position 3 reads items[2].
            val pos = position-1
            when (items!![pos].cellType) {
                0, 1, 2 -> return 2
                3 -> return  4
                4 -> return 5
                5 -> return 6
            }
        } else {
            when (items!![position].cellType) {
                0, 1, 2 -> return 2
                3 -> return  4
                4 -> return 5
                5 -> return 6
            }
        }
        // Reached for cellTypes outside 0..5, for example 7.
        return 3
    }

    // Dispatches on the holder's class rather than on the view type. Each branch recomputes the
    // item index the same way getItemViewType does.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SubscribeViewHolder) {
            try {
                // Q and newer get the feed gradient, and older versions get the plain theme
                // gradient.
                if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    holder.binding.gradientBg.setBackgroundResource(R.drawable.gradient_theme_feed)
                }
                else{
                    holder.binding.gradientBg.setBackgroundResource(R.drawable.gradient_theme)
                }
                subscriptionData?.let {
                    // A null or empty description list hides the nested list. Otherwise a new
                    // LinearLayoutManager and a new LiveClassSubscriptionAdapter are set on every
                    // bind.
                    if(it.subscriptionDescArrayList.isNullOrEmpty())
                        holder.binding.subInfoList.visibility = View.GONE
                    else {
                        holder.binding.subInfoList.visibility = View.VISIBLE
                        holder.binding.subInfoList.layoutManager = LinearLayoutManager(context)
                        subscriptionData.subscriptionDescArrayList?.let {
                            val subInfoAdapter = LiveClassSubscriptionAdapter(context, it)
                            holder.binding.subInfoList.adapter = subInfoAdapter
                        }
                    }
                    if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // FROM_HTML_MODE_LEGACY exists from API 24 (N), so the one-argument
                        // overload is used below that.
                        holder.binding.titleText.text = Html.fromHtml(subscriptionData.subscriptionTitle, Html.FROM_HTML_MODE_LEGACY)
                    }else{
                        holder.binding.titleText.text = Html.fromHtml(subscriptionData.subscriptionTitle)
                    }
                    // An image URL of two characters or fewer, such as "ab", counts as absent and
                    // hides the image view.
                    if(subscriptionData.subImage == null || subscriptionData.subImage.length <= 2) {
                        holder.binding.subImage.visibility = View.GONE
                    }else{
                        holder.binding.subImage.visibility = View.VISIBLE
                        // Placeholder and error drawables follow the nightmode flag, and Glide
                        // loads the URL into the view asynchronously.
                        val sharedPreferences = context.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
                        sharedPreferences.edit()
                        if (sharedPreferences.getBoolean("nightmode", false)) {
                            Glide.with(context).load(subscriptionData.subImage)
                                .placeholder(R.drawable.ic_image_placeholder_night)
                                .error(R.drawable.ic_image_placeholder_night)
                                .into(holder.binding.subImage)
                        }else{
                            Glide.with(context).load(subscriptionData.subImage)
                                .placeholder(R.drawable.ic_image_placeholder)
                                .error(R.drawable.ic_image_placeholder)
                                .into(holder.binding.subImage)
                        }
                    }
                    // Blank as well as null hides the message, so whitespace-only HTML is never
                    // shown.
                    if(subscriptionData.messageTitle.isNullOrBlank()){
                        holder.binding.messageText.visibility = View.GONE
                    }else {
                        holder.binding.messageText.visibility = View.VISIBLE
                        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            holder.binding.messageText.text = Html.fromHtml(subscriptionData.messageTitle, Html.FROM_HTML_MODE_LEGACY)
                        }else{
                            holder.binding.messageText.text = Html.fromHtml(subscriptionData.messageTitle)
                        }
                    }

                    // Visibility follows the URL field, not the label: the button shows
                    // subcriptionButtonTextOne only when its URL is longer than two characters.
                    // When hidden, the text is cleared so a recycled view keeps no old label.
                    if(subscriptionData.subcriptionButtonUrlOne ==null || subscriptionData.subcriptionButtonUrlOne.length <= 2){
                        holder.binding.buttonOne.visibility = View.GONE
                        holder.binding.buttonOne.text=""
                    }else {
                        holder.binding.buttonOne.visibility = View.VISIBLE
                        holder.binding.buttonOne.text = subscriptionData.subcriptionButtonTextOne
                    }

                    // The second button uses the same rule with subcriptionButtonUrlTwo and
                    // subcriptionButtonTextTwo.
                    if(subscriptionData.subcriptionButtonUrlTwo ==null || subscriptionData.subcriptionButtonUrlTwo.length <= 2){
                        holder.binding.buttonTwo.visibility = View.GONE
                        holder.binding.buttonTwo.text=""
                    }else {
                        holder.binding.buttonTwo.visibility = View.VISIBLE
                        holder.binding.buttonTwo.text =
                            subscriptionData.subcriptionButtonTextTwo
                    }

                    // Listeners are attached even to hidden buttons, and each listener is handed
                    // this adapter and the subscription data.
                    holder.binding.buttonOne.setOnClickListener(
                            SubscriptionButtonOneListener(
                                    this,
                                    subscriptionData
                            )
                    )
                    holder.binding.buttonTwo.setOnClickListener(
                            SubscriptionButtonTwoListener(
                                    this,
                                    subscriptionData
                            )
                    )
                }
            }catch (e:Exception){
                // A failure at any step above leaves the remaining parts of the subscribe row
                // unbound.
                e.printStackTrace()
            }

        }else if (holder is CourseRowViewHolder) {
            try {
                // The index is held in an IntRef so that TabClickListener receives the same box
                // computed here.
                val indexHolder = Ref.IntRef()
                indexHolder.element = position
                // For example, with subscriptionData set, position 1 maps to items[0].
                if(this.subscriptionData != null){
                    indexHolder.element = position - 1
                }

                items?.run {
                    // The title is only set when non-null, so a recycled holder otherwise keeps
                    // the previous row's title.
                    if (get(indexHolder.element).title != null) holder.binding.title.text =
                            get(indexHolder.element).title
                }
                items?.run {
                    if (get(indexHolder.element).cellType == 0 || get(indexHolder.element).cellType == 1 || get(indexHolder.element).cellType == 2) {
                        // On the search screen, the nested list is vertical, the badge is hidden
                        // and the nested adapter's last flag is true.
                        if(fragmentName == "SearchActivity") {
                            holder.binding.countBadge.visibility = View.INVISIBLE
                            holder.binding.footerList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

                            // The lambda reads itemClickListener at click time, so reassigning the
                            // var later redirects clicks from rows that are already bound.
                            val course = CourseExamsAdapter(
                                    get(indexHolder.element).title,
                                    context,
                                    get(indexHolder.element).cellType,
                                    get(indexHolder.element).examslist,
                                    highlighted,
                                    true
                            ) { itemClickListener(it) }

                            holder.binding.footerList.adapter = course
                        }else{
                            // Outside search, the nested exam list scrolls horizontally and the
                            // nested adapter's last flag is false.
                            holder.binding.footerList.layoutManager =
                                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

                            val course = CourseExamsAdapter(
                                    get(indexHolder.element).title,
                                    context,
                                    get(indexHolder.element).cellType,
                                    get(indexHolder.element).examslist,
                                    highlighted,
                                    false
                            ) { itemClickListener(it) }

                            holder.binding.footerList.adapter = course
                            // The badge shows only when there is more than one exam and cellType
                            // is not 2. For example, 3 exams with cellType 1 show it, while 3
                            // exams with cellType 2, or a single exam, do not. A null examslist
                            // makes the !! throw, and the catch below then skips setting the badge
                            // listener.
                            if (!get(indexHolder.element).examslist?.isEmpty()!!) {
                                if (get(indexHolder.element).examslist?.size!! > 1 && get(indexHolder.element).cellType != 2) {
                                    holder.binding.countBadge.visibility = View.VISIBLE
                                } else {
                                    holder.binding.countBadge.visibility = View.INVISIBLE
                                }
                            } else {
                                holder.binding.countBadge.visibility = View.INVISIBLE
                            }
                        }
                        // Highlighted rows use fixed colours for both the row and the nested list,
                        // chosen by the nightmode flag.
                        if (highlighted) {
                            val sharedPreferences = context.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
                            sharedPreferences.edit()
                            if (!sharedPreferences.getBoolean("nightmode", false)) {
                                holder.binding.background1.setBackgroundColor(Color.parseColor("#edf3fa"))
                                holder.binding.footerList.setBackgroundColor(Color.parseColor("#edf3fa"))
                            } else {
                                holder.binding.background1.setBackgroundColor(Color.parseColor("#323232"))
                                holder.binding.footerList.setBackgroundColor(Color.parseColor("#323232"))
                            }
                        } else {
                            // Without highlighting, cellType 2 uses fixed colours that depend on
                            // nightmode, while other types use the gk_quiz_back_ground resource.
                            // In both cases the nested list's background is not touched.
                            if (get(indexHolder.element).cellType != 2) {
                                holder.binding.background1.setBackgroundColor(context.resources.getColor(R.color.gk_quiz_back_ground))
                            } else {
                                val sharedPreferences = context.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
                                sharedPreferences.edit()
                                if (!sharedPreferences.getBoolean("nightmode", false)) {
                                    holder.binding.background1.setBackgroundColor(Color.parseColor("#EEF3F9"))
                                } else {
                                    holder.binding.background1.setBackgroundColor(Color.parseColor("#323232"))
                                }
                            }
                        }
                    } else {
                        // Course rows of any other cellType show footerDataList through
                        // TopFacultiesAdapter. If footerDataList is null, no adapter is set for
                        // this bind.
                        holder.binding.countBadge.visibility = View.INVISIBLE
                        holder.binding.footerList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                        get(indexHolder.element).footerDataList?.run {
                            val topperAdapter = TopFacultiesAdapter(context, this)

                            holder.binding.footerList.adapter = topperAdapter
                        }
                    }
                }
                // The badge listener is set for every course row, even when the badge is
                // invisible, and receives this adapter and the index box.
                holder.binding.countBadge.setOnClickListener(TabClickListener(this, indexHolder))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }else if(holder is SectionViewHolder){
            try {

                // Section rows never show the count badge.
                holder.binding.countBadge.visibility = View.GONE
                val index = if (subscriptionData != null) position - 1 else position

                items?.run {
                    if (get(index).title != null) holder.binding.title.text =
                            get(index).title
                }
                // Nested scrolling is disabled so the testimonials move with the outer list. Fixed
                // size lets the nested list skip a full relayout when its adapter contents change.
                holder.binding.footerList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                holder.binding.footerList.setNestedScrollingEnabled(false)
                holder.binding.footerList.setHasFixedSize(true)
                // A new TestimonialAdapter is attached before its items are known, and it stays
                // empty when footerDataList is null.
                val adapter = TestimonialAdapter(context)
                holder.binding.footerList.adapter = adapter

                items?.get(index)?.footerDataList?.let {
                    adapter.setItems(it)
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }else if (holder is GridViewHolder) {
            try {
                // The grid container's background drawable follows the nightmode flag.
                val sharedPreferences = context.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
                sharedPreferences.edit()
                if (sharedPreferences.getBoolean("nightmode", false)) {
                    holder.binding.container.background = ContextCompat.getDrawable(context, R.drawable.round_border_new)
                } else {
                    holder.binding.container.background = ContextCompat.getDrawable(context, R.drawable.gradient_why_quaralix)
                }
                val index = if (subscriptionData != null) position - 1 else position
                items?.run {
                    if (get(index).title != null) holder.binding.titleView.text =
                            get(index).title
                }
                // Sets up a two-column vertical grid that is rebuilt with a new layout manager and
                // animator on each bind.
                holder.binding.grid.layoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
                holder.binding.grid.itemAnimator = DefaultItemAnimator()
                holder.binding.grid.setNestedScrollingEnabled(false)
                holder.binding.grid.setHasFixedSize(true)
                val divider: Drawable = ContextCompat.getDrawable(context, R.drawable.line_grid_divider_why_quaralix)!!
                // The decoration is only added while the grid has none, so rebinding a recycled
                // holder does not stack dividers. The same drawable is passed twice, together with
                // the column count 2.
                if (holder.binding.grid.itemDecorationCount == 0) holder.binding.grid.addItemDecoration(
                        GridDividerDecoration(
                                divider,
                                divider,
                                2
                        )
                )
                // With a null footerDataList no adapter is set here, so a recycled grid keeps the
                // adapter it had before.
                items?.get(index)?.footerDataList?.let {
                    val whyChooseUsAdapter = WhyChooseUsAdapter(context, it)
                    holder.binding.grid.adapter = whyChooseUsAdapter

                }

            }catch (e:Exception){
                e.printStackTrace()
            }

        }else if(holder is CustomerSupportViewHolder) {
            try {

                // Each text is only replaced when non-null, so null fields keep whatever a
                // recycled holder showed before. The index handed to the button listeners is
                // already shifted; for example, position 2 with a subscribe row gives 1.
                val index = if (subscriptionData != null) position - 1 else position
                items?.run {
                    if (get(index).mainText != null) holder.binding.mainText.text =
                            get(index).mainText
                }

                items?.run {
                    if (get(index).subTitleText != null) holder.binding.subText.text =
                            get(index).subTitleText
                }

                items?.run {
                    if (get(index).buttonTextOne != null) holder.binding.buttonOne.text =
                            get(index).buttonTextOne
                }

                items?.run {
                    if (get(index).buttonTextTwo != null) holder.binding.buttonTwo.text =
                            get(index).buttonTextTwo
                }

                // These listeners receive the item index.
                holder.binding.buttonOne.setOnClickListener(ButtonUrlOneActionListener(this, index))
                holder.binding.buttonTwo.setOnClickListener(ButtonUrlTwoActionListener(this, index))

            }catch (e:Exception){
                e.printStackTrace()
            }
        }else if(holder is FeedViewHolder) {
            // Feed rows have no content to bind.
        }
    }

    // Types 1 and 5 look up their views by hand through ViewBindings.findChildViewById, checking
    // each required id in turn. Types 2, 4 and 6 use generated bindings, and any other code,
    // including 3, falls back to the feed layout. All layouts are inflated without a parent, so
    // the root's layout_width and layout_height attributes are not applied.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == 1) {
            // The nested checks stop at the first missing view, and missingId then names that view
            // for the exception below. The return is reached only when all seven views are found.
            val layoutView = LayoutInflater.from(context).inflate(R.layout.recycler_item_liveclass_row_subscribe, null, false)
            // Id of the first required view that is missing from the layout
            var missingId = R.id.btn_desc_one
            val buttonOne = ViewBindings.findChildViewById(layoutView, R.id.btn_desc_one) as AppCompatButton?
            if (buttonOne != null) {
                missingId = R.id.btn_desc_two
                val buttonTwo = ViewBindings.findChildViewById(layoutView, R.id.btn_desc_two) as AppCompatButton?
                if (buttonTwo != null) {
                    missingId = R.id.iv_sub_image
                    val subImage = ViewBindings.findChildViewById(layoutView, R.id.iv_sub_image) as AppCompatImageView?
                    if (subImage != null) {
                        missingId = R.id.rv_sub_info
                        val subInfoList = ViewBindings.findChildViewById(layoutView, R.id.rv_sub_info) as RecyclerView?
                        if (subInfoList != null) {
                            missingId = R.id.tv_message_title
                            val messageText = ViewBindings.findChildViewById(layoutView, R.id.tv_message_title) as AppCompatTextView?
                            if (messageText != null) {
                                missingId = R.id.tv_sub_title
                                val titleText = ViewBindings.findChildViewById(layoutView, R.id.tv_sub_title) as AppCompatTextView?
                                if (titleText != null) {
                                    missingId = R.id.view_gradient_bg
                                    val gradientBg = ViewBindings.findChildViewById<View>(layoutView, R.id.view_gradient_bg)
                                    if (gradientBg != null) {
                                        // The root is cast to RelativeLayout, so this layout's
                                        // root view must be one.
                                        val binding = SubscribeRowBinding(layoutView as RelativeLayout, buttonOne, buttonTwo,
                                                subImage, subInfoList, messageText, titleText, gradientBg)
                                        return SubscribeViewHolder(binding)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // getResourceName turns the id into its package:type/name form for the message.
            val resourceName = layoutView.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        } else if (viewType == 2) {
            viewHolder = CourseRowViewHolder(LiveClassListBinding.inflate(LayoutInflater.from(context)))
        } else if (viewType == 4) {
            viewHolder = GridViewHolder(WhyChooseUsBinding.inflate(LayoutInflater.from(context)))
        } else if(viewType == 5){
            // The customer-support layout goes through the same stepwise check for its six views,
            // with missingId tracking the first one absent.
            val layoutView = LayoutInflater.from(context).inflate(R.layout.recycler_item_customer_support, null, false)
            // Id of the first required view that is missing from the layout
            var missingId = R.id.btn_buy
            val buttonOne = ViewBindings.findChildViewById(layoutView, R.id.btn_buy) as AppCompatButton?
            if (buttonOne != null) {
                missingId = R.id.btn_request_call
                val buttonTwo = ViewBindings.findChildViewById(layoutView, R.id.btn_request_call) as AppCompatButton?
                if (buttonTwo != null) {
                    missingId = R.id.iv_illustration
                    val illustration = ViewBindings.findChildViewById(layoutView, R.id.iv_illustration) as AppCompatImageView?
                    if (illustration != null) {
                        missingId = R.id.rl_heading
                        val heading = ViewBindings.findChildViewById(layoutView, R.id.rl_heading) as RelativeLayout?
                        if (heading != null) {
                            missingId = R.id.tv_maintext
                            val mainText = ViewBindings.findChildViewById(layoutView, R.id.tv_maintext) as AppCompatTextView?
                            if (mainText != null) {
                                missingId = R.id.tv_subtext1
                                val subText = ViewBindings.findChildViewById(layoutView, R.id.tv_subtext1) as AppCompatTextView?
                                if (subText != null) {
                                    // As with the subscribe row, the layout's root must be a
                                    // RelativeLayout for this cast.
                                    val binding = CustomerSupportBinding(layoutView as RelativeLayout, buttonOne, buttonTwo,
                                            illustration, heading, mainText, subText)
                                    return CustomerSupportViewHolder(binding)
                                }
                            }
                        }
                    }
                }
            }
            val resourceName = layoutView.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }else if (viewType == 6) {
            // Section rows reuse the course-row LiveClassListBinding, but the different holder
            // class makes onBindViewHolder fill them with testimonials instead.
            viewHolder = SectionViewHolder(LiveClassListBinding.inflate(LayoutInflater.from(context)))
        }else{
            // Fallback for view type 3 and any unknown code: a feed layout wrapped in
            // RelativeRootBinding. requireNonNull throws with the message "rootView" if inflation
            // returned null.
            val layoutView = LayoutInflater.from(context).inflate(R.layout.recycler_item_feed_temp, null, false)
            Objects.requireNonNull(layoutView, "rootView")
            viewHolder = FeedViewHolder(RelativeRootBinding(layoutView as RelativeLayout))
        }
        return viewHolder
    }
}
