/*
 * Shows the answer options of a reviewed quiz question, giving each row a prefix from
 * Helpers.letterPrefixes and a style for its outcome. getItemViewType compares one-based option
 * numbers, as strings, with correctAnswer and selectedAnswer to choose a correct, a wrongly chosen
 * or a plain row. onCreateViewHolder inflates a separate layout and holder for each of these. Text
 * comes from textAnswers, which is URL-decoded before HTML parsing, or else from answerDataList,
 * whose chosen entry is parsed as HTML directly. setSelectedAnswer rebinds every row, so the types
 * are worked out again.
 */
package app.quiz

import android.content.Context
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.quiz3.Helpers
import app.ui.binding.TwoTextBinding
import app.ui.binding.TwoTextBinding2
import app.ui.binding.TwoTextRowBinding
import androidx.viewbinding.ViewBindings
import `in`.quaralix.regulatory.R
import java.net.URLDecoder

/**
 * adapter for answer when user chooses option to review in a quiz
 */
class AnswerReviewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private lateinit var context: Context

    /**
     * Set only by the list-of-lists constructor; reading it after the other constructor throws,
     * since lateinit has no default.
     */
    lateinit var answerDataList: List<List<String>>
    /**
     * When this is non-null it drives both the count and the text, and answerDataList is never
     * read.
     */
    private var textAnswers: List<String?>? = null
    /**
     * Index into each inner list of answerDataList, used for rows that hold more than one entry;
     * the text-list constructor leaves it at 0.
     */
    var correctIndex = 0
    /**
     * One-based option number as a string, compared with position + 1 in getItemViewType.
     */
    private var correctAnswer = ""
    /**
     * The property setter gets a different JVM name so it does not clash with setSelectedAnswer
     * below. Assigning the property directly changes the value but refreshes no rows.
     */
    @set:JvmName("assignSelectedAnswer")
    var selectedAnswer = ""

    constructor(context: Context, textAnswers: List<String?>?, selectedAnswer: String, correctAnswer: String) {
        this.context = context
        this.textAnswers = textAnswers
        this.selectedAnswer = selectedAnswer
        this.correctAnswer = correctAnswer
    }

    constructor(
        context: Context,
        answerDataList: List<List<String>>,
        correctIndex: Int,
        selectedAnswer: String,
        correctAnswer: String
    ) {
        this.context = context
        this.answerDataList = answerDataList
        this.correctIndex = correctIndex
        this.selectedAnswer = selectedAnswer
        this.correctAnswer = correctAnswer
    }

    override fun getItemCount(): Int {
        // Counts textAnswers when present; otherwise getAnswerLists reads the lateinit list.
        return if (textAnswers != null) {
            textAnswers!!.size
        } else {
            getAnswerLists().size
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Options are numbered from 1, so position 0 matches "1".
        val optionNumber = position + 1

        // 1: correct option, 2: wrongly selected option, 0: any other option
        val viewType = if (!selectedAnswer.equals("unattempted")) {
            if (optionNumber.toString() == correctAnswer) {
                1
            } else if ((correctAnswer != selectedAnswer) && (selectedAnswer == optionNumber.toString())) {
                2
            } else {
                0
            }
        } else
            0

        return viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // id reported when a required child view is missing
        var missingId = R.id.tv_option
        // missingId starts at tv_option because that is the last child checked in every branch. If
        // every earlier lookup succeeds, the absent view must be tv_option.
        if (viewType == 1) {
            // Correct rows need a data container as well as the two text views, so this branch
            // checks three children.
            val view = LayoutInflater.from(getContext())
                .inflate(R.layout.recycler_item_skholar_answer_correct, null, false)
            val dataContainer = ViewBindings.findChildViewById(view, R.id.rl_data_container) as RelativeLayout?
            if (dataContainer != null) {
                val primaryText = ViewBindings.findChildViewById(view, R.id.tv_answer) as AppCompatTextView?
                if (primaryText != null) {
                    val secondaryText = ViewBindings.findChildViewById(view, R.id.tv_option) as AppCompatTextView?
                    if (secondaryText != null) {
                        return CorrectViewHolder(
                            TwoTextRowBinding(view as RelativeLayout, dataContainer, primaryText, secondaryText)
                        )
                    }
                } else {
                    missingId = R.id.tv_answer
                }
            } else {
                missingId = R.id.rl_data_container
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        } else if (viewType == 2) {
            // Wrongly chosen rows have their own layout holding the two text views.
            val view = LayoutInflater.from(getContext())
                .inflate(R.layout.recycler_item_skholar_answer_wrong, null, false)
            val primaryText = ViewBindings.findChildViewById(view, R.id.tv_answer) as AppCompatTextView?
            if (primaryText != null) {
                val secondaryText = ViewBindings.findChildViewById(view, R.id.tv_option) as AppCompatTextView?
                if (secondaryText != null) {
                    return WrongViewHolder(
                        TwoTextBinding2(view as RelativeLayout, primaryText, secondaryText)
                    )
                }
            } else {
                missingId = R.id.tv_answer
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        } else {
            // Every other type uses the plain layout, including all rows when nothing was
            // attempted.
            val view = LayoutInflater.from(getContext())
                .inflate(R.layout.recycler_item_skholar_answer, null, false)
            val firstText = ViewBindings.findChildViewById(view, R.id.tv_answer) as AppCompatTextView?
            if (firstText != null) {
                val secondText = ViewBindings.findChildViewById(view, R.id.tv_option) as AppCompatTextView?
                if (secondText != null) {
                    return SelectedViewHolder(
                        TwoTextBinding(view as RelativeLayout, firstText, secondText)
                    )
                }
            } else {
                missingId = R.id.tv_answer
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The three branches differ only in the holder's binding fields. Each sets the prefix,
        // then the text from whichever source is active.
        if (holder is SelectedViewHolder) {
            try {
                // The prefix is looked up by adapter position, so Helpers.letterPrefixes needs an
                // entry for every position. A failed lookup ends in the catch below, leaving the
                // row's text unset.
                holder.binding.secondText.text = Helpers.letterPrefixes[position]

                textAnswers?.let {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        holder.binding.firstText.setText(
                            Html.fromHtml(
                                URLDecoder.decode(it[position], "UTF-8"),
                                Html.FROM_HTML_MODE_LEGACY
                            )
                        )
                    } else
                        holder.binding.firstText.setText(
                            Html.fromHtml(
                                URLDecoder.decode(
                                    it[position],
                                    "UTF-8"
                                )
                            )
                        )
                }

                // The elvis skips this block whenever textAnswers is set. Otherwise the entry at
                // correctIndex, or the only entry, is parsed as HTML without URL-decoding, unlike
                // the textAnswers path.
                textAnswers ?: getAnswerLists()[position].let {
                    val data = if (it.size > 1) {
                        it[correctIndex]
                    } else
                        it[0]

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        holder.binding.firstText.setText(
                            Html.fromHtml(
                                data,
                                Html.FROM_HTML_MODE_LEGACY
                            )
                        )
                    } else
                        holder.binding.firstText.setText(
                            Html.fromHtml(
                                data
                            )
                        )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (holder is CorrectViewHolder) {
            try {
                // The same steps as the plain row, written to the correct layout's primary and
                // secondary text views.
                holder.binding.secondaryText.text = Helpers.letterPrefixes[position]

                textAnswers?.let {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        holder.binding.primaryText.setText(
                            Html.fromHtml(
                                URLDecoder.decode(it[position], "UTF-8"),
                                Html.FROM_HTML_MODE_LEGACY
                            )
                        )
                    } else
                        holder.binding.primaryText.setText(
                            Html.fromHtml(
                                URLDecoder.decode(
                                    it[position],
                                    "UTF-8"
                                )
                            )
                        )
                }

                textAnswers ?: getAnswerLists()[position].let {
                    val data = if (it.size > 1) {
                        it[correctIndex]
                    } else
                        it[0]

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        holder.binding.primaryText.setText(
                            Html.fromHtml(
                                data,
                                Html.FROM_HTML_MODE_LEGACY
                            )
                        )
                    } else
                        holder.binding.primaryText.setText(
                            Html.fromHtml(
                                data
                            )
                        )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (holder is WrongViewHolder) {
            try {
                holder.binding.secondaryText.text = Helpers.letterPrefixes[position]

                textAnswers?.let {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        holder.binding.primaryText.setText(
                            Html.fromHtml(
                                URLDecoder.decode(it[position], "UTF-8"),
                                Html.FROM_HTML_MODE_LEGACY
                            )
                        )
                    } else
                        holder.binding.primaryText.setText(
                            Html.fromHtml(
                                URLDecoder.decode(
                                    it[position],
                                    "UTF-8"
                                )
                            )
                        )
                }

                textAnswers ?: getAnswerLists()[position].let {
                    val data = if (it.size > 1) {
                        it[correctIndex]
                    } else
                        it[0]
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        holder.binding.primaryText.setText(
                            Html.fromHtml(
                                data,
                                Html.FROM_HTML_MODE_LEGACY
                            )
                        )
                    } else
                        holder.binding.primaryText.setText(
                            Html.fromHtml(
                                data
                            )
                        )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Single read point for answerDataList. Calling it when the list-of-lists constructor was not
     * used throws UninitializedPropertyAccessException.
     */
    fun getAnswerLists(): List<List<String>> {
        return answerDataList
    }

    fun getContext(): Context {
        return context
    }

    /**
     * Going through this method rather than the property calls notifyDataSetChanged.
     * getItemViewType then runs again, and rows switch between the correct, wrong and plain
     * layouts.
     */
    fun setSelectedAnswer(selectedAnswer: String) {
        this.selectedAnswer = selectedAnswer
        notifyDataSetChanged()
    }

    /**
     * One holder class per view type, so onBindViewHolder dispatches on the holder's runtime class
     * rather than on the type number.
     */
    class SelectedViewHolder(val binding: TwoTextBinding) : RecyclerView.ViewHolder(binding.root)
    class CorrectViewHolder(val binding: TwoTextRowBinding) : RecyclerView.ViewHolder(binding.root)
    class WrongViewHolder(val binding: TwoTextBinding2) : RecyclerView.ViewHolder(binding.root)
}
