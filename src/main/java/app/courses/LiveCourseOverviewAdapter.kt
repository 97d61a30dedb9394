package app.courses

import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.edge.sessionnotes.LiveClassDetailFragment
import app.ui.GridDividerDecoration
import app.ui.ListDividerDecoration
import app.ui.binding.CardRowBinding
import app.ui.binding.LiveRowCourseIncludeBinding
import app.ui.binding.OverviewRowBinding
import app.ui.binding.RecyclerWithTextBinding
import app.ui.binding.RootLayoutBinding
import app.ui.binding.SessionRowBinding
import app.ui.binding.SimpleRootBinding
import app.ui.binding.SubjectsRowBinding
import app.ui.binding.WebCardBinding
import app.ui.binding.YoutubeRowBinding
import analytics.adapters.SectionRowAdapter
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import `in`.quaralix.prep.data.dto.edge.LiveCourseDescriptionModel
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.prep.views.QuaraLixWebView
import `in`.quaralix.regulatory.R
import java.util.regex.Pattern
import viewholders.BindingHolderB as CourseIncludesViewHolder
import viewholders.BindingHolderC as DownloadViewHolder
import viewholders.BareHolderQ as EmptyViewHolder
import viewholders.BindingHolderL as FacultyViewHolder
import viewholders.BindingHolderE as FaqViewHolder
import viewholders.BindingHolderR as OverviewViewHolder
import viewholders.BindingHolderH as SessionsViewHolder
import viewholders.BindingHolderT as SubjectsViewHolder
import viewholders.BareHolderU as TempFeedViewHolder
import viewholders.BindingHolderW as YoutubeViewHolder
import viewholders.BindingHolderX as YoutubeWebViewHolder

/**
 * Adapter for live course overview screen with multiple view types
 */
