/*
 * Turns a list of home-screen sections into RecyclerView rows, one row per section, and picks each
 * row's layout from the section's type string. getItemViewType maps that string to a number from 0
 * to 9, or -1 for anything else. onCreateViewHolder turns the number into a holder wrapping the
 * matching layout, and onBindViewHolder fills the holder from the same list position. Rows that
 * show a nested list get their layout manager once, when the holder is created, so each bind only
 * has to attach a fresh child adapter. Most branches read a night-mode flag from shared
 * preferences on every bind and use it to pick placeholders and backgrounds.
 */
package app.tortera.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.discuss2.DiscussClickListener
import app.home.adapter.HomeTabClickListener
import app.home.adapter.ItemClickListener
import app.ui.GridDividerDecoration
import app.ui.binding.RecyclerItemSkvBigBannerBinding
import app.ui.binding.RecyclerItemSkvCtaBanner1Binding
import app.ui.binding.RecyclerItemSkvCtaBanner2Binding
import app.ui.binding.RecyclerItemSkvEmptyBinding
import app.ui.binding.RecyclerItemSkvSmallBannerBinding
import app.ui.binding.RecyclerParentSkvWhyBinding
import app.ui.binding.SkvListBinding
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import `in`.quaralix.prep.data.dto.tortera.TorteRaHomeListModel
import `in`.quaralix.regulatory.R
import java.util.Objects

/**
 * Adapter for a list of TorteRaHomeListModel sections. Each entry becomes one row whose layout
 * is chosen by its type string. The context is used for inflation, image loading and the shared
 * preferences read during binding.
 */
