/*
 * Feeds a RecyclerView from examsInfo, where each row is expected to be a List<String> whose index
 * positions carry the texts, image sources and flags for one card. getItemViewType turns listType,
 * searchMode, upcoming and, for listType 2, the row's sixth element into a numeric view type.
 * onCreateViewHolder maps that number to one of seven view-holder classes with its binding, and
 * onBindViewHolder dispatches on the holder's class to fill it. Images load through Glide, with
 * placeholders chosen from a boolean "nightmode" preference, and most card texts pass through
 * Html.fromHtml. Each bind branch catches and prints its own exceptions, so a short or mistyped
 * row leaves a partly filled card instead of crashing.
 */
package app.liveclass

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

import app.ui.binding.HorizontalLiveClassBinding
import app.ui.binding.LiveClassTestItemBinding
import app.ui.binding.SearchLiveClassBinding
import app.ui.binding.TodayClassBinding
import app.ui.binding.UpcomingClassBinding

import `in`.quaralix.regulatory.R

import app.news.ItemClickListener

import app.ui.StyledTypefaceSpan

import viewholders.ExamBorderViewHolder
import viewholders.ExamCardViewHolder
import viewholders.ExamDualViewHolder
import viewholders.HorizontalLiveClassViewHolder
import viewholders.SearchLiveClassViewHolder
import viewholders.TodayClassViewHolder
import viewholders.UpcomingClassViewHolder
import app.liveclass.LiveClassItemClickForUrlListener as SearchLiveClassClickListener
import app.liveclass.LiveClassTestItemClickForUrlListener as ExamResultClickListener

/**
 * Adapter for the Live Class Section.
 *
 * */
