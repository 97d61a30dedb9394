/*
 * Binds podcast rows from podCastData, where each row is a list read by index: 0 is the title, 1
 * is the URL, and 2 is an optional duration in seconds. Each row's play or pause icon, spinner and
 * border come from three sources: the selectionListener controller's prepared flag, URL and
 * playing state; the shared PodCastServiceHolder.service paused flag; and the adapter's
 * showProgress flag. onCreateViewHolder looks up every child view by id and wraps them in a
 * RowPodcastViewBinding. Each bind attaches a new PodCastClickListener to the row border with the
 * holder, the adapter and the position.
 */
package app.podcast.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.podcast.PodCastServiceHolder
import app.ui.binding.RowPodcastViewBinding
import app.viewholder.ItemBindingViewHolder
import `in`.quaralix.regulatory.R

@Suppress("NAME_SHADOWING")
class PodCastAdapter(private val context: Context?, var podCastData: List<List<Any>>,
    selectedPodcast: String,
    var selectionListener: PodCastServiceHolder.PodCastController?
) : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    /**
     * Read only for the row whose URL matches a prepared controller that is not paused; when true
     * it takes precedence over the playing check and shows the spinner with a pause icon.
     */
    var showProgress = false

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemBinding = (holder as ItemBindingViewHolder)

            podCastData.let {
                // If the title is null, the text is left as it is, so a recycled row keeps the
                // title of whatever it showed before.
                if(it[position][0] != null) {
                    itemBinding.binding.title.text = it[position][0].toString()
                }
            }

            // Rows with two or fewer entries have no duration, and the else branch blanks the
            // field.
            if (podCastData[position].size > 2) {
                podCastData.let {
                    if(it[position][2] != null) {
                        val durationInSecs = it[position][2]
                        durationInSecs?.let { time ->
                            // Shown as total minutes and seconds, hours folded into the minutes
                            var i = Math.round(time.toString().toDouble())
                            var remSeconds = i * 1000L
                            remSeconds /= 1000L
                            // Example: 3725.4 rounds to 3725, which gives 1 hour, (3725 - 3600) /
                            // 60 = 1 minute and 5 seconds. The hour then adds 60 minutes, so the
                            // text is "61:05".
                            val dhours = (remSeconds / 3600).toInt()
                            var dminutes = ((remSeconds - dhours * 3600) / 60).toInt()
                            val dseconds = (remSeconds % 60).toInt()

                            val hTom = dhours * 60
                            val sec = dseconds

                            if (dhours > 0)
                                dminutes += hTom

                            val min: Int = dminutes

                            // Seconds are padded to two digits but minutes are not, so 65 seconds
                            // shows as "1:05".
                            val time = if (sec < 10) "$min:0$sec" else "$min:$sec"

                            itemBinding.binding.duration.text = time
                        }

                    }
                }
            } else {

                    // The duration must be cleared here because holders are recycled and could
                    // still show another row's duration.
                    itemBinding.binding.duration.text = ""
            }

        // If the controller is missing or not prepared, every row gets the idle look: no spinner,
        // a play icon and the unselected border.
        if (selectionListener?.isPrepared == true) {
            var isSelected = selectionListener?.url?.equals(podCastData[position][1].toString())

            if (isSelected == true) {
                // A null service counts as not paused, so only a service that reports paused makes
                // the matching row look idle.
                val selected = selectionListener != null &&
                        !(PodCastServiceHolder.service?.let { it.isPaused!! } ?: false)

                // The branch order matters: paused wins over showProgress, and showProgress wins
                // over isPlaying.
                when {
                    !selected -> {
                        itemBinding.binding.progress.visibility = View.GONE
                        itemBinding.binding.icon.setImageResource(R.drawable.ic_play_list)
                        itemBinding.binding.border.setBackgroundResource(R.drawable.video_border_unselected)
                    }
                    showProgress -> {
                        itemBinding.binding.progress.visibility = View.VISIBLE
                        itemBinding.binding.icon.setImageResource(R.drawable.ic_pause_list)
                        itemBinding.binding.border.setBackgroundResource(R.drawable.video_border_selected)
                    }
                    selectionListener != null && selectionListener!!.isPlaying -> {
                        itemBinding.binding.progress.visibility = View.GONE
                        itemBinding.binding.icon.setImageResource(R.drawable.ic_pause_list)
                        itemBinding.binding.border.setBackgroundResource(R.drawable.video_border_selected)
                    }
                    else -> {
                        itemBinding.binding.progress.visibility = View.GONE
                        itemBinding.binding.icon.setImageResource(R.drawable.ic_play_list)
                        itemBinding.binding.border.setBackgroundResource(R.drawable.video_border_unselected)
                    }
                }
            } else {
                itemBinding.binding.progress.visibility = View.GONE
                itemBinding.binding.icon.setImageResource(R.drawable.ic_play_list)
                itemBinding.binding.border.setBackgroundResource(R.drawable.video_border_unselected)
            }
        } else {
            itemBinding.binding.progress.visibility = View.GONE
            itemBinding.binding.icon.setImageResource(R.drawable.ic_play_list)
            itemBinding.binding.border.setBackgroundResource(R.drawable.video_border_unselected)
        }


        // The listener is rebuilt on every bind so that it carries the current position of the
        // recycled holder.
        itemBinding.binding.border.setOnClickListener(PodCastClickListener(itemBinding, this,position))
    }

    /**
     * Each required child is looked up in turn, and missingId is advanced just before each lookup.
     * On the first lookup that returns null, the code falls through to the throw, which names that
     * id.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.row_podcast_view, parent, false)
        // The id last looked up names the child view that is missing
        var missingId = R.id.border_layout
        val borderLayout = ViewBindings.findChildViewById(view, R.id.border_layout) as LinearLayout?
        if (borderLayout != null) {
            // The inflated root must be a CardView. It is passed twice, once as the binding root
            // and once as the card.
            val cardView = view as CardView
            missingId = R.id.desc_list
            val descList = ViewBindings.findChildViewById(view, R.id.desc_list) as TextView?
            if (descList != null) {
                missingId = R.id.list
                val list = ViewBindings.findChildViewById(view, R.id.list) as TextView?
                if (list != null) {
                    missingId = R.id.list_icon
                    val listIcon = ViewBindings.findChildViewById(view, R.id.list_icon) as ImageView?
                    if (listIcon != null) {
                        missingId = R.id.list_title
                        val listTitle = ViewBindings.findChildViewById(view, R.id.list_title) as TextView?
                        if (listTitle != null) {
                            missingId = R.id.progressBar2
                            val progressBar = ViewBindings.findChildViewById(view, R.id.progressBar2) as ProgressBar?
                            if (progressBar != null) {
                                val dataBinding = RowPodcastViewBinding(cardView, borderLayout, cardView, descList,
                                    list, listIcon, listTitle, progressBar)
                                return ItemBindingViewHolder(dataBinding)
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun getItemCount(): Int {
        // Returns 0 for an empty list.
        return if (!podCastData.isNullOrEmpty()) podCastData.size else 0
    }


}
