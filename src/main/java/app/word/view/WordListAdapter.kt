package app.word.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * One row per word entry; element 0 of each entry is the word shown. The list is shared with the
 * caller, which fills it and calls notifyDataSetChanged; taps are handled by the caller's touch
 * listener on the RecyclerView.
 */
class WordListAdapter(
    private val context: Context,
    private val items: ArrayList<ArrayList<String>>,
) : RecyclerView.Adapter<WordListAdapter.WordViewHolder>() {

    class WordViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val word: TextView = view.findViewById<TextView>(android.R.id.text1)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WordViewHolder =
        WordViewHolder(
            LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false)
        )

    override fun onBindViewHolder(holder: WordViewHolder, position: Int) {
        holder.word.text = items[position].getOrNull(0) ?: ""
    }

    override fun getItemCount(): Int = items.size
}
