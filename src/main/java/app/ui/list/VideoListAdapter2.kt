/*
 * Feeds a RecyclerView with one channel header row followed by video rows built from a list of
 * VideoInfo. getItemViewType makes row 0 the header and every other row an item.
 * onCreateViewHolder builds a TopicViewHolder for the header and a SubjectViewHolder for items,
 * and onBindViewHolder fills them, shifting the row index down by one to reach the list. Fonts
 * loaded once in init, the night-mode flag in shared preferences, and the subtitle, live and
 * header flags set through the setters all decide how rows are drawn. Each setter calls
 * notifyDataSetChanged, so every visible row is rebound with the new state.
 */
package app.ui.list

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import app.callbacks.ToggleListener
import app.ui.list.PositionClickListener as JoinClickListener
import app.ui.list.PositionClickListener as LiveClickListener
import app.ui.list.PositionClickListener
import app.ui.binding.ItemTopicBinding
import app.ui.binding.PlaylistRowBinding

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.BitmapImageViewTarget

import holders.SubjectViewHolder
import holders.TopicViewHolder

import `in`.quaralix.prep.data.dto.playerview.youtube.VideoInfo
import `in`.quaralix.regulatory.R

class VideoListAdapter2 (
    private val context: Context?,
    @JvmField var videos: ArrayList<VideoInfo>?,
    @JvmField val listener: ToggleListener.ResultListener?,
    private val showPlayIcon: Boolean,
    private val showBadges: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Keeps the last blink animation started on a header's join button, so that a later bind with
     * isLive false can end and cancel it.
     */
    private var blinkAnimator : ObjectAnimator? = null
    /**
     * HTML text for the header; while null, the header's live layer is hidden and its text is not
     * touched.
     */
    private var subtitle : String? = null
    private var isLive = false;
    /**
     * Only getItemCount reads this; it changes the row count but not which row is treated as the
     * header.
     */
    private var showHeader = false

    /**
     * Video index of the row being bound, set at the start of each bind to the adapter position
     * minus one; the item branch reads the list through it.
     */
    private var position = 0

    /**
     * Row 0 always gets TYPE_HEADER and every other row gets TYPE_ITEM; onCreateViewHolder
     * switches on these values.
     */
    private val TYPE_HEADER = 1
    private val TYPE_ITEM = 2
    private var boldTypeface: Typeface? = null
    private var regularTypeface: Typeface? = null
    private var mediumTypeface: Typeface? = null
    /**
     * Channel name shown in the header and as each video's sub text; the same literal is used
     * again as the fallback when this is null.
     */
    private var title : String? = "Brightleaf"
    /**
     * When set, the header loads it as a circular channel image; while null, the bundled app logo
     * is shown instead.
     */
    private var imageUrl : String? = null
    init {
        // Without a context the three typefaces stay null, and the bind code then leaves the
        // layout's own fonts in place.
        if (context != null) {
            boldTypeface = Typeface
                .createFromAsset(context.assets, "fonts/SF-UI-Display_Bold_Cyrillic.otf")
            regularTypeface = Typeface
                .createFromAsset(context.assets, "fonts/SF-UI-Display_Regular_Cyrillic.otf")
            mediumTypeface = Typeface
                .createFromAsset(context.assets, "fonts/SF-UI-Display_Medium_Cyrillic.otf")
        }
    }

    /**
     * Throws if videos is null. With showHeader false, three videos give four rows (header plus
     * three); with showHeader true they give three rows. An empty list still gives one row, so the
     * header is always shown.
     */
    override fun getItemCount(): Int {
        return if(videos!!.isNotEmpty()) {
            if (!showHeader) {
                videos!!.size + 1
            } else {
                videos!!.size
            }
        } else {
            1
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) TYPE_HEADER else TYPE_ITEM
    }
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Offsets past the header, so adapter row 1 reads videos[0]; when the header row is bound
        // the value is -1 and is not used.
        this.position = position - 1
        // Any exception in either branch, such as a null duration or an index past the list, is
        // caught and printed, leaving that row partly bound.
        try {
            if (viewHolder is TopicViewHolder) {
                if (showBadges) {
                    viewHolder.binding.channelLayer.visibility = View.VISIBLE
                    viewHolder.binding.nameView.visibility = View.VISIBLE
                } else {
                    viewHolder.binding.channelLayer.visibility = View.GONE
                    viewHolder.binding.nameView.visibility = View.GONE
                }
                // Fonts are set again on every bind because recycled holders may come from any
                // earlier bind.
                if (boldTypeface != null) viewHolder.binding.expandableTextView.typeface = boldTypeface
                if (mediumTypeface != null) viewHolder.binding.channelNameText.typeface = mediumTypeface
                /**
                 * change color according to night mode
                 * */
                val preferences = context!!.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
                val editor = preferences.edit()
                // The night-mode flag defaults to false, so the light colours are used until the
                // preference is written.
                if (!preferences.getBoolean("nightmode", false)) {
                    viewHolder.binding.channelNameText.setTextColor(Color.parseColor("#cc000000"))
                    viewHolder.binding.expandableTextView.setTextColor(Color.parseColor("#cc000000"))
                    viewHolder.binding.nameView.setBackgroundColor(Color.parseColor("#cacaca"))
                    viewHolder.binding.channelView.setBackgroundColor(Color.parseColor("#cacaca"))
                    viewHolder.binding.joinButton.setBackgroundResource(R.drawable.red_ouline)
                    viewHolder.binding.root.setBackgroundColor(Color.WHITE)
                } else {
                    viewHolder.binding.channelNameText.setTextColor(Color.WHITE)
                    viewHolder.binding.expandableTextView.setTextColor(Color.WHITE)
                    viewHolder.binding.nameView.setBackgroundColor(Color.WHITE)
                    viewHolder.binding.channelView.setBackgroundColor(Color.WHITE)
                    viewHolder.binding.joinButton.setBackgroundResource(R.drawable.red_ouline_black)
                    viewHolder.binding.root.setBackgroundColor(Color.parseColor("#282828"))
                }
                if (imageUrl != null) {
                    // Loads the image as a bitmap so setResource can wrap it in a
                    // RoundedBitmapDrawable made circular, instead of showing the square crop.
                    Glide.with(context!!)
                        .asBitmap()
                        .load(imageUrl)
                        .centerCrop()
                        .into(object :
                            BitmapImageViewTarget(viewHolder.binding.channelImage) {
                            override fun setResource(resource: Bitmap?) {
                                val circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(
                                        context!!.resources,
                                        resource
                                    )
                                circularBitmapDrawable.isCircular = true
                                viewHolder.binding.channelImage.setImageDrawable(circularBitmapDrawable)
                            }
                        })
                } else {
                    Glide.with(context!!).load(R.drawable.applogo).into(viewHolder.binding.channelImage)
                }
                if (title != null) {
                    viewHolder.binding.channelNameText.text = title
                } else {
                    viewHolder.binding.channelNameText.text = "Brightleaf"
                }
                // Both aliases name the same PositionClickListener class; join button and live
                // layer each get this adapter and the fixed value 1.
                viewHolder.binding.joinButton.setOnClickListener(JoinClickListener(this, 1))
                viewHolder.binding.liveLayer.setOnClickListener(LiveClickListener(this, 1))
                if(subtitle != null) {
                    // The subtitle goes through toHtml, so markup in it is rendered as styled text
                    // rather than shown literally.
                    viewHolder.binding.expandableTextView.text = toHtml(subtitle)
                    viewHolder.binding.liveLayer.visibility = View.VISIBLE
                } else {
                    viewHolder.binding.liveLayer.visibility = View.GONE
                }
                if(isLive) {
                    viewHolder.binding.joinButton.visibility = View.VISIBLE
                    // Animates the button's text colour from red to transparent. ArgbEvaluator
                    // blends each colour channel separately, and with infinite repeat in reverse
                    // mode the text fades out and back every 800 ms, which makes it blink.
                    blinkAnimator = ObjectAnimator.ofInt(viewHolder.binding.joinButton, "textColor", Color.RED, Color.TRANSPARENT);
                    blinkAnimator?.duration = 800 // milliseconds
                    blinkAnimator?.setEvaluator(ArgbEvaluator())
                    blinkAnimator?.repeatCount = ObjectAnimator.INFINITE
                    blinkAnimator?.repeatMode = ObjectAnimator.REVERSE
                    blinkAnimator?.start()
                } else {
                    try {
                        // Stops the stored animator; the try block swallows any error thrown while
                        // stopping it, so the button still gets hidden.
                        blinkAnimator?.end()
                        blinkAnimator?.cancel()
                    } catch (e : Exception) { }
                    viewHolder.binding.joinButton.visibility = View.GONE
                }

            } else if(viewHolder is SubjectViewHolder) {
                if (mediumTypeface != null) {
                    viewHolder.binding.titleText.typeface =  mediumTypeface
                    viewHolder.binding.subText.typeface = mediumTypeface
                    viewHolder.binding.dateText.typeface = mediumTypeface
                }
                if (regularTypeface != null)
                    viewHolder.binding.durationText.typeface = regularTypeface

                /**
                 * change color according to night mode
                 * */
                val preferences = context!!.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
                val editor = preferences.edit()
                if (!preferences.getBoolean("nightmode", false)) {
                    viewHolder.binding.subText.setTextColor(Color.parseColor("#424242"))
                    viewHolder.binding.titleText.setTextColor(Color.BLACK)
                    viewHolder.binding.dateText.setTextColor(Color.parseColor("#424242"))
                    viewHolder.binding.shareIcon.setColorFilter(Color.parseColor("#424242"))
                    viewHolder.binding.rootLayout.setBackgroundColor(Color.WHITE)
                } else {
                    viewHolder.binding.dateText.setTextColor(Color.WHITE)
                    viewHolder.binding.subText.setTextColor(Color.WHITE)
                    viewHolder.binding.titleText.setTextColor(Color.WHITE)
                    viewHolder.binding.shareIcon.setColorFilter(Color.WHITE)
                    viewHolder.binding.rootLayout.setBackgroundColor(Color.parseColor("#282828"))
                }
                // Gets the raw adapter position, not the list index, so for videos[0] the listener
                // receives 1.
                viewHolder.binding.rootLayout.setOnClickListener(PositionClickListener(this, position))
                Glide.with(context!!).load(videos!![this.position].thumbnail)
                    .into(viewHolder.binding.thumbnailImage)
                // The title text and thumbnail read the same entry, videos[position - 1].
                viewHolder.binding.titleText.setText(videos!![this.position].title)
                if (title != null) {
                    viewHolder.binding.subText.text = title
                } else {
                    viewHolder.binding.subText.text = "Brightleaf"
                }
                // The raw duration is shown unless it has more than two colon-separated parts and
                // the first part is "00". For example, "12:34" and "01:02:03" are shown as they
                // are.
                if (!(videos!![this.position].duration!!.length > 2 && videos!![this.position].duration?.split(
                        ":"
                    )?.size!! > 2 && videos!![this.position].duration!!.split(":")
                        [0] == "00")
                ) {
                    viewHolder.binding.durationText.setText("" + videos!![this.position].duration)
                } else if (videos!![this.position].duration!!.startsWith("00:00:00")) {
                    viewHolder.binding.durationText.setText("was live")
                } else {
                    // Other zero-hour durations drop the hours, so "00:04:15" is shown as "04:15".
                    viewHolder.binding.durationText
                        .setText(
                            videos!![this.position].duration!!.split(":")
                                [1] + ":" + videos!![this.position].duration!!
                                .split(":").get(2)
                        )
                }
                // String concatenation turns a null publishedAt into the text "null".
                viewHolder.binding.dateText.setText("" + videos!![this.position].publishedAt)
                // The more layout is shown only when play icons are enabled and the video has a
                // videoid.
                if (showPlayIcon) {
                    if (videos!![this.position].videoid != null) {
                        viewHolder.binding.moreLayout.visibility = View.VISIBLE
                    } else {
                        viewHolder.binding.moreLayout.visibility = View.GONE
                    }
                } else {
                    viewHolder.binding.moreLayout.visibility = View.GONE
                }
                viewHolder.binding.moreLayout.setOnClickListener(VideoClickListener(this, position))
            }
        } catch (e : Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if(viewType == TYPE_HEADER) {
            // inflate the channel row and look up each required view; the last id tried names a missing one
            val view = LayoutInflater.from(context).inflate(R.layout.channel_row, null, false)
            // Updated just before each lookup, so when a lookup returns null this holds the id of
            // the first view that is missing.
            var missingId = R.id.channelImage
            val channelImage = ViewBindings.findChildViewById<ImageView>(view, R.id.channelImage)
            if (channelImage != null) {
                missingId = R.id.channel_layer
                val channelLayer = ViewBindings.findChildViewById<LinearLayout>(view, R.id.channel_layer)
                if (channelLayer != null) {
                    missingId = R.id.channel_name_txt
                    val channelNameText = ViewBindings.findChildViewById<TextView>(view, R.id.channel_name_txt)
                    if (channelNameText != null) {
                        missingId = R.id.channel_view
                        val channelView = ViewBindings.findChildViewById<View>(view, R.id.channel_view)
                        if (channelView != null) {
                            missingId = R.id.expandable_text_view
                            val expandableTextView = ViewBindings.findChildViewById<AppCompatTextView>(
                                view,
                                R.id.expandable_text_view
                            )
                            if (expandableTextView != null) {
                                missingId = R.id.join_btn
                                val joinButton = ViewBindings.findChildViewById<Button>(view, R.id.join_btn)
                                if (joinButton != null) {
                                    missingId = R.id.livelayer
                                    val liveLayer = ViewBindings.findChildViewById<RelativeLayout>(
                                        view,
                                        R.id.livelayer
                                    )
                                    if (liveLayer != null) {
                                        missingId = R.id.name_view
                                        val nameView = ViewBindings.findChildViewById<View>(view, R.id.name_view)
                                        if (nameView != null) {
                                            // The cast throws a ClassCastException if the
                                            // channel_row root is not a RelativeLayout.
                                            val binding = ItemTopicBinding(
                                                view as RelativeLayout, channelImage, channelLayer,
                                                channelNameText, channelView, expandableTextView, joinButton,
                                                liveLayer, nameView
                                            )
                                            return TopicViewHolder(binding)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when one of the nested lookups failed; the exception message gives that
            // view's resource name.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        } else if(viewType == TYPE_ITEM) {
            val binding = PlaylistRowBinding.inflate(LayoutInflater.from(context))
            return SubjectViewHolder(binding)
        }
        // Any other view type also gets a playlist row.
        val binding = PlaylistRowBinding.inflate(LayoutInflater.from(context))
        return SubjectViewHolder(binding)
    }

    fun toHtml(htmlText: String?): Spanned {
        // API 24 and up use the overload that takes flags, with legacy mode; older versions fall
        // back to the single-argument call.
        return if (Build.VERSION.SDK_INT >= 24) {
            Html.fromHtml(htmlText, HtmlCompat.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(htmlText)
        }
    }

    /**
     * Rebinds all rows so the header either starts the blinking join button or stops it and hides
     * the button.
     */
    fun setLive(live : Boolean) {
        this.isLive = live
        notifyDataSetChanged()
    }

    /**
     * Rebinds all rows so the header shows the new text, or hides its live layer when the value is
     * null.
     */
    fun setSubtitle(subtitle : String?) {
       this.subtitle = subtitle
       notifyDataSetChanged()
    }

    /**
     * Changes the row count reported by getItemCount, then rebinds all rows.
     */
    fun setShowHeader(showHeader : Boolean) {
        this.showHeader = showHeader
        notifyDataSetChanged()
    }

}