class LiveCourseOverviewAdapter(
    val context: Context,
    isExpanded: Boolean,
    var hasExtraRow: Boolean,
    var overviewActionListener: LiveClassDetailFragment.OverviewActionListener,
    @JvmField var onItemClick: (Any) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Selects which HTML the html-block row loads. When false, the bind loads the block's
     * shortdata, shows the read-more label and sets the arrow to 360 degrees, which looks the same
     * as 0. When true, it loads the full data, shows "Read less" and turns the arrow 180 degrees.
     * onBindViewHolder reads this flag on each bind, so a change shows only after the row is
     * rebound.
     */
    var isOverviewExpanded: Boolean = false

    /**
     * Every row reads its block from this model by adapter position, so positions 0 to blocks.size
     * - 1 map one to one onto the overview blocks.
     */
    val courseDetails: LiveCourseDescriptionModel?

    init {
        // The model reference is read once, when the adapter is built, so a later replacement
        // inside LargeDataHandler does not reach this adapter. A missing handler instance leaves
        // courseDetails null, and the list then has no rows.
        courseDetails = LargeDataHandler.getInstance()?.liveCourseDetailsModel

        val typeface = Typeface.createFromAsset(
            context.assets, "fonts/SF-UI-Display_Regular_Cyrillic.otf"
        )
    }

    override fun getItemCount(): Int {
        var count = 0
        // The count is zero when the model or its overview is missing. Otherwise it is the block
        // count, plus one when hasExtraRow is set. For example, 5 blocks with hasExtraRow give 6
        // rows, and the last of them has no block.
        if (courseDetails != null && courseDetails.overview != null) {
            count = courseDetails.overview?.blocks!!.size
            if (hasExtraRow) {
                count += 1
            }
        }
        return count
    }

    /**
     * Maps a block's type string to a view type code that onCreateViewHolder switches on.
     * String?.equals returns false for a null type, so a block with no type falls through. An
     * unrecognised type becomes 105 (course includes) when hasExtraRow is set, and otherwise 999,
     * which onCreateViewHolder turns into the temp feed row.
     * The extra row after the last block has no block; its null type makes it the includes row.
     */
    override fun getItemViewType(position: Int): Int {
        // getOrNull returns null for the row past the last block, so that row gets a null type
        // instead of an index error.
        val blockType = courseDetails?.overview?.blocks?.getOrNull(position)?.type
        var viewType = 999
        try {
            if (blockType.equals("html")) {
                viewType = 101
            } else if (blockType.equals("allsessions")) {
                viewType = 103
            } else if (blockType.equals("subjects")) {
                viewType = 104
            } else if (blockType.equals("faculty")) {
                viewType = 106
            } else if (blockType.equals("youtubevideo")) {
                viewType = 108
            } else if (blockType.equals("youtubevideourl")) {
                viewType = 1010
            } else if (blockType.equals("faq")) {
                viewType = 107
            } else if (blockType.equals("schedulepdf")) {
                viewType = 109
            } else if (hasExtraRow) {
                viewType = 105
            }

            return viewType
        } catch (e: Exception) {
            e.printStackTrace()
            return 999
        }

    }

    /**
     * Dispatches on the holder's class rather than on the view type, so each holder class must
     * come only from positions whose block its branch expects. Each branch catches any exception
     * and only prints it, so a block with unexpected data leaves its row partly bound instead of
     * ending the app.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is OverviewViewHolder) {
            // HTML overview
            try {
                // An html holder is created only for a position whose block type is html, so
                // get(position) stays in range. The type is still checked before any field is
                // read.
                val item = courseDetails?.overview?.blocks?.get(position)
                if (item != null && item.type == "html") {
                    // The title is parsed as HTML: API 24 and later pass the legacy-mode flag, and
                    // older versions use the one-argument form.
                    item.title?.let { title ->
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            holder.binding.header.text = Html.fromHtml(title, Html.FROM_HTML_MODE_LEGACY)
                        } else {
                            holder.binding.header.text = Html.fromHtml(title)
                        }
                    }

                    // The read-more control is shown only when there is full data to expand into.
                    if (item.data != null) {
                        holder.binding.expandLayout.visibility = View.VISIBLE
                    } else {
                        holder.binding.expandLayout.visibility = View.GONE
                    }

                    // The collapsed state loads shortdata and scrolls the inner scroll view back
                    // to the top. A null shortdata skips all four steps.
                    if (!isOverviewExpanded) {
                        item.shortdata?.let {
                            loadOverviewHtml(holder.binding.overviewWebView, it)
                            holder.binding.readMoreText.text = context.resources.getString(R.string.read_more)
                            holder.binding.arrowIcon.rotation = 360f
                            holder.binding.scrollView.scrollTo(0, 0)
                        }
                    } else item.data?.let {
                        loadOverviewHtml(holder.binding.overviewWebView, it.toString())
                        holder.binding.readMoreText.text = "Read less"
                        holder.binding.arrowIcon.rotation = 180f
                    }

                    // A new listener is attached on each bind and carries this adapter, the
                    // position and the holder.
                    holder.binding.expandLayout.setOnClickListener(ReadMoreClickListener(this, position, holder))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else if (holder is SessionsViewHolder) {
            // All sessions
            try {
                val blocks = courseDetails?.overview?.blocks
                // The sessions row is filled only when the overview has at least two blocks. With
                // a single block, the row keeps its inflated text.
                if (blocks != null && blocks.size > 1) {
                    val block = blocks[position]

                    // The block's data must be a list. Null or any other type throws here, and the
                    // catch leaves the row unfilled.
                    val item = block?.data as List<Any>
                    // Entry 0 becomes the title and entry 1 the subtitle, so ["Physics", "24
                    // sessions"] shows Physics over 24 sessions. A list with fewer than two
                    // entries shows "Coming soon" in both.
                    if (item.size > 1) {
                        holder.binding.titleText.text = item[0].toString()
                        holder.binding.subtitleText.text = item[1].toString()
                    } else {
                        holder.binding.titleText.text = "Coming soon"
                        holder.binding.subtitleText.text = "Coming soon"
                    }

                    // The listener receives this adapter and the row position.
                    holder.binding.clickArea.setOnClickListener(AllSubjectsClickListener(this, position))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else if (holder is SubjectsViewHolder) {
            // Subjects
            try {
                holder.binding.titleText.text = "Subjects"
                // A new vertical LinearLayoutManager replaces the previous one on every bind.
                holder.binding.subjectsList.setHasFixedSize(true)
                val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                holder.binding.subjectsList.layoutManager = linearLayoutManager

                var item = courseDetails?.overview?.blocks?.get(position)
                if (item != null) {
                    val data = item.data
                    if (data != null) {
                        // The container is made visible again because a recycled row may have been
                        // hidden by the check below during an earlier bind.
                        holder.binding.container.visibility = View.VISIBLE
                        // The data is cast to a list without checking its elements, and subject
                        // taps are passed on to onItemClick.
                        val subjectAdapter = SectionRowAdapter(context, data as List<Any>) { onItemClick(it) }
                        holder.binding.subjectsList.adapter = subjectAdapter
                    }
                }

                // The block is read again, and the row is hidden when its data is null or empty.
                // An empty list is therefore set visible and then gone within the same bind.
                item = courseDetails?.overview?.blocks?.get(position)
                if (item?.data == null || (item.data as List<Any>).size == 0) {
                    holder.binding.container.visibility = View.GONE
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else if (holder is CourseIncludesViewHolder) {
            // Course-related
            try {
                holder.binding.header.text = "Your Course Includes"

                holder.binding.faqList.setHasFixedSize(true)
                // Course includes are laid out as a vertical grid of two columns.
                val linearLayoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
                holder.binding.faqList.layoutManager = linearLayoutManager
                // Each addItemDecoration call adds another decoration, so the count check keeps a
                // rebound row from stacking dividers.
                if (holder.binding.faqList.itemDecorationCount == 0) {
                    holder.binding.faqList.addItemDecoration(ListDividerDecoration(context))
                }
                holder.binding.faqList.itemAnimator = DefaultItemAnimator()

                // The includes come from courseincludes on the model rather than from a block, so
                // this row's content does not depend on its position.
                val item = courseDetails?.courseincludes
                if (item != null) {
                    val includesAdapter = LiveClassCourseAdapter(context, item)
                    holder.binding.faqList.adapter = includesAdapter
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else if (holder is FacultyViewHolder) {
            // Faculty
            try {
                // The same divider drawable serves for both the horizontal and the vertical grid
                // lines.
                val horizontalLineDrawable = ContextCompat.getDrawable(context, R.drawable.line_divider)
                val verticalLineDrawable = ContextCompat.getDrawable(context, R.drawable.line_divider)

                holder.binding.header.text = "Your Mentors"

                holder.binding.faqList.setHasFixedSize(true)
                val linearLayoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
                holder.binding.faqList.layoutManager = linearLayoutManager
                holder.binding.faqList.itemAnimator = DefaultItemAnimator()

                val item = courseDetails?.overview?.blocks?.get(position)
                item?.data?.let {
                    val list = it as List<*>
                    // The grid divider is added only when there are at least two mentors and no
                    // decoration is present yet. A row first bound with one mentor gains the
                    // divider when it is rebound with more.
                    if (list.size > 1 && holder.binding.faqList.itemDecorationCount == 0) {
                        holder.binding.faqList.addItemDecoration(
                            GridDividerDecoration(
                                horizontalLineDrawable, verticalLineDrawable, 2
                            )
                        )
                    }

                    // Each mentor entry is cast to a list without a check, so a wrong element type
                    // shows up only where LiveMentorAdapter reads it.
                    val faculty = LiveMentorAdapter(context, list as List<List<Any?>>)
                    holder.binding.faqList.adapter = faculty
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else if (holder is FaqViewHolder) {
            // FAQ
            try {
                val item = courseDetails?.overview?.blocks?.get(position)?.data
                if (item != null) {
                    val data = item as List<*>
                    // The FAQ adapter is set only when the data has at least four entries and the
                    // fourth is not null. A three-entry list therefore assigns no adapter in this
                    // bind.
                    if (data.size > 3 && data[3] != null) {

                        holder.binding.list.adapter = FaqAdapter(
                            context, data as List<Any>
                        ) { onItemClick(it) }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else if (holder is YoutubeViewHolder) {
            // Youtube videoid
            try {
                // The data is read as a nullable map. Any other type throws, and the catch skips
                // the row.
                val item = courseDetails?.overview?.blocks?.get(position)?.data as Map<*, *>?
                if (item?.get("videoid") != null && item["thumbnail"] != null) {
                    courseDetails?.overview?.blocks?.get(position)?.title?.let { title ->
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            holder.binding.titleText.text = Html.fromHtml(title, Html.FROM_HTML_MODE_LEGACY)
                        } else {
                            holder.binding.titleText.text = Html.fromHtml(title)
                        }
                    }

                    // The thumbnail value must be a String, which Glide then loads into the image
                    // view.
                    val s = item["thumbnail"] as String
                    val sharedPreferences = context.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
                    sharedPreferences.edit()
                    // The "nightmode" flag in that preferences file chooses the night or day
                    // placeholder that shows while the image loads.
                    if (sharedPreferences.getBoolean("nightmode", false)) {
                        Glide.with(context)
                            .load(s)
                            .placeholder(R.drawable.ic_image_placeholder_night)
                            .into(holder.binding.thumbnail)
                    } else {
                        Glide.with(context)
                            .load(s)
                            .placeholder(R.drawable.ic_image_placeholder)
                            .into(holder.binding.thumbnail)
                    }


                    // The listener receives the whole data map, not just the video id.
                    holder.binding.clickTarget.setOnClickListener(YoutubeClickListener(this, item))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else if (holder is YoutubeWebViewHolder) {
            // Youtube url direct
            try {
                // The data is cast to a non-null map, so a block without data throws and the catch
                // leaves the row unbound.
                val item = courseDetails?.overview?.blocks?.get(position)?.data as Map<Any, Any>
                if (item["url"] != null && item["thumbnail"] != null) {
                    courseDetails?.overview?.blocks?.get(position)?.title?.let { title ->
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            holder.binding.titleText.text = Html.fromHtml(title, Html.FROM_HTML_MODE_LEGACY)
                        } else {
                            holder.binding.titleText.text = Html.fromHtml(title)
                        }
                    }

                    // item["url"] must be a String. extractYoutubeId returns an empty string when
                    // it finds no id, and the embed page is still built from that empty string.
                    val videoId = extractYoutubeId(item["url"] as String)

                    // LiveCourseWebViewClient cancels navigation that starts inside the player
                    // page.
                    holder.binding.webView.webViewClient = LiveCourseWebViewClient()
                    // The listener is installed as the WebChromeClient, so this line compiles only
                    // because its type extends WebChromeClient.
                    holder.binding.webView.webChromeClient = overviewActionListener

                    holder.binding.webView.isHapticFeedbackEnabled = false
                    // JavaScript is enabled because the page consists of an embedded player
                    // iframe.
                    holder.binding.webView.settings.javaScriptEnabled = true
                    holder.binding.webView.settings.saveFormData = true

                    val youtubeEmbedded = buildYoutubeEmbedHtml(videoId)
                    // With the asset base URL, relative references in the page resolve against the
                    // app's assets folder.
                    holder.binding.webView.loadDataWithBaseURL(
                        "file:///android_asset/", youtubeEmbedded, "text/html", "UTF-8", null
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else if (holder is DownloadViewHolder) {
            // Download card
            try {
                val item = courseDetails?.overview?.blocks?.get(position)?.data
                item.let {
                    // The data must be a String. Null or any other type throws on this cast, and
                    // the catch skips the row.
                    val s = it as String
                    // Both title and subtitle are required. If either is null, neither the texts
                    // nor the click listener are set.
                    courseDetails?.overview?.blocks?.get(position)?.title?.let { title ->
                        courseDetails?.overview?.blocks?.get(position)?.subtitle?.let { subTitle ->
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                holder.binding.titleText.text = Html.fromHtml(title, Html.FROM_HTML_MODE_LEGACY)
                                holder.binding.subtitleText.text = Html.fromHtml(subTitle, Html.FROM_HTML_MODE_LEGACY)
                            } else {
                                holder.binding.titleText.text = Html.fromHtml(title)
                                holder.binding.subtitleText.text = Html.fromHtml(subTitle)
                            }

                            // The listener receives this adapter, the position and the string
                            // data.
                            holder.binding.content.setOnClickListener(DownloadClickListener(this, position, s))
                        }
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Maps each code from getItemViewType to a layout and a holder class. The holder class chosen
     * here decides which branch of onBindViewHolder binds the row later.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder

        when {
            viewType == 101 -> {
                // Inflating with a null parent means the root's layout_ attributes are not
                // resolved against the RecyclerView.
                val view = LayoutInflater.from(context).inflate(R.layout.recycler_item_live_row_overview, null, false)
                holder =
                        OverviewViewHolder(OverviewRowBinding.bind(view))

            }
            viewType == 103 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.recycler_item_live_row_sessions, null, false)
                holder =
                        SessionsViewHolder(SessionRowBinding.bind(view))

            }
            viewType == 104 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.recycler_item_live_row_subjects, null, false)
                holder =
                        SubjectsViewHolder(SubjectsRowBinding.bind(view))

            }
            viewType == 105 -> {
                // Codes 105 and 106 inflate the same binding and differ only in holder class,
                // which decides whether the includes branch or the mentors branch fills it.
                holder =
                        CourseIncludesViewHolder(LiveRowCourseIncludeBinding.inflate(LayoutInflater.from(context)))

            }
            viewType == 106 -> {
                holder =
                        FacultyViewHolder(LiveRowCourseIncludeBinding.inflate(LayoutInflater.from(context)))

            }
            viewType == 107 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.recycler_item_live_row_faq, null, false)
                holder =
                        FaqViewHolder(RecyclerWithTextBinding.bind(view))

            }
            viewType == 108 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.recycler_item_live_row_youtube, null, false)
                holder =
                        YoutubeViewHolder(YoutubeRowBinding.bind(view))

            }
            viewType == 1010 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.recycler_item_live_row_youtube_web, null, false)
                holder =
                        YoutubeWebViewHolder(WebCardBinding.bind(view))

            }
            viewType == 109 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.recycler_item_live_row_download, null, false)
                holder =
                        DownloadViewHolder(CardRowBinding.bind(view))

            }
            viewType == 1000 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.recycler_item_row_no_view, null, false)
                holder =
                        EmptyViewHolder(SimpleRootBinding.bind(view))

            }
            else -> {
                // This default covers 999 and every other unmatched code. onBindViewHolder has no
                // branch for this holder, so the row stays as inflated.
                val view = LayoutInflater.from(context).inflate(R.layout.recycler_item_feed_row_temp, null, false)
                holder =
                        TempFeedViewHolder(RootLayoutBinding.bind(view))

            }
        }
        return holder
    }


    class LiveCourseWebViewClient : WebViewClient() {

        /**
         * Returning true cancels every navigation the page starts, so links tapped in the embedded
         * player do not load in this view.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return true
        }
    }

    fun loadOverviewHtml(dataWebView: QuaraLixWebView, data: String?) {
        // Null or blank HTML skips the load, so the view keeps whatever it showed before.
        if (data != null && !data.isBlank()) {
            try {
                dataWebView.applyThemeColors()
                dataWebView.loadDataWithBaseURL(
                    "file:///android_asset/", data, "text/html", "UTF-8", null
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    fun extractYoutubeId(url: String): String {
        var videoId = ""
        var youTubeUrlRegExp: String? = ""

        try {
            val matcher = Pattern.compile(
                "(?<=youtu.be/|watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*"
            ).matcher(url)
            // With no match, the candidate becomes an empty string.
            youTubeUrlRegExp = if (matcher.find()) matcher.group() else ""
            val expression = "^^(http(s)?:\\/\\/)?((w){3}.)?youtu(be|.be)?(\\.com)?\\/.+"
            if (youTubeUrlRegExp.isNullOrBlank() && Pattern.compile(expression).matcher(url).find()) {
                // the group is read from the first matcher
                youTubeUrlRegExp = matcher.group()
            }
            // Only a non-blank candidate becomes the result; otherwise the initial empty string is
            // returned.
            if (!youTubeUrlRegExp.isNullOrBlank()) {
                videoId = youTubeUrlRegExp
            }
        } catch (e: Exception) {
            e.printStackTrace()
            if (!youTubeUrlRegExp.isNullOrBlank()) {
                videoId = youTubeUrlRegExp
            }
        }
        return videoId

    }

    fun buildYoutubeEmbedHtml(videoId: String): String {
        // Uri.encode percent-escapes characters outside letters, digits and a few marks, so the id
        // cannot close the quoted src attribute or add query parameters of its own.
        val encodedId = Uri.encode(videoId)
        // A padding-bottom of 56.25% of the width, with a height of 0, gives the container a 16:9
        // box, since 9 / 16 = 0.5625. The iframe is positioned absolutely to fill that box. The
        // encoded id appears twice, once in the embed path and once in the playlist parameter.
        return ("<style>\n"
                + ".video-container { \n"
                + "position: relative; \n"
                + "padding-bottom: 56.25%; \n"
                + "padding-top: 35px; \n"
                + "height: 0; \n"
                + "overflow: hidden; \n"
                + "}\n"
                + ".video-container iframe { \n"
                + "position: absolute; \n"
                + "top:0; \n"
                + "left: 0; \n"
                + "width: 100%; \n"
                + "height: 100%; \n"
                + "}\n"
                + "</style>\n" + "<div class=\"video-container\">\n" + "<iframe class=\"youtube-player\" "
                + "style=\"border: 0;min-width: 100%; min-height: 100%; max-width: 100%; max-height: 100%;"
                + "padding:0px; margin:0px\" " + "id=\"ytplayer\" type=\"text/html\" " + "src=\"http://www.youtube-nocookie.com/embed/" + encodedId + "?&autohide=1&modestbranding=1&rel=0&controls=1&mode=opaque&wmode=transparent&loop=1&playlist=" + encodedId + "&showinfo=0&autoplay=0\" " + "frameborder=\"0\" " + "allowfullscreen " + "autobuffer " + "controls " + "onclick=\"this.play()\">\n" + "</iframe>\n" + "<body style=margin:0;padding:0><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0,"
                + "target-densityDpi=device-dpi\" /></div>\n")
    }
}
