/*
 * Feeds a RecyclerView with one card per ebook entry. Each bind reads the shared night-mode flag
 * to pick the card and text colours, renders the entry's title as HTML, and sets a card click that
 * passes the entry's url to the optional callback given at construction.
 */
package app.ebook

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CardContentBinding
import `in`.quaralix.prep.skholar.data.models.ebooks.EbookFiles
import `in`.quaralix.regulatory.R

class EbookAdapter(private val context: Context, private val ebooks: List<EbookFiles>, private var onEbookClick: ((String) -> Unit)?) :

    RecyclerView.Adapter<EbookAdapter.EbookViewHolder>() {






    override fun getItemCount(): Int {
        return ebooks.size
    }

    override fun onBindViewHolder(holder: EbookViewHolder, position: Int) {

        // The night-mode flag is read on every bind rather than cached, so a changed preference
        // shows up the next time a card is bound.
        val nightModeSharedPrefs = context.getSharedPreferences(
            "oliveboardpref",
            0
        )
        nightModeSharedPrefs.edit()
        val isDarkThemeOn = nightModeSharedPrefs.getBoolean("nightmode", false)
        if (!isDarkThemeOn) {
            holder.binding.text.setTextColor(Color.parseColor("#3D4645"))
            holder.binding.card.setCardBackgroundColor(Color.parseColor("#FFFFFF"))
        } else {
            holder.binding.text.setTextColor(Color.parseColor("#FFFFFF"))
            holder.binding.card.setCardBackgroundColor(Color.parseColor("#404040"))
        }


        val ebook: EbookFiles = ebooks[position]
        if (ebook?.titletext != null) {
            // FROM_HTML_MODE_COMPACT needs API 24 (N); older devices use the single-argument
            // fromHtml overload.
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)) {
                holder.binding.text.text = (Html.fromHtml(
                    ebook.titletext,
                    Html.FROM_HTML_MODE_COMPACT
                ))
            } else {
                holder.binding.text.text = (Html.fromHtml(ebook.titletext))
            }
        }

        holder.binding.card.setOnClickListener {
            // The callback is checked at click time, so a null callback makes the click do
            // nothing. The position is the bind-time index captured by the lambda.
            if (onEbookClick != null) onEbookClick!!.invoke(ebooks[position].url) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EbookViewHolder {
        // The item is inflated with a null parent, so its layout params are not resolved against
        // the RecyclerView.
        val v = LayoutInflater.from(context).inflate(R.layout.recycler_item_skholar_ebook,null,false)
        val binding = CardContentBinding.bind(v)
        return EbookViewHolder(binding)
    }

    class EbookViewHolder(val binding:CardContentBinding) : RecyclerView.ViewHolder(binding.root) {

    }
}
