/*
 * Shows a poll's option strings as a RecyclerView list of radio-button rows and records a vote.
 * Each row gets its option text, HTML-decoded. Click listeners are attached to the text, the
 * button and the row layout only when a callback is supplied, and each listener receives this
 * adapter, the holder and the position. voteOnPoll checks connectivity and login, adds the vote to
 * the post's result and recomputes percentages. It then swaps the post's list to a
 * PollResultAdapter, submits the vote, posts PollSuccess on EventBus and re-renders the post.
 */
package app.discuss2

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.contract.PollCallback
import app.ui.binding.PollOptionBinding
import app.util.LoginUtils
import androidx.viewbinding.ViewBindings
import org.greenrobot.eventbus.EventBus
import `in`.quaralix.prep.data.dto.discuss.PollResult
import `in`.quaralix.prep.data.eventbus.PollSuccess
import `in`.quaralix.regulatory.R
import com.google.gson.Gson

class PollOptionsAdapter(
    val activity: Activity,
    val fragmentManager: Fragment?,
    val options: Array<String?>?,
    val callback: PollCallback?
) : RecyclerView.Adapter<PollOptionsAdapter.PollViewHolder>() {

    /**
     * Embedding the view to bind the data
     */
    inner class PollViewHolder(@JvmField var binding: PollOptionBinding) : RecyclerView.ViewHolder(
        binding.root
    )

    init {
        LayoutInflater.from(activity)
    }

    /**
     * The binding is built by hand: the inflated root must be a RelativeLayout, which serves as
     * both the root and the option layout. If either child id is missing, a NullPointerException
     * names the first missing one, so the layout must keep both ids.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PollViewHolder {
        // Creating the layout for the view
        val view = LayoutInflater.from(parent.context).inflate(R.layout.disc_item_show_polls, parent, false)
        // Binding the required child views; fails with the id of the first missing one
        var missingId = R.id.bind_poll_rb_option
        val optionButton: RadioButton? = ViewBindings.findChildViewById(view, R.id.bind_poll_rb_option)
        if (optionButton != null) {
            val layout = view as RelativeLayout
            val optionText: TextView? = ViewBindings.findChildViewById(view, R.id.bind_poll_tv_option)
            if (optionText != null) {
                return PollViewHolder(PollOptionBinding(layout, optionButton, layout, optionText))
            }
            missingId = R.id.bind_poll_tv_option
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Binding the data to the views.
     */
    override fun onBindViewHolder(holder: PollViewHolder, position: Int) {
        // Setting option for poll
        if (options == null) return
        val option = options[position]
        // A null entry is skipped in this bind call, so that row gets no text and no listeners.
        if (option == null) return
        holder.binding!!.optionText.setText(LoginUtils.decodeHtml(option)) //To decode the html text
        // With no callback the rows are display-only.
        if (callback != null) {
            holder.binding!!.optionText.setOnClickListener(
                PollOptionClickListener(
                    this, holder, position
                )
            )
            holder.binding.optionButton.setOnClickListener(
                PollOptionTapListener(
                    this, holder, position
                )
            )
            holder.binding!!.optionLayout.setOnClickListener(
                PollOptionSelectListener(
                    this, holder, position
                )
            )
        }
    }

    /**
     * The radio button is checked before the other steps. It is unchecked again when offline, when
     * requireLogin returns false, or when the post has no result to update.
     */
    fun voteOnPoll(optionCB: RadioButton, position: Int) {

        val connectivityManager =
            activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = connectivityManager.activeNetworkInfo
        if (info != null && info.isConnected()) {
            //network connection

            optionCB.setChecked(true)
            if (LoginUtils.requireLogin(activity, fragmentManager, 1)) { //To comfirm if the user is valid or not.

                // The callback must be a PostAdapter.PollVoteCallback here; any other PollCallback
                // throws ClassCastException.
                val voteCallBack = callback as PostAdapter.PollVoteCallback?

                val post = voteCallBack!!.getPost()
                // Votes are stored 1-based, so position 0 is recorded as vote 1.
                post.setVoted((position + 1))

                var result: PollResult? = null
                // A stored JSON string from getVoteResultPre takes priority over the already
                // parsed getPollResult.
                if (post.getVoteResultPre() != null) {
                    result = Gson().fromJson(
                        post.getVoteResultPre()!!,
                        PollResult::class.java
                    )
                } else if (post.getPollResult() != null) {
                    result = post.getPollResult()
                }

                if (result != null) {
                    var nv = result.getNv()

                    // Adds this vote to the chosen option's count in place.
                    nv[position] = (nv[position] as Int) + 1
                    result.setNv(nv)

                    var total = 0
                    for (i in nv) total += i

                    // The guard avoids dividing by zero. Only when it passes are the percentages
                    // set and the result stored on the post. Example: counts [3,1] with a vote on
                    // option 0 become [4,1], total 5, giving "80.0%" and "20.0%".
                    if (total > 0) {
                        val percentages: MutableList<String?> =
                            ArrayList<String?>()

                        for (i in nv) {
                            val percentage = (i.toFloat() / total.toFloat() * 100f)
                            percentages.add(percentage.toString() + "%")
                        }
                        result.setPerc(percentages)

                        post.setPollResult(result)
                    }

                    // The post's list switches to a PollResultAdapter in results mode, showing the
                    // updated counts before submitVote is called.
                    val adapter: PollResultAdapter = PollResultAdapter(
                        voteCallBack.owner.activity,
                        post.getPollOptsArray(),
                        result, post.getVoted(),
                        true
                    )
                    voteCallBack.holder!!.binding.body.bindPostRvMcq.setAdapter(adapter)
                    // submitVote receives the 1-based option as a string and the holder's current
                    // adapter position.
                    voteCallBack.owner.callback.submitVote(
                        post.getPostId(), (position + 1).toString(), voteCallBack.holder!!.adapterPosition,
                        voteCallBack.flag
                    )

                    EventBus.getDefault().post(
                        PollSuccess(
                            result,
                            post.getPostId(),
                            post.getVoted()
                        )
                    )
                }

                val binding = voteCallBack.holder!!.binding
                // bindPost re-renders the post's header and footer from the updated post, even
                // when no result was found.
                voteCallBack.owner.bindPost(binding.header.categoryText, binding.header.letterIcon, binding.header.usernameText,
                    binding.header.dateText, binding.footer.likeText, binding.footer.commentLayout, binding.footer.shareLayout,
                    binding.footer.likeIcon, binding.footer.likeCountText, binding.footer.commentCountText,
                    binding.footer.attemptsLabel, binding.footer.attemptsCountText, true, binding.footer.commentsList,
                    binding.header.menuIcon, binding.header.headerLayout, post, voteCallBack.holder!!.adapterPosition,
                    true, binding.header.badgeLayout, binding.header.badgeText, binding.header.badgeIcon)

                if (result == null) {
                    optionCB.setChecked(false)
                }
            } else optionCB.setChecked(false)
        } else {
            //No internet connection
            optionCB.setChecked(false)
            Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Returning the size of the options.
     */
    override fun getItemCount(): Int {
        // Null options produce an empty list.
        return if (options == null) {

            0
        } else {

            options.size
        }
    }


}