class TorteRaHomeAdapter(@JvmField val context: Context, @JvmField val items: List<TorteRaHomeListModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The match is exact and case-sensitive, so "Carousel" or "static banner" falls to -1. For
     * example, "carousel" gives 2, which onCreateViewHolder turns into a CarouselViewHolder with a
     * horizontal nested list. Any -1 row gets the empty layout instead of failing.
     */
    override fun getItemViewType(position: Int): Int {
        return when(items[position].type) {
            "staticbanner" -> 0
            "largelist" -> 1
            "carousel" -> 2
            "ctabanner1" -> 3
            "ctabanner2" -> 4
            "why" -> 5
            "quotes" -> 6
            "videocarousel" -> 7
            "staticbannersmall" -> 8
            "faq" -> 9
            else -> -1
        }
    }

    /**
     * With an empty list this returns 0 and no rows are created. Otherwise it returns one row per
     * section, so position n always refers to items[n].
     */
    override fun getItemCount(): Int {
        return if(items.isNullOrEmpty()) 0 else items.size
    }

    /**
     * The branch is chosen by the holder's runtime class, not by the type number again, so each
     * holder only ever reaches the branch that matches its layout. Every branch sits in its own
     * try/catch that prints the exception and returns. If one bind step throws, that row keeps
     * whatever the earlier steps had already set.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BigBannerViewHolder -> {
                try {
                    // Center-crop fills the banner's image view and trims overflow, so images with
                    // other aspect ratios do not leave gaps.
                    val requestOptions = RequestOptions().centerCrop()
                    // If the section has no content or no img, no image is loaded and no click
                    // listener is attached in this bind.
                    items[position].content?.img?.let {

                        // The flag is read from the preferences again on every bind, so a change
                        // to night mode shows up the next time the row is bound. When the key has
                        // never been written, the default false selects the day placeholder.
                        val sharedPreferences = context.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
                        sharedPreferences.edit()
                        if (!sharedPreferences.getBoolean("nightmode", false)) {
                            // While loading, the placeholder matches the current mode. On failure,
                            // both this call and the night call show the day placeholder.
                            Glide.with(context).load(it).placeholder(R.drawable.ic_image_placeholder)
                                .apply(requestOptions)
                                .error(R.drawable.ic_image_placeholder).into(holder.binding.icon)
                        } else {
                            Glide.with(context).load(it).placeholder(R.drawable.ic_image_placeholder_night)
                                .apply(requestOptions)
                                .error(R.drawable.ic_image_placeholder).into(holder.binding.icon)
                        }
                        // The listener gets this adapter and the position as it was at bind time.
                        // It does not see later changes to the position.
                        holder.binding.icon.setOnClickListener(SkillContentClickListener(this, position))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            is SmallBannerViewHolder -> {
                try {
                    val requestOptions = RequestOptions().centerCrop()
                    // The small banner follows the big banner's steps, except for the listener
                    // attached at the end.
                    items[position].content?.img?.let {

                        val sharedPreferences = context.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
                        sharedPreferences.edit()
                        if (!sharedPreferences.getBoolean("nightmode", false)) {
                            Glide.with(context).load(it).placeholder(R.drawable.ic_image_placeholder)
                                .apply(requestOptions)
                                .error(R.drawable.ic_image_placeholder).into(holder.binding.icon)
                        } else {
                            Glide.with(context).load(it).placeholder(R.drawable.ic_image_placeholder_night)
                                .apply(requestOptions)
                                .error(R.drawable.ic_image_placeholder).into(holder.binding.icon)
                        }
                        // The click goes to a HomeTabClickListener built with the adapter, the
                        // position and the extra argument 1.
                        holder.binding.icon.setOnClickListener(HomeTabClickListener(this, position, 1))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            is ListViewHolder -> {
                // In day mode the content area gets the gradient drawable. In night mode it gets a
                // flat color instead, which replaces any gradient left over from an earlier bind.
                try {
                    val sharedPreferences = context.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
                    sharedPreferences.edit()
                    if (!sharedPreferences.getBoolean("nightmode", false)) {
                        holder.binding.contentLayout.background = ContextCompat.getDrawable(context, R.drawable.skv_gradient_why_vortex)
                    } else {
                        holder.binding.contentLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.gk_quiz_back_ground))
                    }

                    // A null, empty or whitespace-only title (for example "   ") hides the text
                    // view. Both branches set the visibility explicitly, because a reused holder
                    // may still be hidden from a section bound earlier.
                    if (items[position].title.isNullOrBlank()) {
                        holder.binding.mainText.visibility = View.GONE
                    } else {
                        holder.binding.mainText.visibility = View.VISIBLE
                        holder.binding.mainText.text = items[position].title
                    }
                    // The subtitle follows the same rule as the title. A blank value collapses the
                    // view with GONE, so it takes no space in the layout.
                    if (items[position].subtitle.isNullOrBlank()) {
                        holder.binding.subText.visibility = View.GONE
                    } else {
                        holder.binding.subText.visibility = View.VISIBLE
                        holder.binding.subText.text = items[position].subtitle
                    }
                    // A new TorteRaLargeListAdapter is attached on each bind and goes into the
                    // vertical layout manager set in ListViewHolder. If itemList is null, the
                    // inner list keeps whatever adapter it already had.
                    items[position]?.content?.itemList?.let { res ->
                        holder.binding.skvList.adapter = TorteRaLargeListAdapter(context, res)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            is CarouselViewHolder -> {
                try {
                    // Unlike the list and FAQ rows, the carousel always uses the flat background
                    // color, whatever the night-mode flag says.
                    holder.binding.contentLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.gk_quiz_back_ground))
                    if (items[position].title.isNullOrBlank()) {
                        holder.binding.mainText.visibility = View.GONE
                    } else {
                        holder.binding.mainText.visibility = View.VISIBLE
                        holder.binding.mainText.text = items[position].title
                    }
                    if (items[position].subtitle.isNullOrBlank()) {
                        holder.binding.subText.visibility = View.GONE
                    } else {
                        holder.binding.subText.visibility = View.VISIBLE
                        holder.binding.subText.text = items[position].subtitle
                    }
                    // The items are shown by TorteRaCarouselAdapter inside the horizontal layout
                    // manager that CarouselViewHolder set up.
                    items[position]?.content?.itemList?.let { res ->
                        holder.binding.skvList.adapter = TorteRaCarouselAdapter(context, res)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            is CtaBannerOneViewHolder -> {
                try {
                    // This layout has a title but no subtitle, so only the title gets the blank
                    // check.
                    if (items[position].title.isNullOrBlank()) {
                        holder.binding.title.visibility = View.GONE
                    } else {
                        holder.binding.title.visibility = View.VISIBLE
                        holder.binding.title.text = items[position].title
                    }
                    // The background image loads without the center-crop options. In night mode
                    // both the placeholder and the error drawable use the night variant.
                    items[position]?.content?.img?.let { res ->
                        val sharedPreferences = context.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
                        sharedPreferences.edit()
                        if (!sharedPreferences.getBoolean("nightmode", false)) {
                            Glide.with(context).load(res).placeholder(R.drawable.ic_image_placeholder).error(R.drawable.ic_image_placeholder).into(holder.binding.backgroundImage)
                        } else {
                            Glide.with(context).load(res).placeholder(R.drawable.ic_image_placeholder_night).error(R.drawable.ic_image_placeholder_night).into(holder.binding.backgroundImage)
                        }
                    }
                    // The right-side image has its own null check, so a section can have either
                    // image without the other. Each image reads the preference again on its own.
                    items[position]?.content?.rightimg?.let { res ->
                        val sharedPreferences = context.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
                        sharedPreferences.edit()
                        if (!sharedPreferences.getBoolean("nightmode", false)) {
                            Glide.with(context).load(res).placeholder(R.drawable.ic_image_placeholder).error(R.drawable.ic_image_placeholder).into(holder.binding.rightImage)
                        } else {
                            Glide.with(context).load(res).placeholder(R.drawable.ic_image_placeholder_night).error(R.drawable.ic_image_placeholder_night).into(holder.binding.rightImage)
                        }
                    }
                    // The button is made visible, labelled and wired only when butonsList holds
                    // exactly one entry. The listener gets the whole list and this adapter. With
                    // any other count, the button is left as the layout or an earlier bind left
                    // it.
                    items[position]?.content?.butonsList?.let { res ->
                        if(res.size == 1) {
                            holder.binding.button.visibility = View.VISIBLE
                            holder.binding.button.text = res[0].text
                            holder.binding.button.setOnClickListener(FirstButtonClickListener(res, this))
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            is CtaBannerTwoViewHolder -> {
                try {
                    // Title and subtitle each hide on their own when blank, so a banner can show
                    // either one, both or neither.
                    if (items[position].title.isNullOrBlank()) {
                        holder.binding.title.visibility = View.GONE
                    } else {
                        holder.binding.title.visibility = View.VISIBLE
                        holder.binding.title.text = items[position].title
                    }
                    if (items[position].subtitle.isNullOrBlank()) {
                        holder.binding.subtitle.visibility = View.GONE
                    } else {
                        holder.binding.subtitle.visibility = View.VISIBLE
                        holder.binding.subtitle.text = items[position].subtitle
                    }
                    // These center-crop options apply to the background image below, but not to
                    // the right image.
                    val requestOptions = RequestOptions().centerCrop()
                    items[position]?.content?.img?.let { res ->
                        val sharedPreferences = context.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
                        sharedPreferences.edit()
                        if (!sharedPreferences.getBoolean("nightmode", false)) {
                            // The transform center-crops the image and then rounds its corners
                            // with a radius of 10 pixels. The corners are cut after cropping, so
                            // they line up with the visible edge.
                            Glide.with(context).load(res).placeholder(R.drawable.ic_image_placeholder).apply(requestOptions).transform(CenterCrop(), RoundedCorners(10)).error(R.drawable.ic_image_placeholder).into(holder.binding.backgroundImage)
                        } else {
                            Glide.with(context).load(res).placeholder(R.drawable.ic_image_placeholder_night).apply(requestOptions).transform(CenterCrop(), RoundedCorners(10)).error(R.drawable.ic_image_placeholder_night).into(holder.binding.backgroundImage)
                        }
                    }
                    // The right image loads without the crop or rounding transforms, and in night
                    // mode it uses the night error drawable.
                    items[position]?.content?.rightimg?.let { res ->
                        val sharedPreferences = context.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
                        sharedPreferences.edit()
                        if (!sharedPreferences.getBoolean("nightmode", false)) {
                            Glide.with(context).load(res).placeholder(R.drawable.ic_image_placeholder).error(R.drawable.ic_image_placeholder).into(holder.binding.rightImage)
                        } else {
                            Glide.with(context).load(res).placeholder(R.drawable.ic_image_placeholder_night).error(R.drawable.ic_image_placeholder_night).into(holder.binding.rightImage)
                        }
                    }
                    // With one entry, only button1 is shown and button2 is collapsed. With two
                    // entries, both are shown, and button1 is wired to a DiscussClickListener
                    // instead of the one-button listener. With zero or three or more entries,
                    // neither button is changed.
                    items[position]?.content?.butonsList?.let { res ->
                        when(res.size) {
                            1 -> {
                                holder.binding.button1.visibility = View.VISIBLE
                                holder.binding.button1.text = res[0].text
                                holder.binding.button1.setOnClickListener(FirstButtonActionListener(res, this))
                                // Collapsing button2 here hides a second button left over from a
                                // reused holder that last showed a two-button banner.
                                holder.binding.button2.visibility = View.GONE
                            }
                            2 -> {
                                holder.binding.button1.visibility = View.VISIBLE
                                holder.binding.button1.text = res[0].text
                                // The extra argument 1 is passed as it stands, together with the
                                // button list and this adapter.
                                holder.binding.button1.setOnClickListener(DiscussClickListener(res, this, 1))
                                holder.binding.button2.visibility = View.VISIBLE
                                holder.binding.button2.text = res[1].text
                                // The second button's listener receives the same full list and
                                // adapter, not a single entry.
                                holder.binding.button2.setOnClickListener(SecondButtonClickListener(res, this))

                            }
                            else -> {}
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            is WhyViewHolder -> {
                try {
                    // The background choice follows the same day/night rule as the list row, using
                    // the same gradient and color resources.
                    val sharedPreferences = context.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
                    sharedPreferences.edit()
                    if (!sharedPreferences.getBoolean("nightmode", false)) {
                        holder.binding.background.background = ContextCompat.getDrawable(context, R.drawable.skv_gradient_why_vortex)
                    } else {
                        holder.binding.background.setBackgroundColor(ContextCompat.getColor(context, R.color.gk_quiz_back_ground))
                    }

                    if (items[position].title.isNullOrBlank()) {
                        holder.binding.title.visibility = View.GONE
                    } else {
                        holder.binding.title.visibility = View.VISIBLE
                        holder.binding.title.text = items[position].title
                    }
                    if (items[position].subtitle.isNullOrBlank()) {
                        holder.binding.subtitle.visibility = View.GONE
                    } else {
                        holder.binding.subtitle.visibility = View.VISIBLE
                        holder.binding.subtitle.text = items[position].subtitle
                    }
                    val requestOptions = RequestOptions().centerCrop()
                    // The thumbnail uses the same crop and 10-pixel rounding as the second banner.
                    // In both modes a failed load shows the video thumbnail drawable rather than a
                    // placeholder.
                    items[position]?.content?.thumbnail?.let { res ->
                        val thumbnailPreferences = context.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
                        thumbnailPreferences.edit()
                        if (!thumbnailPreferences.getBoolean("nightmode", false)) {
                            Glide.with(context).load(res).placeholder(R.drawable.ic_image_placeholder).apply(requestOptions).transform(CenterCrop(), RoundedCorners(10)).error(R.drawable.skv_video_thumbnail).into(holder.binding.thumbnail)
                        } else {
                            Glide.with(context).load(res).placeholder(R.drawable.ic_image_placeholder_night).apply(requestOptions).transform(CenterCrop(), RoundedCorners(10)).error(R.drawable.skv_video_thumbnail).into(holder.binding.thumbnail)
                        }
                    }
                     // WhyVertexAdapter fills the two-column grid configured in WhyViewHolder. A
                     // null itemList leaves the grid's current adapter in place.
                     items[position]?.content?.itemList?.let { res ->
                            holder.binding.recyclerView.adapter = WhyVertexAdapter(context, res)
                        }
                    // Both listeners are attached even when the section has no thumbnail, so the
                    // thumbnail and the play icon are always clickable. Each one gets this adapter
                    // and the current position.
                    holder.binding.thumbnail.setOnClickListener(SkillContentActionListener(this, position))
                    // The play icon uses a different listener class from the thumbnail and passes
                    // the extra argument 1.
                    holder.binding.playIcon.setOnClickListener(ItemClickListener(this, position, 1))

                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            is QuotesViewHolder -> {
                try {
                    // The quotes row uses the fixed background color with no night-mode check,
                    // like the carousel.
                    holder.binding.contentLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.gk_quiz_back_ground))
                    if (items[position].title.isNullOrBlank()) {
                        holder.binding.mainText.visibility = View.GONE
                    } else {
                        holder.binding.mainText.visibility = View.VISIBLE
                        holder.binding.mainText.text = items[position].title
                    }
                    if (items[position].subtitle.isNullOrBlank()) {
                        holder.binding.subText.visibility = View.GONE
                    } else {
                        holder.binding.subText.visibility = View.VISIBLE
                        holder.binding.subText.text = items[position].subtitle
                    }
                    // The items are shown by TorteRaQuotesAdapter in a vertical list, one quote
                    // below another.
                    items[position]?.content?.itemList?.let { res ->
                        holder.binding.skvList.adapter = TorteRaQuotesAdapter(context, res)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            is VideoCarouselViewHolder -> {
                try {
                    // The video carousel also uses the fixed background color in both modes.
                    holder.binding.contentLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.gk_quiz_back_ground))
                    if (items[position].title.isNullOrBlank()) {
                        holder.binding.mainText.visibility = View.GONE
                    } else {
                        holder.binding.mainText.visibility = View.VISIBLE
                        holder.binding.mainText.text = items[position].title
                    }
                    if (items[position].subtitle.isNullOrBlank()) {
                        holder.binding.subText.visibility = View.GONE
                    } else {
                        holder.binding.subText.visibility = View.VISIBLE
                        holder.binding.subText.text = items[position].subtitle
                    }
                    // This row reads videoItems instead of itemList. A section of this type that
                    // only fills itemList shows an empty strip.
                    items[position]?.content?.videoItems?.let { res ->
                        holder.binding.skvList.adapter = WatchDemoAdapter(context, res)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            is FaqViewHolder -> {
                try {
                    // FAQ rows take the gradient in day mode and the flat color at night, the same
                    // as list rows.
                    val sharedPreferences = context.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
                    sharedPreferences.edit()
                    if (!sharedPreferences.getBoolean("nightmode", false)) {
                        holder.binding.contentLayout.background = ContextCompat.getDrawable(context, R.drawable.skv_gradient_why_vortex)
                    } else {
                        holder.binding.contentLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.gk_quiz_back_ground))
                    }
                    if (items[position].title.isNullOrBlank()) {
                        holder.binding.mainText.visibility = View.GONE
                    } else {
                        holder.binding.mainText.visibility = View.VISIBLE
                        holder.binding.mainText.text = items[position].title
                    }
                    if (items[position].subtitle.isNullOrBlank()) {
                        holder.binding.subText.visibility = View.GONE
                    } else {
                        holder.binding.subText.visibility = View.VISIBLE
                        holder.binding.subText.text = items[position].subtitle
                    }
                    // This row reads faqItems. A null value leaves the inner list's adapter
                    // unchanged.
                    items[position]?.content?.faqItems?.let { res ->
                        holder.binding.skvList.adapter = TorteRaFaqAdapter(context, res)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            is TorteRaHomeAdapter.EmptyViewHolder -> {
            }
        }
    }

    /**
     * Every layout is inflated without a parent and with attachToRoot false. Because there is no
     * parent while inflating, the root's layout_ attributes from XML are not applied. Types 1, 2,
     * 6, 7 and 9 all share the same list layout, and the holder class alone decides that row's
     * orientation and adapter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            0 -> {
                // The binding is built by hand. Each required child is looked up by id and cast to
                // its expected widget class, and a missing child stops creation with an exception
                // that names the missing id.
                val view = LayoutInflater.from(context).inflate(R.layout.recycler_item_skv_big_banner, null, false)
                val icon = ViewBindings.findChildViewById(view, R.id.iv_skv_big_banner) as AppCompatImageView?
                    ?: throw missingViewException(view, R.id.iv_skv_big_banner)
                // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
                // The same root is passed twice: once as the binding's root and once as its
                // container field.
                val layout = view as RelativeLayout
                BigBannerViewHolder(RecyclerItemSkvBigBannerBinding(layout, icon, layout))
            }
            1 -> {
                // The generated single-argument inflate also inflates without a parent. The
                // vertical layout manager is added later, in ListViewHolder's init.
                ListViewHolder(SkvListBinding.inflate(LayoutInflater.from(context)), context)
            }
            2 -> {
                CarouselViewHolder(SkvListBinding.inflate(LayoutInflater.from(context)), context)
            }
            3 -> {
                // The first call-to-action banner needs five children: the button, the background
                // and right images, the container and the title.
                val view = LayoutInflater.from(context).inflate(R.layout.recycler_item_skv_cta_banner1, null, false)
                val button = ViewBindings.findChildViewById(view, R.id.btn_cta) as AppCompatButton?
                    ?: throw missingViewException(view, R.id.btn_cta)
                val backgroundImage = ViewBindings.findChildViewById(view, R.id.iv_background_cta_one) as AppCompatImageView?
                    ?: throw missingViewException(view, R.id.iv_background_cta_one)
                val rightImage = ViewBindings.findChildViewById(view, R.id.iv_item_img) as AppCompatImageView?
                    ?: throw missingViewException(view, R.id.iv_item_img)
                val container = ViewBindings.findChildViewById(view, R.id.rl_item_container_banner1) as RelativeLayout?
                    ?: throw missingViewException(view, R.id.rl_item_container_banner1)
                val title = ViewBindings.findChildViewById(view, R.id.tv_item_heading) as AppCompatTextView?
                    ?: throw missingViewException(view, R.id.tv_item_heading)
                // The root is cast to RelativeLayout inline. The arguments must follow the binding
                // constructor's parameter order.
                CtaBannerOneViewHolder(RecyclerItemSkvCtaBanner1Binding(view as RelativeLayout, button, backgroundImage, rightImage, container, title))
            }
            4 -> {
                // The second call-to-action banner needs ten children, including both buttons, the
                // card and the text views. It uses the same right-image id as the first banner.
                val view = LayoutInflater.from(context).inflate(R.layout.recycler_item_skv_cta_banner2, null, false)
                val button1 = ViewBindings.findChildViewById(view, R.id.btn_cta1) as AppCompatButton?
                    ?: throw missingViewException(view, R.id.btn_cta1)
                val button2 = ViewBindings.findChildViewById(view, R.id.btn_cta2) as AppCompatButton?
                    ?: throw missingViewException(view, R.id.btn_cta2)
                val card = ViewBindings.findChildViewById(view, R.id.cv_container_banner2) as CardView?
                    ?: throw missingViewException(view, R.id.cv_container_banner2)
                val buttonLayout = ViewBindings.findChildViewById(view, R.id.item_btn_layout) as LinearLayout?
                    ?: throw missingViewException(view, R.id.item_btn_layout)
                val backgroundImage = ViewBindings.findChildViewById(view, R.id.iv_background_cta_two) as AppCompatImageView?
                    ?: throw missingViewException(view, R.id.iv_background_cta_two)
                val rightImage = ViewBindings.findChildViewById(view, R.id.iv_item_img) as AppCompatImageView?
                    ?: throw missingViewException(view, R.id.iv_item_img)
                val container = ViewBindings.findChildViewById(view, R.id.rl_item_container_banner2) as RelativeLayout?
                    ?: throw missingViewException(view, R.id.rl_item_container_banner2)
                val topLayout = ViewBindings.findChildViewById(view, R.id.rl_top) as RelativeLayout?
                    ?: throw missingViewException(view, R.id.rl_top)
                val subtitle = ViewBindings.findChildViewById(view, R.id.tv_item_desc) as AppCompatTextView?
                    ?: throw missingViewException(view, R.id.tv_item_desc)
                val title = ViewBindings.findChildViewById(view, R.id.tv_item_heading) as AppCompatTextView?
                    ?: throw missingViewException(view, R.id.tv_item_heading)
                // The eleven arguments have to match the binding constructor's parameter order
                // exactly, because many of them share a widget type and a mix-up would not be
                // caught.
                CtaBannerTwoViewHolder(RecyclerItemSkvCtaBanner2Binding(view as RelativeLayout, button1, button2, card, buttonLayout, backgroundImage, rightImage, container, topLayout, subtitle, title))
            }
            5 -> {
                // The "why" layout contributes the play icon, thumbnail, video area, nested grid
                // and two text views. The root RelativeLayout fills both the root and the
                // background slot.
                val view = LayoutInflater.from(context).inflate(R.layout.recycler_parent_skv_why, null, false)
                val playIcon = ViewBindings.findChildViewById(view, R.id.iv_play_why) as AppCompatImageView?
                    ?: throw missingViewException(view, R.id.iv_play_why)
                val thumbnail = ViewBindings.findChildViewById(view, R.id.iv_thumbnail_why) as AppCompatImageView?
                    ?: throw missingViewException(view, R.id.iv_thumbnail_why)
                val layout = view as RelativeLayout
                val videoLayout = ViewBindings.findChildViewById(view, R.id.rl_video_why) as RelativeLayout?
                    ?: throw missingViewException(view, R.id.rl_video_why)
                val recyclerView = ViewBindings.findChildViewById(view, R.id.rv_skv_list_parent_why) as RecyclerView?
                    ?: throw missingViewException(view, R.id.rv_skv_list_parent_why)
                val title = ViewBindings.findChildViewById(view, R.id.tv_maintext_why) as AppCompatTextView?
                    ?: throw missingViewException(view, R.id.tv_maintext_why)
                val subtitle = ViewBindings.findChildViewById(view, R.id.tv_subtext_why) as AppCompatTextView?
                    ?: throw missingViewException(view, R.id.tv_subtext_why)
                // The context is passed along so the holder can build its grid layout manager and
                // load the divider drawable.
                WhyViewHolder(RecyclerParentSkvWhyBinding(layout, playIcon, thumbnail, layout, videoLayout, recyclerView, title, subtitle), context)
            }
            6 -> {
                QuotesViewHolder(SkvListBinding.inflate(LayoutInflater.from(context)), context)
            }
            7 -> {
                VideoCarouselViewHolder(SkvListBinding.inflate(LayoutInflater.from(context)), context)
            }
            8 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.recycler_item_skv_small_banner, null, false)
                val icon = ViewBindings.findChildViewById(view, R.id.iv_skv_small_banner) as AppCompatImageView?
                    ?: throw missingViewException(view, R.id.iv_skv_small_banner)
                val layout = view as RelativeLayout
                SmallBannerViewHolder(RecyclerItemSkvSmallBannerBinding(layout, icon, layout))
            }
            9 -> {
                FaqViewHolder(SkvListBinding.inflate(LayoutInflater.from(context)), context)
            }
            else -> {
                // Types -1 and any other unmapped number land here. The row is bound to nothing
                // and shows only the empty layout.
                val view = LayoutInflater.from(context).inflate(R.layout.recycler_item_skv_empty, null, false)
                // If the view is null, this throws a NullPointerException with the message
                // "rootView". The cast on the next line requires the layout's root to be a
                // ConstraintLayout.
                Objects.requireNonNull(view, "rootView")
                EmptyViewHolder(RecyclerItemSkvEmptyBinding(view as ConstraintLayout))
            }
        }
    }

    // Error raised when an inflated layout lacks a view the binding needs
    private fun missingViewException(view: View, id: Int): NullPointerException {
        // getResourceName returns the fully qualified package:type/entry name, which makes the
        // message easy to trace back to a layout. It throws Resources.NotFoundException if the id
        // is not a known resource.
        val resourceName = view.resources.getResourceName(id)
        // The exception is returned rather than thrown, so each caller writes throw on the right
        // side of its elvis operator.
        return NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * The holder only keeps the binding; all image loading and click wiring happen in
     * onBindViewHolder.
     */
    class BigBannerViewHolder(val binding: RecyclerItemSkvBigBannerBinding) : RecyclerView.ViewHolder(binding.root)
    class SmallBannerViewHolder(val binding: RecyclerItemSkvSmallBannerBinding) : RecyclerView.ViewHolder(binding.root)
    /**
     * Setting up the layout manager once per holder means repeated binds only swap adapters.
     * setHasFixedSize tells the nested RecyclerView that adapter content changes do not alter its
     * own size.
     */
    class ListViewHolder(val binding: SkvListBinding, context: Context) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.skvList.setHasFixedSize(true)
            binding.skvList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
    }
    /**
     * The carousel uses the same list layout as ListViewHolder, but scrolls horizontally.
     */
    class CarouselViewHolder(val binding: SkvListBinding, context: Context) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.skvList.setHasFixedSize(true)
            binding.skvList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
    }
    class CtaBannerOneViewHolder(val binding: RecyclerItemSkvCtaBanner1Binding) : RecyclerView.ViewHolder(binding.root)
    class CtaBannerTwoViewHolder(val binding: RecyclerItemSkvCtaBanner2Binding) : RecyclerView.ViewHolder(binding.root)
    /**
     * The two-column grid, animator, divider and scrolling setting are applied once, when the
     * holder is created. Item decorations add up with every call, so adding the divider here
     * rather than in onBindViewHolder keeps exactly one divider per grid. If any step throws, the
     * rest of the setup is skipped and the exception is only printed.
     */
    class WhyViewHolder(val binding: RecyclerParentSkvWhyBinding, context: Context) : RecyclerView.ViewHolder(binding.root) {
        init {
            try {
                val layoutManager = GridLayoutManager(context, 2, LinearLayoutManager.VERTICAL, false)
                binding.recyclerView.layoutManager = layoutManager
                binding.recyclerView.itemAnimator = DefaultItemAnimator()
                // With nested scrolling off, the grid lets the outer list handle scroll gestures.
                binding.recyclerView.isNestedScrollingEnabled = false
                binding.recyclerView.setHasFixedSize(true)
                val divider = ContextCompat.getDrawable(context, R.drawable.line_grid_divider_why_skill)
                // The same drawable is used for both horizontal and vertical dividers, and the
                // span count of 2 matches the grid's column count.
                binding.recyclerView.addItemDecoration(GridDividerDecoration(divider, divider, 2))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    /**
     * The quotes holder is laid out the same way as the list holder, as a vertical nested list.
     */
    class QuotesViewHolder(val binding: SkvListBinding, context: Context) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.skvList.setHasFixedSize(true)
            binding.skvList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
    }
    /**
     * The video carousel scrolls horizontally, like the regular carousel.
     */
    class VideoCarouselViewHolder(val binding: SkvListBinding, context: Context) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.skvList.setHasFixedSize(true)
            binding.skvList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
    }
    /**
     * FAQ entries stack vertically in the nested list.
     */
    class FaqViewHolder(val binding: SkvListBinding, context: Context) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.skvList.setHasFixedSize(true)
            binding.skvList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
    }
    /**
     * The binding is not stored because the empty row is never filled in.
     */
    class EmptyViewHolder(binding: RecyclerItemSkvEmptyBinding) : RecyclerView.ViewHolder(binding.root)
}
