package wordcloud

import android.app.Activity
import android.content.Intent
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import `in`.quaralix.prep.data.dto.wordcloud.WordCloudWordModel
import `in`.quaralix.prep.ui.component.wordcloud.WordCloudDetailsActivity

/**
 * The words of one month's word cloud, each drawn in a size that grows with its weight relative to
 * dominantWeight. A tap opens WordCloudDetailsActivity with the word, its link and monthYear.
 */
class WordCloudAdapter(
    private val activity: Activity,
    private val words: List<WordCloudWordModel>,
    private val dominantWeight: Int,
    private val monthYear: String?,
) : RecyclerView.Adapter<WordCloudAdapter.WordViewHolder>() {

    class WordViewHolder(val wordText: AppCompatTextView) : RecyclerView.ViewHolder(wordText)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WordViewHolder {
        val wordText = AppCompatTextView(parent.context)
        wordText.layoutParams = FlexboxLayoutManager.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        wordText.gravity = Gravity.CENTER
        return WordViewHolder(wordText)
    }

    override fun onBindViewHolder(holder: WordViewHolder, position: Int) {
        val word = words[position]
        holder.wordText.text = word.keyword
        // The dominant weight gets MAX_TEXT_SP, weight 0 MIN_TEXT_SP; a weight above the dominant
        // one (or a dominant weight of 0) is drawn at the largest size.
        val share = if (dominantWeight > 0) word.weight.toFloat() / dominantWeight else 1f
        val size = MIN_TEXT_SP + (MAX_TEXT_SP - MIN_TEXT_SP) * share.coerceIn(0f, 1f)
        holder.wordText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
        holder.wordText.setOnClickListener {
            val intent = Intent(activity, WordCloudDetailsActivity::class.java)
            intent.putExtra("word_cloud_click_word", word.keyword)
            intent.putExtra("word_cloud_click_url", word.url)
            intent.putExtra("word_cloud_click_month", monthYear)
            activity.startActivity(intent)
        }
    }

    override fun getItemCount(): Int = words.size

    companion object {
        const val MIN_TEXT_SP = 14f
        const val MAX_TEXT_SP = 34f
    }
}
