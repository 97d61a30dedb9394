package app.offline.files

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import `in`.quaralix.regulatory.R
import java.io.File
import java.net.URLDecoder

/**
 * Rows of the saved-notes list (NotesDownloadListActivity): one per note directory, titled with
 * its decoded name. Tapping a row opens the note offline (OfflineFileClickListener); the delete
 * icon hands the file and its position to [onFileClick] (ItemClickListener).
 */
class OfflineFilesFragment(
    @JvmField val context: Context,
    @JvmField val files: List<File>,
    @JvmField val onFileClick: (File, Int) -> Unit,
) : RecyclerView.Adapter<OfflineFilesFragment.NoteHolder>() {

    class NoteHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById<TextView>(R.id.tv_note_title)!!
        val delete: ImageView = view.findViewById<ImageView>(R.id.iv_note_delete)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoteHolder =
        NoteHolder(LayoutInflater.from(parent.context).inflate(R.layout.recycler_item_offline_note, parent, false))

    override fun onBindViewHolder(holder: NoteHolder, position: Int) {
        val name = files[position].name
        holder.title.text = try {
            URLDecoder.decode(name, "UTF-8")
        } catch (e: Exception) {
            name
        }
        holder.itemView.setOnClickListener(OfflineFileClickListener(this, position))
        holder.delete.setOnClickListener(ItemClickListener(this, position))
    }

    override fun getItemCount(): Int = files.size
}