class LiveClassAdapter(@JvmField val title:String, @JvmField val context:Context, val listType:Int, val examsInfo : List<Any>, val upcoming:Boolean, val searchMode:Boolean, @JvmField var onItemClick : ((Any) -> Unit)?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Shared Glide options, set up once in init; only the horizontal live-class row applies them,
     * so a change here affects no other card type.
     */
    private var requestOptions = RequestOptions()
    /**
     * Both typefaces are loaded from the app's assets once per adapter instance. Only the
     * today-class binding uses them, for its two-weight title-type span. A missing asset file
     * makes Typeface.createFromAsset throw, which would fail adapter construction itself, outside
     * any of the bind-time try/catch blocks.
     */
    var lightTypeface=Typeface.createFromAsset(context.assets, "fonts/SF-UI-Display_Light_Cyrillic.otf")
    var semiboldTypeface=Typeface.createFromAsset(context.assets, "fonts/SF_UI_Display_Semibold_Cyrillic.otf")

    /**
     * The night-mode flag is read a single time here for requestOptions. The per-row Glide calls
     * further down re-read the same key on every bind, so those rows follow a preference change
     * without a new adapter, while the horizontal row's placeholder stays as it was at
     * construction.
     */
    init {
        val sPrefs = context.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
        val editor = sPrefs.edit()
        val nightmode = sPrefs.getBoolean("nightmode", false)
        if (nightmode) {
            requestOptions.placeholder(R.drawable.ic_image_placeholder_night)
        } else {
            requestOptions.placeholder(R.drawable.ic_image_placeholder)
        }
        // Adds a centre crop and a 5-pixel corner radius to the shared options. Image requests for
        // the horizontal row inherit these transforms along with the placeholder chosen above.
        requestOptions.transform(CenterCrop()).transform(RoundedCorners(5))
    }

    /**
     * An empty examsInfo gives 0 rows; otherwise the count is the list size. The result is
     * therefore always examsInfo.size.
     */
    override fun getItemCount(): Int {
        return if (examsInfo.size > 0) {
            examsInfo.size
        } else {
            0
        }
    }

    /**
     * Chooses the layout per row. For listType 2, the row's element 5 decides: containing "AV"
     * gives 0x65, otherwise 0x66. Every other listType ignores row content: searchMode gives 0xC8,
     * then upcoming gives 0x67, else listType itself is returned. For example, listType 0 with
     * both flags false gives 0, which onCreateViewHolder maps to the horizontal card.
     */
    override fun getItemViewType(position: Int): Int {
        when (listType) {
            2 -> {
                try {
                    // The unchecked cast only fails once an element is read. A row that is not a
                    // list, has fewer than six entries, or holds null at index 5 throws here and
                    // falls through to the catch.
                    val item = examsInfo[position] as List<String>
                    if(item[5]!!.contains("AV")){
                        return 0x65
                    }else{
                        return 0x66
                    }
                }catch(e:Exception){
                    e.printStackTrace()
                }
                // Reached only when reading the listType-2 row failed, so type 2, and with it
                // ExamDualViewHolder, appears only for rows the two branches above could not
                // classify.
                return 2;
            }
            else -> {
                // searchMode is checked before upcoming, so a search list always shows search
                // cards even when upcoming is true.
                if(searchMode){
                    return 0xC8
                }else {
                    if (upcoming) {
                        return 0x67
                    } else {
                        return listType
                    }
                }
            }
        }
    }

    /**
     * Each holder gets a freshly inflated binding created from the adapter's context, not from
     * parent. The numeric cases must stay in step with the values getItemViewType returns.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when(viewType){
            0x65 -> {
                return  ExamCardViewHolder(LiveClassTestItemBinding.inflate(LayoutInflater.from(context)))
            }
            0x66 -> {
                return  ExamBorderViewHolder(LiveClassTestItemBinding.inflate(LayoutInflater.from(context)))
            }
            0x67 ->{
                return  UpcomingClassViewHolder(UpcomingClassBinding.inflate(LayoutInflater.from(context)))
            }
            0x0 ->{
                return  HorizontalLiveClassViewHolder(HorizontalLiveClassBinding.inflate(LayoutInflater.from(context)))
            }
            2 ->{
                return  ExamDualViewHolder(LiveClassTestItemBinding.inflate(LayoutInflater.from(context)))
            }
            0xC8 ->{
                return  SearchLiveClassViewHolder(SearchLiveClassBinding.inflate(LayoutInflater.from(context)))
            }
            else -> {
                // Any view type not listed above, such as a listType of 1 or 3 outside search and
                // upcoming mode, gets the today-class card.
                return  TodayClassViewHolder(TodayClassBinding.inflate(LayoutInflater.from(context)))
            }
        }

    }

    /**
     * Dispatches on the holder's runtime class rather than on viewType, so each branch relies on
     * onCreateViewHolder having paired the type with the matching holder. Each branch re-casts
     * examsInfo[position] to List<String> and reads fixed indices, then attaches a click listener
     * built from that same list.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ExamCardViewHolder -> {
                try {
                    // Row layout for this card: 0 time, 1 description, 2 score, 3 questions, 4
                    // status, 6 button label. Index 5 is not read here; getItemViewType already
                    // used it to pick this card.
                    val list = examsInfo[position] as List<String>
                    list[0]?.let {
                        holder.binding.timeText.text = it
                    }
                    list[1]?.let {
                        holder.binding.descText.text = it
                    }
                    // The filled green background and white text are set on every bind, not only
                    // on creation, because RecyclerView reuses holders between rows.
                    holder.binding.startTestButton.background =
                            ContextCompat.getDrawable(context, R.drawable.rounded_green_button)
                    holder.binding.startTestButton.setTextColor(
                            ContextCompat.getColor(
                                    context,
                                    R.color.const_white
                            )
                    )
                    list[2]?.let {
                        holder.binding.scoreText.text = it
                    }
                    list[3]?.let {
                        holder.binding.questionsText.text = it
                    }
                    list[4]?.let {
                        holder.binding.statusText.text = it
                    }
                    list[6]?.let {
                        holder.binding.startTestButton.text = it
                    }

                    // The listener receives the whole row list and this adapter; the index the
                    // catch stops at determines whether a listener from a previously bound row
                    // stays attached.
                    holder.binding.startTestButton.setOnClickListener(
                            LiveClassTestItemClickListener(list, this)
                    )
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
            is ExamBorderViewHolder -> {
                try {
                    // Row layout for this card: 0 time, 1 description, 2 title, 3 and 4 the two
                    // halves of the result, 5 accuracy, 7 button label.
                    val list = examsInfo[position] as List<String>
                    list[0]?.let {
                        holder.binding.timeText.text = it
                    }
                    list[1]?.let {
                        holder.binding.descText.text = it
                    }
                    holder.binding.startTestButton.background =
                            ContextCompat.getDrawable(context, R.drawable.round_green_boader_button)
                    holder.binding.startTestButton.setTextColor(
                            ContextCompat.getColor(
                                    context,
                                    R.color.border_green
                            )
                    )
                    list[2]?.let {
                        holder.binding.titleText.text = it
                    }

                    try {
                        // Joins indices 3 and 4 with a slash. For example, "12" and "20" give
                        // "12/20"; the first span then covers 0 to 3 ("12/") and the second covers
                        // 3 to 5 ("20").
                        val mSpannableString =
                                SpannableString(list[3] + "/" + list[4])

                        // The end index is the length of list[3] plus one, so the slash is
                        // coloured with the first part. A null list[3] throws on !! and is caught
                        // just below, leaving resultText as it was on the reused holder.
                        mSpannableString.setSpan(
                                ForegroundColorSpan(
                                        ContextCompat.getColor(
                                                context,
                                                R.color.const_black80
                                        )
                                ),
                                0,
                                list[3]!!.length + 1,
                                0
                        )

                        // Starts exactly where the first span ends, so together the two spans
                        // cover the whole string with no gap or overlap.
                        mSpannableString.setSpan(
                                ForegroundColorSpan(
                                        ContextCompat.getColor(
                                                context,
                                                R.color.const_black80
                                        )
                                ),
                                list[3]!!.length + 1,
                                mSpannableString.length,
                                0
                        )

                        // BufferType.SPANNABLE keeps the colour spans attached to the displayed
                        // text.
                        holder.binding.resultText.setText(
                                mSpannableString,
                                TextView.BufferType.SPANNABLE
                        )

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }


                    list[5]?.let {
                        holder.binding.accuracyText.text = it
                    }
                    list[7]?.let {
                        holder.binding.startTestButton.text = it
                    }
                    holder.binding.startTestButton.setOnClickListener(
                            ExamResultClickListener(list, this)
                    )
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
            is ExamDualViewHolder -> {
                try {
                    // This holder covers both layouts at once. Element 5 equal to exactly "AV"
                    // shows the questions layout with filled-button styling; any other non-null
                    // value shows the result layout with bordered-button styling.
                    val list = examsInfo[position] as List<String>

                    list[0]?.let {
                        holder.binding.timeText.text = it
                    }
                    list[1]?.let {
                        holder.binding.descText.text = it
                    }

                    // If list[5] is null, neither layout is touched, so the visibility and button
                    // style left from the holder's last row remain.
                    list[5]?.let {
                        if(it=="AV"){
                            holder.binding.questionsLayout.visibility=View.VISIBLE
                            holder.binding.resultLayout.visibility=View.GONE
                            holder.binding.startTestButton.background =ContextCompat.getDrawable(context, R.drawable.rounded_green_button)
                            holder.binding.startTestButton.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.const_white
                                )
                            )
                            list[2]?.let {
                                holder.binding.scoreText.text = it
                            }
                            list[3]?.let {
                                holder.binding.questionsText.text = it
                            }
                            list[4]?.let {
                                holder.binding.statusText.text = it
                            }
                            list[6]?.let {
                                holder.binding.startTestButton.text = it
                            }
                        }else{
                            // The result branch reads the same indices as the bordered card: 2
                            // title, 3 and 4 the score halves, 5 accuracy, 7 button label.
                            holder.binding.questionsLayout.visibility=View.GONE
                            holder.binding.resultLayout.visibility=View.VISIBLE
                            holder.binding.startTestButton.background =ContextCompat.getDrawable(context, R.drawable.round_green_boader_button)
                            holder.binding.startTestButton.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.border_green
                                )
                            )
                             list[2]?.let {
                                 holder.binding.titleText.text = it
                             }

                            try {
                                val mSpannableString =
                                    SpannableString(list[3] + "/" + list[4])

                                mSpannableString.setSpan(
                                    ForegroundColorSpan(
                                        ContextCompat.getColor(
                                            context,
                                            R.color.const_black80
                                        )
                                    ),
                                    0,
                                    list[3]!!.length + 1,
                                    0
                                )

                                mSpannableString.setSpan(
                                    ForegroundColorSpan(
                                        ContextCompat.getColor(
                                            context,
                                            R.color.const_black80
                                        )
                                    ),
                                    list[3]!!.length + 1,
                                    mSpannableString.length,
                                    0
                                )

                                holder.binding.resultText.setText(
                                    mSpannableString,
                                    TextView.BufferType.SPANNABLE
                                )

                            } catch (e: Exception) {
                                e.printStackTrace()
                            }


                            list[5]?.let {
                                holder.binding.accuracyText.text = it
                            }
                            list[7]?.let {
                                holder.binding.startTestButton.text = it
                            }
                        }
                    }

                    // Unlike the other exam cards, this listener also receives a third argument,
                    // 1, besides the row and the adapter.
                    holder.binding.startTestButton.setOnClickListener(
                            ItemClickListener(list, this, 1)
                    )
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
            is UpcomingClassViewHolder -> {
                try {
                    // Row layout for upcoming classes: 0 title, 1 time, 2 image source, 3 session
                    // type, 4 text appended to the time after " | ".
                    val list = examsInfo[position] as List<String>

                    // A value starting with "ic_" is treated as the name of a drawable bundled
                    // with the app; anything else is passed to Glide as given, for example a URL.
                    // A null list[2] throws here, which the outer catch absorbs, leaving the whole
                    // card unbound.
                    if (list[2]!!.startsWith("ic_")) {
                        val sPrefs = context.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
                        val editor = sPrefs.edit()
                        val nightmode = sPrefs.getBoolean("nightmode", false)
                        if (nightmode) {
                            // Resources.getIdentifier returns 0 when no drawable has that name;
                            // Glide is then asked to load resource id 0, and the error drawable is
                            // what gets shown.
                            Glide.with(context).load(
                                context.getResources().getIdentifier(
                                    list[2],
                                    "drawable", context.getPackageName()
                                )
                            )
                                .error(R.drawable.ic_placeholder_square_night)
                                .into(holder.binding.ivSessionType)
                        } else {
                            Glide.with(context).load(
                                context.getResources().getIdentifier(
                                    list[2],
                                    "drawable", context.getPackageName()
                                )
                            ).error(R.drawable.ic_placeholder_square).into(holder.binding.ivSessionType)
                        }
                    } else {
                        val sPrefs = context.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
                        val editor = sPrefs.edit()
                        val nightmode = sPrefs.getBoolean("nightmode", false)
                        if (nightmode) {
                            // Glide.with returns a non-null manager, so the safe calls never
                            // short-circuit. This branch sets only an error drawable, with no
                            // placeholder, unlike the horizontal and search cards.
                            Glide.with(context)
                                ?.load(list[2])
                                ?.error(R.drawable.ic_placeholder_square_night)
                                ?.into(holder.binding.ivSessionType)
                        } else {
                            Glide.with(context)
                                ?.load(list[2])
                                ?.error(R.drawable.ic_placeholder_square)
                                ?.into(holder.binding.ivSessionType)
                        }

                    }

                    try {
                        // API 24 and above use the two-argument Html.fromHtml with
                        // FROM_HTML_MODE_LEGACY; older versions only have the single-argument
                        // form. Both paths fill the same three views.
                        if (Build.VERSION.SDK_INT >= 24) {
                            holder.binding.tvSessionType.setText(
                                Html.fromHtml(
                                    list[3],
                                    Html.FROM_HTML_MODE_LEGACY
                                )
                            )
                            holder.binding.tvTitle.setText(Html.fromHtml(list[0], Html.FROM_HTML_MODE_LEGACY))
                            // A null list[1] or list[4] is rendered as the text "null" by string
                            // concatenation, not skipped.
                            holder.binding.tvTitleTime.setText(
                                Html.fromHtml(
                                    list[1] + " | " + list[4],
                                    Html.FROM_HTML_MODE_LEGACY
                                )
                            )


                        } else {
                            holder.binding.tvSessionType.setText(Html.fromHtml(list[3]))
                            holder.binding.tvTitle.setText(Html.fromHtml(list[0]))
                            holder.binding.tvTitleTime.setText(Html.fromHtml(list[1] + " | " + list[4]))


                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // The click target is the play-image area, not the whole card, and the
                    // listener receives this adapter and the row.
                    holder.binding.rlPlayImage.setOnClickListener(
                            LiveClassListOpenListener(
                                    this,
                                    list
                            )
                    )
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
            is TodayClassViewHolder -> {
                try {
                    // Row layout for today's classes: 0 title, 1 time, 2 image source, 3 session
                    // type, 4 time left, 6 a string split on "@" for the title-type line. Index 5
                    // is not read here.
                    val list = examsInfo[position] as List<String>

                    if (list[2]!!.startsWith("ic_")) {
                        val sPrefs = context.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
                        val editor = sPrefs.edit()
                        val nightmode = sPrefs.getBoolean("nightmode", false)
                        if (nightmode) {
                            Glide.with(context).load(
                                context.getResources().getIdentifier(
                                    list[2],
                                    "drawable", context.getPackageName()
                                )
                            )
                                .error(R.drawable.ic_placeholder_square_night)
                                .into(holder.binding.ivSessionType)
                        } else {
                            Glide.with(context).load(
                                context.getResources().getIdentifier(
                                    list[2],
                                    "drawable", context.getPackageName()
                                )
                            ).error(R.drawable.ic_placeholder_square).into(holder.binding.ivSessionType)
                        }
                    } else {
                        val sPrefs = context.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
                        val editor = sPrefs.edit()
                        val nightmode = sPrefs.getBoolean("nightmode", false)
                        if (nightmode) {
                            Glide.with(context)
                                ?.load(list[2])
                                ?.error(R.drawable.ic_placeholder_square_night)
                                ?.into(holder.binding.ivSessionType)
                        } else {
                            Glide.with(context)
                                ?.load(list[2])
                                ?.error(R.drawable.ic_placeholder_square)
                                ?.into(holder.binding.ivSessionType)
                        }

                    }

                    // Stays empty if the HTML block below throws before it is assigned, in which
                    // case the split below fails and the fallback sets an empty title type.
                    var lastClass:String=""



                    try {
                        if (Build.VERSION.SDK_INT >= 24) {
                            holder.binding.tvSessionType.setText(
                                Html.fromHtml(
                                    list[3],
                                    Html.FROM_HTML_MODE_LEGACY
                                )
                            )
                            holder.binding.tvTitle.setText(Html.fromHtml(list[0], Html.FROM_HTML_MODE_LEGACY))
                            holder.binding.tvSessionTimeLeft.setText(
                                Html.fromHtml(
                                    list[4],
                                    Html.FROM_HTML_MODE_LEGACY
                                )
                            )
                            holder.binding.tvTitleTime.setText(
                                Html.fromHtml(
                                    list[1],
                                    Html.FROM_HTML_MODE_LEGACY
                                )
                            )
                            // The HTML is flattened with toString, dropping any markup spans,
                            // because the text is re-split and restyled below.
                            lastClass=Html.fromHtml(
                                list[6],
                                Html.FROM_HTML_MODE_LEGACY
                            ).toString()
                        } else {
                            holder.binding.tvSessionType.setText(Html.fromHtml(list[3]))
                            holder.binding.tvTitle.setText(Html.fromHtml(list[0]))
                            holder.binding.tvSessionTimeLeft.setText(Html.fromHtml(list[4]))
                            holder.binding.tvTitleTime.setText(Html.fromHtml(list[1]))
                            lastClass=Html.fromHtml(
                                list[6])
                                .toString()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // Only the first two "@" pieces are used. "Maths@5 PM" gives "Maths-5 PM",
                    // with the light span over 0 to 5 ("Maths") and the semibold span over 5 to 10
                    // ("-5 PM"). Text after a second "@" is dropped.
                    try{
                        val firstStr=lastClass.split("@")[0]
                        // A string with no "@" yields a single piece, so index 1 throws and
                        // control moves to the fallback in the catch.
                        val secStr=lastClass.split("@")[1]

                        val mSpannableString =
                            SpannableString(firstStr + "-" + secStr)

                        mSpannableString.setSpan(
                            StyledTypefaceSpan(
                                "",
                                lightTypeface

                            ),
                            0,
                            firstStr.length,
                            SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        // The end index is firstStr.length plus secStr.length plus one, which
                        // equals the full length of the joined string, so the dash and the second
                        // piece are both semibold.
                        mSpannableString.setSpan(
                            StyledTypefaceSpan(
                                "",
                                semiboldTypeface

                            ),
                            firstStr.length,
                            firstStr.length+secStr.length+1,
                            SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        holder.binding.tvTitleType.setText(mSpannableString)
                    }catch(e:Exception){
                        // printStackTrace returns Unit, which is not null, so the also block
                        // always runs: the plain text with every "@" replaced by "-" is shown
                        // without styling.
                        e.printStackTrace()?.also {
                            holder.binding.tvTitleType.setText(lastClass.replace("@","-"))
                        }
                    }

                    // Unlike the upcoming card, the whole card is clickable here, and it uses a
                    // different listener class that receives the adapter and the row.
                    holder.binding.root.setOnClickListener(
                            LiveClassListOpenAltListener(
                                    this,
                                    list
                            )
                    )

                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
            is HorizontalLiveClassViewHolder -> {
                try {
                    // Row layout for horizontal cards: 0 image URL, 1 title, 2 details, 3 start
                    // text. This is the only row whose image request uses the shared
                    // requestOptions.
                    val list = examsInfo[position] as List<String>

                    list[1]?.let {
                        holder.binding.tvLiveclassTitle.text = it
                    }
                    // Details and start text are hidden with GONE when null, empty or only
                    // whitespace, so the card collapses instead of leaving blank lines. Both
                    // branches set visibility, so a reused holder never keeps the previous row's
                    // state.
                    if(!list[2].isNullOrBlank()){
                        holder.binding.tvLiveclassDetails.visibility=View.VISIBLE
                        holder.binding.tvLiveclassDetails.text=list[2]
                    }else{
                        holder.binding.tvLiveclassDetails.visibility=View.GONE
                    }
                    if(!list[3].isNullOrBlank()){
                        holder.binding.tvLiveclassStarts.visibility=View.VISIBLE
                        holder.binding.tvLiveclassStarts.text=list[3]
                    }else{
                        holder.binding.tvLiveclassStarts.visibility=View.GONE
                    }
                    // A null list[0] skips the load entirely, so a reused holder keeps the image
                    // from its previous row.
                    list[0]?.let {
                        Glide.with(context)
                                .load(it) //Give Image url to load in ImageView.
                                .apply(requestOptions)
                                .into(holder.binding.ivTest)
                    }

                    // The listener receives the row and this adapter.
                    holder.binding.root.setOnClickListener(LiveClassItemClickListener(list,this))
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
            is SearchLiveClassViewHolder -> {
                try {
                    // The search card uses the same index layout as the horizontal card but builds
                    // its image request inline instead of using requestOptions.
                    val list = examsInfo[position] as List<String>
                    list[1]?.let {
                        holder.binding.tvLiveclassTitle.text = it
                    }
                    if(!list[2].isNullOrBlank()){
                        holder.binding.tvLiveclassDetails.visibility=View.VISIBLE
                        holder.binding.tvLiveclassDetails.text=list[2]
                    }else{
                        holder.binding.tvLiveclassDetails.visibility=View.GONE
                    }
                    if(!list[3].isNullOrBlank()){
                        holder.binding.tvLiveclassStarts.visibility=View.VISIBLE
                        holder.binding.tvLiveclassStarts.text=list[3]
                    }else{
                        holder.binding.tvLiveclassStarts.visibility=View.GONE
                    }
                    // The same drawable serves as placeholder and error image, picked from the
                    // night-mode preference read on this bind. No crop or corner transform is
                    // applied here.
                    list[0]?.let {
                        val sPrefs = context.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
                        val editor = sPrefs.edit()
                        val nightmode = sPrefs.getBoolean("nightmode", false)
                        if (nightmode) {
                            Glide.with(context)?.load(it)?.placeholder(R.drawable.ic_image_placeholder_night)?.error(R.drawable.ic_image_placeholder_night)
                                ?.into(holder.binding.ivTest)
                        } else {
                            Glide.with(context)?.load(it)?.placeholder(R.drawable.ic_image_placeholder)?.error(R.drawable.ic_image_placeholder)
                                ?.into(holder.binding.ivTest)
                        }
                    }

                    // The imported alias SearchLiveClassClickListener names the class
                    // LiveClassItemClickForUrlListener. It receives the row and this adapter.
                    holder.binding.root.setOnClickListener(SearchLiveClassClickListener(list,this))
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
        }
    }
}
