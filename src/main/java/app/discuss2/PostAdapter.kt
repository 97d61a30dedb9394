/*
 * Shows discussion posts in a RecyclerView, giving each post a card by its type (plain, essay,
 * poll, or a hidden/unfollowed notice) and adding a load-more footer row after the posts.
 * onCreateViewHolder builds each card's binding by hand from an inflated layout. onBindViewHolder
 * fills the body for that card type, then passes the shared header and footer views to bindPost,
 * which wires likes, comments, badges, menu and navigation. Results that come back later, such as
 * ratings or a poll vote, change the Post held in posts and call notifyItemChanged so the card is
 * bound again. The posts list, hasMore and loadFailed are state shared with the host, and
 * setHasMore drives the footer.
 */
package app.discuss2

import app.analytics2.AnalyticsTracker
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.text.method.LinkMovementMethod
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TableRow
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import common.CourseRowClickListener
import contract.CommentListener
import contract.PollOptionListener
import app.contract.PostActionListener
import contract.RatingCallback
import app.ui.AppHelper
import app.ui.SharedClientHolder
import app.ui.binding.CardButtonBinding
import app.ui.binding.CardDetailBinding
import databinding.EssayBodyBinding
import databinding.EssayPostBinding
import databinding.HeaderRatingBinding
import databinding.LoadMoreBinding
import databinding.NormalBodyBinding
import databinding.NormalPostBinding
import databinding.PollBodyBinding
import databinding.PollPostBinding
import databinding.PostFooterBinding
import app.ui.binding.PostHeaderBinding
import app.navigator.holder.BindingViewHolder
import app.home.HomeFragment
import image.ImageLoader
import `in`.quaralix.prep.App
import `in`.quaralix.prep.data.dto.discuss.CommonComment
import `in`.quaralix.prep.data.dto.discuss.PollResult
import `in`.quaralix.prep.data.dto.discuss.Post
import `in`.quaralix.prep.data.eventbus.LikeBusMain
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.prep.ui.component.discuss.DiscussCommentActivity
import `in`.quaralix.prep.ui.component.discuss.DiscussLeaderBoardActivity
import `in`.quaralix.prep.ui.component.discuss.DiscussPermaLinkActivity as DiscussViewPermaPostByAuthor
import app.discuss2.PostActionArgs as ShowRatingsClickListener
import app.discuss2.DiscussClickListener as OpenRatingsClickListener
import `in`.quaralix.prep.ui.component.home.HomeActivity
import `in`.quaralix.prep.views.MaterialLetterIcon
import `in`.quaralix.prep.views.QuaraLixWebView
import `in`.quaralix.regulatory.R
import app.util.LoginUtils
import androidx.viewbinding.ViewBindings
import java.net.URLDecoder
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

/**
 * Card holders are inner classes because their init blocks read the adapter's activity. Night-mode
 * colours are applied when a holder is created, not on each bind.
 */
open class PostAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes. getItemViewType returns Post.getPostType() as it is for visible posts, so a
     * post gets its own card only when that value is 0, 4 or 5. Codes 9 and 10 come from the
     * adapter's own rules, and onCreateViewHolder turns any value it does not recognise into the
     * load-more layout.
     */
    private val ITEM_TYPE_NORMAL = 0
    private val ITEM_TYPE_ESSAY = 4
    private val ITEM_TYPE_POLL = 5
    private val ITEM_TYPE_LOAD_MORE = 9
    /**
     * onCreateViewHolder maps this code to a BindingViewHolder, and onBindViewHolder sends that
     * holder to the bindProfile hook instead of binding a post.
     */
    private val ITEM_TYPE_PROFILE = 8
    private val ITEM_TYPE_UNFOLLOW = 10
    /**
     * dismissMenu closes this menu when it is set. Nothing in this class assigns it, so
     * dismissMenu does nothing while it is null.
     */
    @JvmField var popupMenu: PopupMenu? = null
    /**
     * When true, the footer shows "Could not load more posts." and hides the spinner, whatever
     * hasMore says. setHasMore resets it to false.
     */
    @JvmField var loadFailed: Boolean = false
    @JvmField var activity: Activity
    /**
     * Shared with the host. Adapter positions index straight into this list, and toggleLike,
     * bindPost and the rating callback change its Post objects in place. Most reads use !!, so it
     * must be non-null whenever getItemCount reports items. The host must follow any change in its
     * size with the matching notify call.
     */
    @JvmField var posts: ArrayList<Post>?
    @JvmField var fragment: Fragment?
    @JvmField var callback: PostActionListener
    /**
     * The constructor sets this to true, so the footer first shows the spinner and "loading" text
     * until setHasMore(false) is called.
     */
    @JvmField var hasMore: Boolean = false
    /**
     * Palette from R.array.colors. bindPost picks an entry from it by the hash of the author's
     * name, so the same name always gets the same colour.
     */
    @JvmField var colors: IntArray
    /**
     * Built with TapGestureListener, whose onSingleTapUp reports every single tap as handled.
     */
    @JvmField var gestureDetector: GestureDetector
    /**
     * When true, tapping a header does not open the post screen, and comment and header taps do
     * not record a position in LargeDataHandler.
     */
    @JvmField var noNavigation: Boolean = false
    /**
     * Blocks openUserTopics, and is passed on as _EXTRA_RESTRICT when a header tap opens the post
     * screen.
     */
    @JvmField var restricted: Boolean = false
    /**
     * When true, openUserTopics does nothing, because the list is already one user's profile.
     */
    @JvmField var profileView: Boolean = false
    /**
     * When true, every card's share area is set INVISIBLE, so it keeps its space but cannot be
     * seen. The value is also passed as _EXTRA_IS_CUSTOM_CATEGORY.
     */
    @JvmField var customCategory: Boolean = false
    /**
     * One LayoutParams object (width 0, weight 1) shared by every card's username view. The
     * constructor creates it, and bindPost creates it again if it was cleared to null.
     */
    @JvmField var cellParams: TableRow.LayoutParams? = null

    /**
     * Uses toString first, so a null entry becomes the text "null" instead of throwing. Rating
     * values of any type end up as trimmed strings this way.
     */
    private fun trim(value: Any?): String {
        return value.toString().trim()
    }

    /**
     * categoryMap is accepted but not stored. The adapter starts with hasMore true and loadFailed
     * false.
     */
    constructor(activity: Activity,
                fragment: Fragment?,
                posts: ArrayList<Post>?,
                categoryMap: HashMap<*, *>?,
                noNavigation: Boolean,
                restricted: Boolean,
                profileView: Boolean,
                customCategory: Boolean) : super() {
        this.activity = activity
        this.posts = posts
        this.fragment = fragment
        // If a fragment is given it must implement PostActionListener. Otherwise the activity
        // must. A host of the wrong type makes this cast throw ClassCastException, so the adapter
        // cannot be built.
        this.callback = fragment as PostActionListener? ?: activity as PostActionListener
        this.hasMore = true
        this.colors = activity.resources.getIntArray(R.array.colors)
        this.gestureDetector = GestureDetector(this.activity, TapGestureListener())
        this.noNavigation = noNavigation
        this.restricted = restricted
        this.profileView = profileView
        this.customCategory = customCategory
        // Width 0 with weight 1 lets the username take the space left over in its TableRow.
        this.cellParams = TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1.0f)
    }

    /**
     * Asks the host to list posts by one author. It does nothing in profile or restricted lists,
     * and shows a toast instead when there is no connected network.
     */
    fun openUserTopics(name: String, userId: String) {
        if (!this.profileView && !this.restricted) {
            val connectivityManager = this.activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetworkInfo
            if (activeNetwork != null && activeNetwork.isConnected) {
                // Prefixing "" only turns userId into a new String. The host's showUserPosts
                // receives the name and id unchanged.
                this.callback!!.showUserPosts(name, "" + userId)
            } else {
                Toast.makeText(this.activity, "No Internet. Could not load topics posted by this user.", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Levels 1 to 9 each load one badge drawable. A null or out-of-range level loads nothing, and
     * the ImageView keeps whatever image it already had. Subclasses may override this.
     */
    open fun setBadgeIcon(badge: ImageView, level: Int?) {
        when (level) {
            1 -> ImageLoader.load(this.activity, R.drawable.badge_1_newbie, badge)
            2 -> ImageLoader.load(this.activity, R.drawable.badge_2_novice, badge)
            3 -> ImageLoader.load(this.activity, R.drawable.badge_3_beginner, badge)
            4 -> ImageLoader.load(this.activity, R.drawable.badge_4_apprentice, badge)
            5 -> ImageLoader.load(this.activity, R.drawable.badge_5_expert, badge)
            6 -> ImageLoader.load(this.activity, R.drawable.badge_6_proficient, badge)
            7 -> ImageLoader.load(this.activity, R.drawable.badge_7_master, badge)
            8 -> ImageLoader.load(this.activity, R.drawable.badge_8_grandmaster, badge)
            9 -> ImageLoader.load(this.activity, R.drawable.badge_9_eminent, badge)
        }
    }

    /**
     * Turns a rating string into bar progress by multiplying by 20 and truncating, so "5" gives
     * 100. For example, "2.5" gives 50 and a red drawable, "3.04" gives 60 (60.8 truncated) and
     * orange, and "4.2" gives 84 and keeps the bar's current drawable. Text that is not a number
     * throws NumberFormatException to the caller.
     */
    fun setRatingBar(rating: String, bar: ProgressBar) {
        val ratingValue = ((rating.toDouble()) * 20).toInt()
        if (ratingValue < 60) {
            bar.progressDrawable = this.activity.resources.getDrawable(R.drawable.disc_circular_red)
        } else if (ratingValue == 60) {
            bar.progressDrawable = this.activity.resources.getDrawable(R.drawable.disc_circular_orange)
        }
        bar.progress = ratingValue
    }

    /**
     * The footer row is added only when there are at least two posts. For example, 0 posts give 0
     * rows, 1 post gives 1 row, and 5 posts give 6 rows, with the footer at index 5.
     */
    override fun getItemCount(): Int {
        val list = this.posts
        if (list != null) {
            return if (list.size == 0) {
                0
            } else if (list.size == 1) {
                1
            } else {
                list.size + 1
            }
        }
        return 0
    }

    /**
     * Expects posts to be non-null, which holds whenever getItemCount is above 0. A post that is
     * hidden or unfollowed shows the notice card instead of its own type.
     */
    override fun getItemViewType(i: Int): Int {
        val list = this.posts!!
        return when {
            // With a single post there is no footer row, so index 0 is always that post.
            list.size == 1 && i == 0 -> if (list[0].isHide || list[0].getIsUnfollowed()) ITEM_TYPE_UNFOLLOW else list[0].getPostType()
            // The index one past the last post is the footer row that getItemCount adds.
            i == list.size -> ITEM_TYPE_LOAD_MORE
            list[i].isHide || list[i].getIsUnfollowed() -> ITEM_TYPE_UNFOLLOW
            else -> list[i].getPostType()
        }
    }

    /**
     * Works from holder.adapterPosition rather than i. Each holder type returns after its own
     * branch. Profile and footer holders are handled before any post lookup, because the footer's
     * position has no post.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        try {
            val position = holder.adapterPosition
            if (holder is BindingViewHolder) {
                bindProfile(holder)
                return
            }
            // Footer states: a spinner with text while more can load, and otherwise a message that
            // depends on loadFailed and the current network.
            if (holder is LoadMoreHolder) {
                if (this.hasMore && !this.loadFailed) {
                    holder.binding.loadMorePbProgress.visibility = View.VISIBLE
                    holder.binding.loadMoreTvProgressMsg.visibility = View.VISIBLE
                    holder.binding.loadMoreTvNoMoreMsg.visibility = View.GONE
                } else {
                    holder.binding.loadMorePbProgress.visibility = View.GONE
                    holder.binding.loadMoreTvProgressMsg.visibility = View.GONE
                    if (this.loadFailed) {
                        holder.binding.loadMoreTvNoMoreMsg.text = "Could not load more posts."
                    } else {
                        // When no more posts are expected, the network is still checked, so an
                        // offline device reads "Could not load more posts" rather than "No more
                        // posts".
                        val connectivityManager = this.activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        val activeNetwork = connectivityManager.activeNetworkInfo
                        if (activeNetwork == null || !activeNetwork.isConnected) {
                            holder.binding.loadMoreTvNoMoreMsg.text = "Could not load more posts"
                        } else {
                            holder.binding.loadMoreTvNoMoreMsg.text = "No more posts"
                        }
                    }
                    holder.binding.loadMoreTvNoMoreMsg.visibility = View.VISIBLE
                }
                return
            }
            // Guards the footer index and any stale position, so posts is never read out of range
            // here.
            if (position >= this.posts!!.size) {
                return
            }
            val post = this.posts!![position]
            if (post == null) {
                return
            }
            // Built fresh for each bind and closes over this post and holder. Both success paths
            // mark the post as rated (ratable 1), store seven rating strings and rebind the card
            // at its current position, so the essay branch below then shows the ratings panel.
            val ratingCallback = object : RatingCallback {
                override fun onRatingsLoaded(resultWrapper: List<*>) {
                    // Accepts only a list of exactly seven values. Any other size is ignored, and
                    // the card stays as it is.
                    if (resultWrapper.size == 7) {
                        val ratingsArray = arrayOf(
                            trim(resultWrapper[0]),
                            trim(resultWrapper[1]),
                            trim(resultWrapper[2]),
                            trim(resultWrapper[3]),
                            trim(resultWrapper[4]),
                            trim(resultWrapper[5]),
                            trim(resultWrapper[6])
                        )
                        post.setRatable(1)
                        post.setUserRatings(ratingsArray)
                        this@PostAdapter.notifyItemChanged(holder.adapterPosition)
                    }
                }

                override fun getPostId(): String {
                    return post.getPostId()
                }

                // Removes the first and last characters and splits on commas. For example, "[4.0,
                // 3.5, 4.5, 3.0, 4.0, 19.0, 2.0]" gives seven trimmed strings. Fewer than seven
                // parts make the index access throw, and no catch in this callback handles it.
                override fun onRatingsReceived(result: String) {
                    val trimmed = result.trim()
                    val array = trimmed.substring(1, trimmed.length - 1).split(",")
                    val itemArray = arrayOf(
                        trim(array[0]),
                        trim(array[1]),
                        trim(array[2]),
                        trim(array[3]),
                        trim(array[4]),
                        trim(array[5]),
                        trim(array[6])
                    )
                    post.setRatable(1)
                    post.setUserRatings(itemArray)
                    this@PostAdapter.notifyItemChanged(holder.adapterPosition)
                }

                // Errors are ignored, so the card keeps its rate button.
                override fun onError(value: Any?) {
                }
            }
            if (holder is EssayHolder) {
                // Text autosizing lets the essay's text reflow to the card width.
                holder.binding.body.bindPostWvMain.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
                if (post.getPostHtml() != null) {
                    try {
                        // The stored HTML is URL-encoded. If decoding or loading throws, the stack
                        // trace is printed and the web view is left as it was.
                        val decodedHtml = URLDecoder.decode(post.getPostHtml(), "UTF-8")
                        holder.binding.body.bindPostWvMain.loadDataWithBaseURL("", decodedHtml, "text/html", "UTF-8", null)
                        holder.binding.body.bindPostWvMain.visibility = View.VISIBLE
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // A ratable value of 2 shows the rate button. Any other value hides the button and
                // shows the ratings panel only when seven ratings are stored.
                if (post.getRatable().toInt() != 2) {
                    holder.binding.body.bindPostBtnRateEssay.visibility = View.GONE
                    holder.binding.body.bindPostRlShowRatings.visibility = View.GONE
                    if (post.getUserRatings() != null && post.getUserRatings().size == 7) {
                        holder.binding.body.bindPostBtnRateEssay.visibility = View.GONE
                        val ratings = post.getUserRatings()
                        // Index 6 holds the number of ratings. A count of 0 keeps the panel hidden
                        // even though seven values exist.
                        if (ratings[6].trim().toDouble() == 0.0) {
                            holder.binding.body.bindPostRlShowRatings.visibility = View.GONE
                        } else {
                            // Keeps only the part before the first dot. For example, "12.0" reads
                            // "Based on 12 rating(s)".
                            holder.binding.body.bindPostRatingsTvTitle.text = "Based on " + ratings[6].split(".")[0] + " rating(s)"
                            // "#.0" gives one decimal and no leading zero. For example, 3.456
                            // becomes "3.5" and 0.5 becomes ".5".
                            val df = DecimalFormat("#.0")
                            holder.binding.body.bindPostRatingsTvRelevance.text = df.format(ratings[0].toFloat())
                            holder.binding.body.bindPostRatingsTvLength.text = df.format(ratings[1].toFloat())
                            holder.binding.body.bindPostRatingsTvSpelling.text = df.format(ratings[2].toFloat())
                            holder.binding.body.bindPostRatingsTvStructure.text = df.format(ratings[3].toFloat())
                            holder.binding.body.bindPostRatingsTvKnowledge.text = df.format(ratings[4].toFloat())
                            holder.binding.body.bindPostRatingsTvTotal.text = df.format(ratings[5].toFloat())
                            // Indices 0 to 5 are relevance, length, spelling, structure, knowledge
                            // and total, matching the text views set just above.
                            setRatingBar(ratings[0], holder.binding.body.bindPostRatingsPbRelevance)
                            setRatingBar(ratings[1], holder.binding.body.bindPostRatingsPbLength)
                            setRatingBar(ratings[2], holder.binding.body.bindPostRatingsPbSpelling)
                            setRatingBar(ratings[3], holder.binding.body.bindPostRatingsPbStructure)
                            setRatingBar(ratings[4], holder.binding.body.bindPostRatingsPbKnowledge)
                            setRatingBar(ratings[5], holder.binding.body.bindPostRatingsPbTotal)
                            holder.binding.body.bindPostRlShowRatings.visibility = View.VISIBLE
                        }
                    }
                } else {
                    holder.binding.body.bindPostBtnRateEssay.visibility = View.VISIBLE
                    holder.binding.body.bindPostRlShowRatings.visibility = View.GONE
                    // ratingCallback is handed to this listener, which the rate button's
                    // OpenRatingsClickListener wraps. This is the only path by which the callback
                    // leaves onBindViewHolder.
                    val clickListener = ShowRatingsClickListener(this, post, ratingCallback)
                    holder.binding.body.bindPostBtnRateEssay.setOnClickListener(OpenRatingsClickListener(this, clickListener, 0))
                }
                val binding = holder.binding
                val g2 = holder.adapterPosition
                val binding2 = holder.binding.header
                // Essays pass poll=false, so the attempts count is hidden, and showComments=true,
                // so a one-comment preview can appear.
                bindPost(binding.header.categoryText, binding.header.letterIcon, binding.header.usernameText, binding.header.dateText,
                    binding.footer.likeText, binding.footer.commentLayout, binding.footer.shareLayout, binding.footer.likeIcon,
                    binding.footer.likeCountText, binding.footer.commentCountText, binding.footer.attemptsLabel, binding.footer.attemptsCountText,
                    false, binding.footer.commentsList, binding.header.menuIcon, binding.header.headerLayout, post, g2,
                    true, binding2.badgeLayout, binding2.badgeText, binding2.badgeIcon)
                return
            }
            // A post that is not unfollowed is here only because isHide is true, so the first
            // branch is the "hidden post" notice. Each branch gets its own undo listener.
            if (holder is UnfollowHolder) {
                try {
                    if (!post.getIsUnfollowed()) {
                        holder.binding.textview.text = "This post will no longer appear in your feed"
                        holder.binding.unhide.setOnClickListener(ShowPostClickListener(this, post, holder))
                    } else {
                        // Capitalises only the first letter. For example, "asha" becomes "Asha's
                        // post will no longer appear in your feed". An empty username throws
                        // StringIndexOutOfBoundsException.
                        val name = post.getUsername().substring(0, 1).uppercase(Locale.getDefault()) + post.getUsername().substring(1, post.getUsername().length) + "'s post will no longer appear in your feed"
                        holder.binding.textview.text = name
                        holder.binding.unhide.setOnClickListener(UnfollowClickListener(this, post, holder))
                    }
                } catch (e1: Exception) {
                    // Rethrown, so the outer catch prints it and logs the analytics event.
                    throw e1
                }
                return
            }
            if (holder is PollPostHolder) {
                // Checks the still-encoded HTML for an encoded image tag, because decoding happens
                // inside loadHtml. Posts with images use the web view, and all others use the
                // plain TextView with decoded HTML.
                if (post.getPostHtml() != null && (post.getPostHtml().contains("%3Cimg+src%3D") || post.getPostHtml().contains("%3Cimg+style%3D"))) {
                    try {
                        loadHtml(holder.binding.body.bindPostWvMain, post.getPostHtml())
                        holder.binding.body.bindPostTvMain.visibility = View.GONE
                    } catch (e1: Exception) {
                        e1.printStackTrace()
                        holder.binding.body.bindPostTvMain.text = LoginUtils.decodeHtml(post.getPostHtml())
                        holder.binding.body.bindPostTvMain.visibility = View.VISIBLE
                        // Loading an empty document clears any earlier post's content from a
                        // recycled card before the web view is hidden.
                        holder.binding.body.bindPostWvMain.loadDataWithBaseURL("", "", "text/html", "UTF-8", null)
                        holder.binding.body.bindPostWvMain.visibility = View.GONE
                    }
                } else {
                    holder.binding.body.bindPostTvMain.text = LoginUtils.decodeHtml(post.getPostHtml())
                    holder.binding.body.bindPostTvMain.visibility = View.VISIBLE
                    holder.binding.body.bindPostWvMain.loadDataWithBaseURL("", "", "text/html", "UTF-8", null)
                    holder.binding.body.bindPostWvMain.visibility = View.GONE
                }
                // Passed to PollOptionsAdapter so that a vote can rebind this card through
                // PollVoteCallback.onSelected.
                val listener = PollVoteCallback(post, holder)
                // Decides whether results are shown. It is passed on as showComments, so a poll
                // shows the comment preview only after the user has voted.
                var voted = true
                // With no vote result and no poll result, the user has not voted, so the options
                // list is shown.
                if (post.getVoteResult() == null && post.getPollResult() == null) {
                    val adapter = PollOptionsAdapter(this.activity, this.fragment, post.getPollOptsArray(), listener)
                    holder.binding.body.bindPostRvMcq.adapter = adapter
                    voted = false
                } else if (post.getVoteResult() != null && post.getVoteResult().equals("null", ignoreCase = true)) {
                    if (post.getPollResult() != null) {
                        // pollResult is non-null in this branch, so result is that object and the
                        // JSON parse is not reached.
                        val result = if (post.getPollResult() == null) com.google.gson.Gson().fromJson(post.getVoteResult(), PollResult::class.java) else post.getPollResult()
                        if (result != null) {
                            val adapter = PollResultAdapter(this.activity, post.getPollOptsArray(), result, post.getVoted(), false)
                            holder.binding.body.bindPostRvMcq.adapter = adapter
                        } else {
                            val adapter = PollOptionsAdapter(this.activity, this.fragment, post.getPollOptsArray(), listener)
                            holder.binding.body.bindPostRvMcq.adapter = adapter
                            voted = false
                        }
                    } else {
                        val adapter = PollOptionsAdapter(this.activity, this.fragment, post.getPollOptsArray(), listener)
                        holder.binding.body.bindPostRvMcq.adapter = adapter
                        voted = false
                    }
                } else if (post.getVoted() == 0) {
                    val adapter = PollOptionsAdapter(this.activity, this.fragment, post.getPollOptsArray(), listener)
                    holder.binding.body.bindPostRvMcq.adapter = adapter
                    voted = false
                } else {
                    // Uses the parsed pollResult when present, and otherwise parses the vote
                    // result JSON with Gson. If that gives null, the options are shown instead.
                    val result = if (post.getPollResult() == null) com.google.gson.Gson().fromJson(post.getVoteResult(), PollResult::class.java) else post.getPollResult()
                    if (result != null) {
                        val adapter = PollResultAdapter(this.activity, post.getPollOptsArray(), result, post.getVoted(), false)
                        holder.binding.body.bindPostRvMcq.adapter = adapter
                        voted = true
                    } else {
                        val adapter = PollOptionsAdapter(this.activity, this.fragment, post.getPollOptsArray(), listener)
                        holder.binding.body.bindPostRvMcq.adapter = adapter
                        voted = false
                    }
                }
                val binding = holder.binding
                val g2 = holder.adapterPosition
                val binding2 = holder.binding.header
                // Polls pass poll=true so bindPost can show the attempts count, and voted decides
                // whether the comment preview appears.
                bindPost(binding.header.categoryText, binding.header.letterIcon, binding.header.usernameText, binding.header.dateText,
                    binding.footer.likeText, binding.footer.commentLayout, binding.footer.shareLayout, binding.footer.likeIcon,
                    binding.footer.likeCountText, binding.footer.commentCountText, binding.footer.attemptsLabel, binding.footer.attemptsCountText,
                    true, binding.footer.commentsList, binding.header.menuIcon, binding.header.headerLayout, post, g2,
                    voted, binding2.badgeLayout, binding2.badgeText, binding2.badgeIcon)
                return
            }
            // Any holder not matched above is cast to NormalPostHolder. A different type throws
            // ClassCastException, which the outer catch swallows.
            val normalHolder = holder as NormalPostHolder
            if (post.getPostHtml() != null) {
                try {
                    // Errors from decoding or loading are printed, and the rest of the card is
                    // still bound.
                    loadHtml(normalHolder.binding.body.bindPostWvMain, post.getPostHtml())
                } catch (e1: Exception) {
                    e1.printStackTrace()
                }
            }
            // The main image view is always hidden, so any image in a plain post comes only
            // through the HTML.
            normalHolder.binding.body.bindPostIvMainImage.visibility = View.GONE
            val binding = normalHolder.binding
            val g2 = normalHolder.adapterPosition
            val binding2 = normalHolder.binding.header
            bindPost(binding.header.categoryText, binding.header.letterIcon, binding.header.usernameText, binding.header.dateText,
                binding.footer.likeText, binding.footer.commentLayout, binding.footer.shareLayout, binding.footer.likeIcon,
                binding.footer.likeCountText, binding.footer.commentCountText, binding.footer.attemptsLabel, binding.footer.attemptsCountText,
                false, binding.footer.commentsList, binding.header.menuIcon, binding.header.headerLayout, post, g2,
                true, binding2.badgeLayout, binding2.badgeText, binding2.badgeIcon)
        } catch (e: Exception) {
            // Every error in binding ends here. The card is left part-bound, and a catch-all event
            // is sent to analytics. Failures of that logging are ignored too.
            e.printStackTrace()
            try {
                AnalyticsTracker.getInstance().logEvent(this.activity, "DiscFragment", "catchAll", "OnBindView")
            } catch (e2: Exception) {
            }
        }
    }

    /**
     * Builds, but does not throw, an exception naming the missing view's resource. Callers throw
     * it with "?: throw".
     */
    private fun missingView(view: View, id: Int): NullPointerException {
        val resourceName = view.resources.getResourceName(id)
        return NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Each branch inflates a layout without attaching it, looks up every required child with
     * ViewBindings.findChildViewById, and throws the missingView error naming the first id that is
     * absent. Each layout must therefore contain all ids looked up in its branch, with the exact
     * view classes given by the casts.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ITEM_TYPE_PROFILE -> {
                val view = inflater.inflate(R.layout.disc_item_profile, parent, false)
                // The profile card's root must be a RelativeLayout and must contain the container
                // card, the rating header and the no-more text.
                val container = ViewBindings.findChildViewById(view, R.id.bind_post_cv_post_container) as CardView?
                    ?: throw missingView(view, R.id.bind_post_cv_post_container)
                val ratingView = ViewBindings.findChildViewById(view, R.id.header_rating) as View?
                    ?: throw missingView(view, R.id.header_rating)
                // The rating header is bound with LeaderboardItemBinding, so its layout must
                // satisfy that binding's own lookups.
                val headerRating = app.ui.binding.LeaderboardItemBinding.bind(ratingView)
                val noMoreText = ViewBindings.findChildViewById(view, R.id.load_more_tv_no_more_msg) as TextView?
                    ?: throw missingView(view, R.id.load_more_tv_no_more_msg)
                val binding = CardDetailBinding(view as RelativeLayout, container, headerRating, noMoreText)
                BindingViewHolder(binding)
            }
            ITEM_TYPE_UNFOLLOW -> {
                val view = inflater.inflate(R.layout.disc_item_unhide, parent, false)
                val container = ViewBindings.findChildViewById(view, R.id.bind_post_cv_post_container) as LinearLayout?
                    ?: throw missingView(view, R.id.bind_post_cv_post_container)
                // The root of the notice layout is itself the CardView, so it is passed both as
                // the root and as the card.
                val cardView = view as CardView
                val textView = ViewBindings.findChildViewById(view, R.id.textview) as TextView?
                    ?: throw missingView(view, R.id.textview)
                val unhideButton = ViewBindings.findChildViewById(view, R.id.unhide) as Button?
                    ?: throw missingView(view, R.id.unhide)
                val binding = CardButtonBinding(cardView, container, cardView, textView, unhideButton)
                UnfollowHolder(binding)
            }
            ITEM_TYPE_ESSAY -> {
                val view = inflater.inflate(R.layout.disc_posts_item_desc, parent, false)
                val layout = view as RelativeLayout
                val container = ViewBindings.findChildViewById(view, R.id.bind_post_ll_container) as RelativeLayout?
                    ?: throw missingView(view, R.id.bind_post_ll_container)
                // The body's views are looked up inside bodyView, not the whole card, so their ids
                // only need to be unique within the body.
                val bodyView = ViewBindings.findChildViewById(view, R.id.main_body_layout) as View?
                    ?: throw missingView(view, R.id.main_body_layout)
                val rateButton = ViewBindings.findChildViewById(bodyView, R.id.bind_post_btn_rate_essay) as Button?
                    ?: throw missingView(bodyView, R.id.bind_post_btn_rate_essay)
                val knowledgeBar = ViewBindings.findChildViewById(bodyView, R.id.bind_post_ratings_pb_knowledge) as ProgressBar?
                    ?: throw missingView(bodyView, R.id.bind_post_ratings_pb_knowledge)
                val lengthBar = ViewBindings.findChildViewById(bodyView, R.id.bind_post_ratings_pb_length) as ProgressBar?
                    ?: throw missingView(bodyView, R.id.bind_post_ratings_pb_length)
                val relevanceBar = ViewBindings.findChildViewById(bodyView, R.id.bind_post_ratings_pb_relevance) as ProgressBar?
                    ?: throw missingView(bodyView, R.id.bind_post_ratings_pb_relevance)
                val spellingBar = ViewBindings.findChildViewById(bodyView, R.id.bind_post_ratings_pb_spelling) as ProgressBar?
                    ?: throw missingView(bodyView, R.id.bind_post_ratings_pb_spelling)
                val structureBar = ViewBindings.findChildViewById(bodyView, R.id.bind_post_ratings_pb_structure) as ProgressBar?
                    ?: throw missingView(bodyView, R.id.bind_post_ratings_pb_structure)
                val totalBar = ViewBindings.findChildViewById(bodyView, R.id.bind_post_ratings_pb_total) as ProgressBar?
                    ?: throw missingView(bodyView, R.id.bind_post_ratings_pb_total)
                val knowledgeText = ViewBindings.findChildViewById(bodyView, R.id.bind_post_ratings_tv_knowledge) as TextView?
                    ?: throw missingView(bodyView, R.id.bind_post_ratings_tv_knowledge)
                val lengthText = ViewBindings.findChildViewById(bodyView, R.id.bind_post_ratings_tv_length) as TextView?
                    ?: throw missingView(bodyView, R.id.bind_post_ratings_tv_length)
                val relevanceText = ViewBindings.findChildViewById(bodyView, R.id.bind_post_ratings_tv_relevance) as TextView?
                    ?: throw missingView(bodyView, R.id.bind_post_ratings_tv_relevance)
                val spellingText = ViewBindings.findChildViewById(bodyView, R.id.bind_post_ratings_tv_spelling) as TextView?
                    ?: throw missingView(bodyView, R.id.bind_post_ratings_tv_spelling)
                val structureText = ViewBindings.findChildViewById(bodyView, R.id.bind_post_ratings_tv_structure) as TextView?
                    ?: throw missingView(bodyView, R.id.bind_post_ratings_tv_structure)
                val titleText = ViewBindings.findChildViewById(bodyView, R.id.bind_post_ratings_tv_title) as TextView?
                    ?: throw missingView(bodyView, R.id.bind_post_ratings_tv_title)
                val totalText = ViewBindings.findChildViewById(bodyView, R.id.bind_post_ratings_tv_total) as TextView?
                    ?: throw missingView(bodyView, R.id.bind_post_ratings_tv_total)
                val showRatingsLayout = ViewBindings.findChildViewById(bodyView, R.id.bind_post_rl_show_ratings) as LinearLayout?
                    ?: throw missingView(bodyView, R.id.bind_post_rl_show_ratings)
                val webView = ViewBindings.findChildViewById(bodyView, R.id.bind_post_wv_main) as QuaraLixWebView?
                    ?: throw missingView(bodyView, R.id.bind_post_wv_main)
                // Arguments are positional and must follow EssayBodyBinding's constructor order:
                // the button, then the six bars, then the seven text views, the panel and the web
                // view.
                val body = EssayBodyBinding(bodyView as RelativeLayout, rateButton, knowledgeBar, lengthBar, relevanceBar,
                    spellingBar, structureBar, totalBar, knowledgeText, lengthText, relevanceText, spellingText, structureText,
                    titleText, totalText, showRatingsLayout, webView)
                val footerView = ViewBindings.findChildViewById(view, R.id.main_footer_layout) as View?
                    ?: throw missingView(view, R.id.main_footer_layout)
                // Header and footer are bound through their own bind methods, so all three post
                // layouts must include compatible header and footer sub-layouts.
                val footer = PostFooterBinding.bind(footerView)
                val headerView = ViewBindings.findChildViewById(view, R.id.main_header_layout) as View?
                    ?: throw missingView(view, R.id.main_header_layout)
                val header = PostHeaderBinding.bind(headerView)
                val binding = EssayPostBinding(layout, layout, container, body, footer, header)
                EssayHolder(binding)
            }
            ITEM_TYPE_POLL -> {
                val view = inflater.inflate(R.layout.disc_posts_item_polls, parent, false)
                val layout = view as RelativeLayout
                val container = ViewBindings.findChildViewById(view, R.id.bind_post_ll_container) as RelativeLayout?
                    ?: throw missingView(view, R.id.bind_post_ll_container)
                val bodyView = ViewBindings.findChildViewById(view, R.id.main_body_layout) as View?
                    ?: throw missingView(view, R.id.main_body_layout)
                // The poll body's root is also passed as its own first two arguments, because
                // PollBodyBinding takes it twice.
                val bodyLayout = bodyView as RelativeLayout
                val mcqProgressLayout = ViewBindings.findChildViewById(bodyView, R.id.bind_post_rl_mcq_progress) as RelativeLayout?
                    ?: throw missingView(bodyView, R.id.bind_post_rl_mcq_progress)
                val mcqList = ViewBindings.findChildViewById(bodyView, R.id.bind_post_rv_mcq) as RecyclerView?
                    ?: throw missingView(bodyView, R.id.bind_post_rv_mcq)
                val mainText = ViewBindings.findChildViewById(bodyView, R.id.bind_post_tv_main) as TextView?
                    ?: throw missingView(bodyView, R.id.bind_post_tv_main)
                val webView = ViewBindings.findChildViewById(bodyView, R.id.bind_post_wv_main) as QuaraLixWebView?
                    ?: throw missingView(bodyView, R.id.bind_post_wv_main)
                val progressBar = ViewBindings.findChildViewById(bodyView, R.id.progress_bar) as ProgressBar?
                    ?: throw missingView(bodyView, R.id.progress_bar)
                val body = PollBodyBinding(bodyLayout, bodyLayout, mcqProgressLayout, mcqList, mainText, webView, progressBar)
                val footerView = ViewBindings.findChildViewById(view, R.id.main_footer_layout) as View?
                    ?: throw missingView(view, R.id.main_footer_layout)
                val footer = PostFooterBinding.bind(footerView)
                val headerView = ViewBindings.findChildViewById(view, R.id.main_header_layout) as View?
                    ?: throw missingView(view, R.id.main_header_layout)
                val header = PostHeaderBinding.bind(headerView)
                val binding = PollPostBinding(layout, layout, container, body, footer, header)
                PollPostHolder(binding)
            }
            ITEM_TYPE_NORMAL -> {
                val view = inflater.inflate(R.layout.disc_posts_item_normal, parent, false)
                // Unlike the essay and poll cards, the normal card's root is a LinearLayout.
                val layout = view as LinearLayout
                val container = ViewBindings.findChildViewById(view, R.id.bind_post_ll_container) as RelativeLayout?
                    ?: throw missingView(view, R.id.bind_post_ll_container)
                val bodyView = ViewBindings.findChildViewById(view, R.id.main_body_layout) as View?
                    ?: throw missingView(view, R.id.main_body_layout)
                val mainImage = ViewBindings.findChildViewById(bodyView, R.id.bind_post_iv_main_image) as ImageView?
                    ?: throw missingView(bodyView, R.id.bind_post_iv_main_image)
                val bodyLayout = bodyView as RelativeLayout
                val webView = ViewBindings.findChildViewById(bodyView, R.id.bind_post_wv_main) as QuaraLixWebView?
                    ?: throw missingView(bodyView, R.id.bind_post_wv_main)
                val body = NormalBodyBinding(bodyLayout, mainImage, bodyLayout, webView)
                val footerView = ViewBindings.findChildViewById(view, R.id.main_footer_layout) as View?
                    ?: throw missingView(view, R.id.main_footer_layout)
                val footer = PostFooterBinding.bind(footerView)
                val headerView = ViewBindings.findChildViewById(view, R.id.main_header_layout) as View?
                    ?: throw missingView(view, R.id.main_header_layout)
                val header = PostHeaderBinding.bind(headerView)
                val binding = NormalPostBinding(layout, layout, container, body, footer, header)
                NormalPostHolder(binding)
            }
            else -> {
                // Used for ITEM_TYPE_LOAD_MORE and for any unknown view type. onBindViewHolder
                // then treats the holder as the footer, because it is a LoadMoreHolder.
                val view = inflater.inflate(R.layout.disc_posts_item_load_more, parent, false)
                val progressBar = ViewBindings.findChildViewById(view, R.id.load_more_pb_progress) as ProgressBar?
                    ?: throw missingView(view, R.id.load_more_pb_progress)
                val noMoreText = ViewBindings.findChildViewById(view, R.id.load_more_tv_no_more_msg) as TextView?
                    ?: throw missingView(view, R.id.load_more_tv_no_more_msg)
                val progressText = ViewBindings.findChildViewById(view, R.id.load_more_tv_progress_msg) as TextView?
                    ?: throw missingView(view, R.id.load_more_tv_progress_msg)
                val binding = LoadMoreBinding(view as RelativeLayout, progressBar, noMoreText, progressText)
                LoadMoreHolder(binding)
            }
        }
    }

    /**
     * Closes the popup if one is held, and otherwise does nothing.
     */
    open fun dismissMenu() {
        this.popupMenu?.dismiss()
    }

    /**
     * Returns true for every single tap-up so the detector reports taps as handled.
     */
    inner class TapGestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean = true
    }

    /**
     * Sets up a plain post's card once, when it is created. The comment preview list gets a
     * vertical layout manager, and colours follow the night-mode flag as it stands at creation
     * time.
     */
    inner class NormalPostHolder(binding: NormalPostBinding) : RecyclerView.ViewHolder(binding.root) {

        @JvmField var binding: NormalPostBinding = binding

        init {
            val layoutManager = LinearLayoutManager(this@PostAdapter.activity)
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            binding.footer.commentsList.layoutManager = layoutManager

            // The night-mode flag is read from the app's private preferences under "nightmode",
            // and defaults to off.
            val prefs = this@PostAdapter.activity.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
            prefs.edit()
            if (prefs.getBoolean("nightmode", false)) {
                // Night mode uses the dark shadow background, white text and tints, and also tints
                // the menu icon.
                binding.postContainer.setBackgroundResource(R.drawable.shadow_discuss_black)
                binding.body.bindPostWvMain.setBackgroundColor(this@PostAdapter.activity.resources.getColor(R.color.transparent))
                ViewColorHelper.applyTextColor(this@PostAdapter.activity, R.color.const_white, binding.header.categoryText)
                ViewColorHelper.applyTextColor(this@PostAdapter.activity, R.color.const_white, binding.header.usernameText)
                ViewColorHelper.applyTextColor(this@PostAdapter.activity, R.color.const_white, binding.header.dateText)
                ViewColorHelper.applyTextColor(this@PostAdapter.activity, R.color.const_white, binding.header.badgeText)
                ViewColorHelper.applyTextColor(this@PostAdapter.activity, R.color.const_white, binding.footer.likeCountText)
                ViewColorHelper.applyTextColor(this@PostAdapter.activity, R.color.const_white, binding.footer.commentCountText)
                ViewColorHelper.applyTextColor(this@PostAdapter.activity, R.color.const_white, binding.footer.likeText)
                ViewColorHelper.applyTextColor(this@PostAdapter.activity, R.color.const_white, binding.footer.commentText)
                ViewColorHelper.applyTextColor(this@PostAdapter.activity, R.color.const_white, binding.footer.shareText)
                ImageTintHelper.applyTint(this@PostAdapter.activity, R.color.const_white, binding.footer.likeIcon)
                ImageTintHelper.applyTint(this@PostAdapter.activity, R.color.const_white, binding.footer.commentIcon)
                ImageTintHelper.applyTint(this@PostAdapter.activity, R.color.const_white, binding.footer.shareIcon)
                ImageTintHelper.applyTint(this@PostAdapter.activity, R.color.const_white, binding.header.menuIcon)
            } else {
                // Light mode mixes colour resources with #AARRGGBB literals. For example,
                // "#80000000" is black at about half opacity and "#e6000000" is almost opaque
                // black. The menu icon is not tinted here.
                binding.postContainer.setBackgroundResource(R.drawable.shadow_discuss_white)
                binding.body.bindPostWvMain.setBackgroundColor(this@PostAdapter.activity.resources.getColor(R.color.transparent))
                binding.header.categoryText.setTextColor(Color.parseColor("#cc4e4e4e"))
                ViewColorHelper.applyTextColor(this@PostAdapter.activity, R.color.const_black, binding.header.usernameText)
                binding.header.dateText.setTextColor(Color.parseColor("#cc000000"))
                binding.header.badgeText.setTextColor(Color.parseColor("#cc000000"))
                binding.footer.likeCountText.setTextColor(Color.parseColor("#80000000"))
                binding.footer.commentCountText.setTextColor(Color.parseColor("#80000000"))
                binding.footer.likeText.setTextColor(Color.parseColor("#e6000000"))
                binding.footer.commentText.setTextColor(Color.parseColor("#e6000000"))
                binding.footer.shareText.setTextColor(Color.parseColor("#e6000000"))
                ImageTintHelper.applyTint(this@PostAdapter.activity, R.color.const_black, binding.footer.likeIcon)
                ImageTintHelper.applyTint(this@PostAdapter.activity, R.color.const_black, binding.footer.commentIcon)
                ImageTintHelper.applyTint(this@PostAdapter.activity, R.color.const_black, binding.footer.shareIcon)
            }
        }
    }

    /**
     * Like the other post holders, but also gives the poll options list a vertical layout manager
     * and makes links in the text body clickable.
     */
    inner class PollPostHolder(binding: PollPostBinding) : RecyclerView.ViewHolder(binding.root) {

        @JvmField var binding: PollPostBinding = binding

        init {
            val postLayout = LinearLayoutManager(this@PostAdapter.activity)
            postLayout.orientation = LinearLayoutManager.VERTICAL
            binding.footer.commentsList.layoutManager = postLayout

            val optionsLayout = LinearLayoutManager(this@PostAdapter.activity)
            optionsLayout.orientation = LinearLayoutManager.VERTICAL
            binding.body.bindPostRvMcq.layoutManager = optionsLayout

            // Without a movement method, links in the decoded HTML shown in this TextView would
            // not respond to taps.
            binding.body.bindPostTvMain.movementMethod = LinkMovementMethod.getInstance()

            val prefs = this@PostAdapter.activity.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
            prefs.edit()
            if (prefs.getBoolean("nightmode", false)) {
                binding.postContainer.setBackgroundResource(R.drawable.shadow_discuss_black)
                binding.body.bindPostWvMain.setBackgroundColor(this@PostAdapter.activity.resources.getColor(R.color.transparent))
                ViewColorHelper.applyTextColor(this@PostAdapter.activity, R.color.const_white, binding.header.categoryText)
                ViewColorHelper.applyTextColor(this@PostAdapter.activity, R.color.const_white, binding.header.usernameText)
                ViewColorHelper.applyTextColor(this@PostAdapter.activity, R.color.const_white, binding.header.dateText)
                ViewColorHelper.applyTextColor(this@PostAdapter.activity, R.color.const_white, binding.header.badgeText)
                ViewColorHelper.applyTextColor(this@PostAdapter.activity, R.color.const_white, binding.footer.likeCountText)
                ViewColorHelper.applyTextColor(this@PostAdapter.activity, R.color.const_white, binding.footer.commentCountText)
                ViewColorHelper.applyTextColor(this@PostAdapter.activity, R.color.const_white, binding.footer.likeText)
                ViewColorHelper.applyTextColor(this@PostAdapter.activity, R.color.const_white, binding.footer.commentText)
                ViewColorHelper.applyTextColor(this@PostAdapter.activity, R.color.const_white, binding.footer.shareText)
                ImageTintHelper.applyTint(this@PostAdapter.activity, R.color.const_white, binding.footer.likeIcon)
                ImageTintHelper.applyTint(this@PostAdapter.activity, R.color.const_white, binding.footer.commentIcon)
                ImageTintHelper.applyTint(this@PostAdapter.activity, R.color.const_white, binding.footer.shareIcon)
                ImageTintHelper.applyTint(this@PostAdapter.activity, R.color.const_white, binding.header.menuIcon)
            } else {
                binding.postContainer.setBackgroundResource(R.drawable.shadow_discuss_white)
                binding.body.bindPostWvMain.setBackgroundColor(this@PostAdapter.activity.resources.getColor(R.color.transparent))
                binding.header.categoryText.setTextColor(Color.parseColor("#cc4e4e4e"))
                ViewColorHelper.applyTextColor(this@PostAdapter.activity, R.color.const_black, binding.header.usernameText)
                binding.header.dateText.setTextColor(Color.parseColor("#cc000000"))
                binding.header.badgeText.setTextColor(Color.parseColor("#cc000000"))
                binding.footer.likeCountText.setTextColor(Color.parseColor("#80000000"))
                binding.footer.commentCountText.setTextColor(Color.parseColor("#80000000"))
                binding.footer.likeText.setTextColor(Color.parseColor("#e6000000"))
                binding.footer.commentText.setTextColor(Color.parseColor("#e6000000"))
                binding.footer.shareText.setTextColor(Color.parseColor("#e6000000"))
                ImageTintHelper.applyTint(this@PostAdapter.activity, R.color.const_black, binding.footer.likeIcon)
                ImageTintHelper.applyTint(this@PostAdapter.activity, R.color.const_black, binding.footer.commentIcon)
                ImageTintHelper.applyTint(this@PostAdapter.activity, R.color.const_black, binding.footer.shareIcon)
                // Only light mode sets the poll's text body colour. In night mode the layout's own
                // colour stays.
                binding.body.bindPostTvMain.setTextColor(Color.parseColor("#2b2b2b"))
            }
        }
    }

    /**
     * What a poll card's options report a vote through (PollOptionsAdapter.voteOnPoll): the post, its
     * card, and the callback the host is handed with the vote, which redraws the card.
     */
    inner class PollVoteCallback(private val post: Post, @JvmField val holder: PollPostHolder?) : PollOptionListener, app.contract.ResultCallback {
        /**
         * Let other code reach the owning adapter and this object as a ResultCallback.
         */
        val owner: PostAdapter get() = this@PostAdapter
        val flag: app.contract.ResultCallback get() = this
        fun getPost(): Post = post

        override fun submitList(items: List<Any>) {}
        /**
         * Rebinds the poll card at its current position, so a vote already stored in the Post
         * switches the card to results. Nothing happens when the holder is null.
         */
        override fun onSelected(value: Any) {
            holder?.let { notifyItemChanged(it.adapterPosition) }
        }
        override fun getScreenTitle(): String? = null
        override fun showError(message: String) {}
    }

    /**
     * Essay holder: the same comment-list setup and colours as the other post holders.
     */
    inner class EssayHolder(binding: EssayPostBinding) : RecyclerView.ViewHolder(binding.root) {

        @JvmField var binding: EssayPostBinding = binding

        init {
            val postLayout = LinearLayoutManager(this@PostAdapter.activity)
            postLayout.orientation = LinearLayoutManager.VERTICAL
            binding.footer.commentsList.layoutManager = postLayout

            val prefs = this@PostAdapter.activity.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
            prefs.edit()
            if (prefs.getBoolean("nightmode", false)) {
                binding.postContainer.setBackgroundResource(R.drawable.shadow_discuss_black)
                binding.body.bindPostWvMain.setBackgroundColor(this@PostAdapter.activity.resources.getColor(R.color.transparent))
                ViewColorHelper.applyTextColor(this@PostAdapter.activity, R.color.const_white, binding.header.categoryText)
                ViewColorHelper.applyTextColor(this@PostAdapter.activity, R.color.const_white, binding.header.usernameText)
                ViewColorHelper.applyTextColor(this@PostAdapter.activity, R.color.const_white, binding.header.dateText)
                ViewColorHelper.applyTextColor(this@PostAdapter.activity, R.color.const_white, binding.header.badgeText)
                ViewColorHelper.applyTextColor(this@PostAdapter.activity, R.color.const_white, binding.footer.likeCountText)
                ViewColorHelper.applyTextColor(this@PostAdapter.activity, R.color.const_white, binding.footer.commentCountText)
                ViewColorHelper.applyTextColor(this@PostAdapter.activity, R.color.const_white, binding.footer.likeText)
                ViewColorHelper.applyTextColor(this@PostAdapter.activity, R.color.const_white, binding.footer.commentText)
                ViewColorHelper.applyTextColor(this@PostAdapter.activity, R.color.const_white, binding.footer.shareText)
                ImageTintHelper.applyTint(this@PostAdapter.activity, R.color.const_white, binding.footer.likeIcon)
                ImageTintHelper.applyTint(this@PostAdapter.activity, R.color.const_white, binding.footer.commentIcon)
                ImageTintHelper.applyTint(this@PostAdapter.activity, R.color.const_white, binding.footer.shareIcon)
                ImageTintHelper.applyTint(this@PostAdapter.activity, R.color.const_white, binding.header.menuIcon)
            } else {
                binding.postContainer.setBackgroundResource(R.drawable.shadow_discuss_white)
                binding.body.bindPostWvMain.setBackgroundColor(this@PostAdapter.activity.resources.getColor(R.color.transparent))
                binding.header.categoryText.setTextColor(Color.parseColor("#cc4e4e4e"))
                ViewColorHelper.applyTextColor(this@PostAdapter.activity, R.color.const_black, binding.header.usernameText)
                binding.header.dateText.setTextColor(Color.parseColor("#cc000000"))
                binding.header.badgeText.setTextColor(Color.parseColor("#cc000000"))
                binding.footer.likeCountText.setTextColor(Color.parseColor("#80000000"))
                binding.footer.commentCountText.setTextColor(Color.parseColor("#80000000"))
                binding.footer.likeText.setTextColor(Color.parseColor("#e6000000"))
                binding.footer.commentText.setTextColor(Color.parseColor("#e6000000"))
                binding.footer.shareText.setTextColor(Color.parseColor("#e6000000"))
                ImageTintHelper.applyTint(this@PostAdapter.activity, R.color.const_black, binding.footer.likeIcon)
                ImageTintHelper.applyTint(this@PostAdapter.activity, R.color.const_black, binding.footer.commentIcon)
                ImageTintHelper.applyTint(this@PostAdapter.activity, R.color.const_black, binding.footer.shareIcon)
            }
        }
    }

    /**
     * Holds the hidden/unfollowed notice card. It has no setup of its own.
     */
    inner class UnfollowHolder(binding: CardButtonBinding) : RecyclerView.ViewHolder(binding.root) {

        @JvmField var binding: CardButtonBinding = binding
    }

    /**
     * Holds the footer views that onBindViewHolder toggles.
     */
    inner class LoadMoreHolder(binding: LoadMoreBinding) : RecyclerView.ViewHolder(binding.root) {

        @JvmField var binding: LoadMoreBinding = binding
    }

    /**
     * Loads URL-encoded post HTML into a web view. Long-press and haptic feedback are turned off,
     * and touches go to WebViewTouchListener. Malformed percent escapes make URLDecoder throw,
     * which each caller catches.
     */
    fun loadHtml(q: QuaraLixWebView, postHtml: String) {
        q.setOnTouchListener(WebViewTouchListener(this))
        q.setOnLongClickListener { true }
        q.isHapticFeedbackEnabled = false
        q.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
        // URLDecoder also turns every "+" into a space, matching how the poll check looks for
        // "%3Cimg+src".
        val decodedHtml = URLDecoder.decode(postHtml, "UTF-8")
        // && binds tighter than ||, so the styles are added when there is a complete table or any
        // image tag.
        if (decodedHtml.contains("<table") && decodedHtml.contains("</table>") || decodedHtml.contains("<img")) {
            val modHtml = "<html>\n<head>\n<style>\n" +
                    "img {\n    display: inline-block; height: auto; width: 100%;\n" +
                    "    border-radius: 02%}\n" +
                    "table {\n    border-collapse: collapse;\n    " +
                    "width: 100%;\n}\n\n" +
                    "th, td {\n    text-align: left;\n    padding: 8px;\n}\n" +
                    "tr {background-color: #f9f9f9}\n\n" +
                    "tr:nth-child(even){background-color: #f0f5fc}\n\n" +
                    "th {\n    background-color: #56a7fc;\n    color: white;\n}\n\n" +
                    "table, th, td {\n    border: 1px solid #cfcfcf;\n" +
                    "    border-collapse: collapse;\n    text-align: center;\n}\n" +
                    "</style>\n</head>\n<body>\n" + decodedHtml + "</body></HTML>"
            // wrapHtml wraps the styled document again, so the body holds both style blocks. Its
            // image rule sets max-width next to the 100% width above.
            q.loadDataWithBaseURL("", wrapHtml(modHtml), "text/html", "UTF-8", null)
        } else {
            q.loadDataWithBaseURL("", wrapHtml(decodedHtml), "text/html", "UTF-8", null)
        }
        q.visibility = View.VISIBLE
    }

    /**
     * Switches the like state right away: it calls the host, updates the Post and the count text,
     * swaps the icon, and posts a LikeBusMain event. It does nothing unless
     * LoginUtils.requireLogin returns true, stops with a toast when offline, and prints any
     * exception.
     */
    fun toggleLike(i: Int, post: Post, likeCountView: TextView, likeIconImageView: ImageView) {
        try {
            if (LoginUtils.requireLogin(this.activity, this.fragment, 3)) {
                val connectivityManager = this.activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = connectivityManager.activeNetworkInfo
                if (activeNetwork == null || !activeNetwork.isConnected) {
                    Toast.makeText(this.activity, "No internet connection", Toast.LENGTH_SHORT).show()
                    return
                }
                // The liked state is read from posts[i], but post is the one updated, so callers
                // must pass the entry at i.
                if (this.posts!![i].getLiked().toInt() != 1) {
                    this.callback!!.likePost(post.getPostId())
                    post.setLiked(1)
                    // For example, liking a post with 4 likes makes 5 and "5  Likes   ". The
                    // trailing spaces here differ from the text that bindPost writes.
                    post.setNoOfLikes(post.getNoOfLikes() + 1)
                    if (post.getNoOfLikes() == 1) {
                        likeCountView.text = "1  Like    "
                    } else {
                        likeCountView.text = post.getNoOfLikes().toString() + "  Likes   "
                    }
                    val prefs = this.activity.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
                    prefs.edit()
                    if (prefs.getBoolean("nightmode", false)) {
                        // Both modes clear the tint so the filled icon shows its own colours.
                        likeIconImageView.colorFilter = null
                        likeIconImageView.setImageResource(R.mipmap.ic_disc_new_like_filled)
                    } else {
                        likeIconImageView.colorFilter = null
                        likeIconImageView.setImageResource(R.mipmap.ic_disc_new_like_filled)
                    }
                    // Sends the new state on the shared client's bus so other listeners can update
                    // their copy of this post's like count.
                    SharedClientHolder.getClient().post(LikeBusMain(true, post.getNoOfLikes(), post.getPostId()))
                } else {
                    this.callback!!.unlikePost(post.getPostId())
                    post.setLiked(0)
                    post.setNoOfLikes(post.getNoOfLikes() - 1)
                    if (post.getNoOfLikes() == 1) {
                        likeCountView.text = "1  Like    "
                    } else {
                        likeCountView.text = post.getNoOfLikes().toString() + "  Likes   "
                    }
                    val prefs = this.activity.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
                    prefs.edit()
                    if (prefs.getBoolean("nightmode", false)) {
                        // The outline icon is tinted to match the theme, white in night mode and
                        // black otherwise.
                        likeIconImageView.setColorFilter(Color.parseColor("#ffffff"))
                        likeIconImageView.setImageResource(R.mipmap.ic_disc_new_like)
                    } else {
                        likeIconImageView.setColorFilter(Color.parseColor("#000000"))
                        likeIconImageView.setImageResource(R.mipmap.ic_disc_new_like)
                    }
                    SharedClientHolder.getClient().post(LikeBusMain(false, post.getNoOfLikes(), post.getPostId()))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Comments open when the user is logged in, or when the post already has comments to read. A
     * logged-out user on a post with no comments goes through LoginUtils.requireLogin instead.
     * When canComment is false, a snackbar explains that the poll must be answered first.
     */
    fun openComments(i: Int, post: Post, canComment: Boolean, view: View) {
        if (canComment) {
            try {
                if (LoginUtils.isUserLoggedIn) {
                    openCommentScreen(i, post)
                } else if (post.getNoOfComments() > 0) {
                    openCommentScreen(i, post)
                } else {
                    LoginUtils.requireLogin(this.activity, this.fragment, 2)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            val snackbar = Snackbar.make(view, "Submit your answer to view or add comments", Snackbar.LENGTH_SHORT)
            // Lets the host react while the snackbar is on screen
            snackbar.addCallback(object : Snackbar.Callback() {
                // Tells the host the snackbar is gone.
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    val listener = this@PostAdapter.callback
                    if (listener != null) {
                        listener.setSnackbarHidden(true)
                    }
                }

                // Tells the host the snackbar is showing.
                override fun onShown(sb: Snackbar?) {
                    val listener = this@PostAdapter.callback
                    if (listener != null) {
                        listener.setSnackbarHidden(false)
                    }
                }
            })
            snackbar.show()
        }
    }

    /**
     * Opens the comment screen with the post id, comment count and callFrom, or shows a toast when
     * offline.
     */
    fun openCommentScreen(i: Int, post: Post) {
        val connectivityManager = this.activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo
        if (activeNetwork != null && activeNetwork.isConnected) {
            val intent = Intent(this.activity, DiscussCommentActivity::class.java)
            intent.putExtra("_EXTRA_POST_ID", post.getPostId())
            intent.putExtra("_EXTRA_COMMENT_COUNT", post.getNoOfComments())
            intent.putExtra("_CALL_FROM", callFrom)
            // The author id is added only outside HomeActivity, and is "0" when the post has no
            // user id.
            if (this.activity !is HomeActivity) {
                if (post.userid == null) {
                    intent.putExtra("_EXTRA_AUTHOR_ID", "0")
                } else {
                    intent.putExtra("_EXTRA_AUTHOR_ID", post.getUserid())
                }
            }
            this.activity.startActivity(intent)
            // Records the position in the LargeDataHandler singleton unless noNavigation is set.
            if (!this.noNavigation) {
                LargeDataHandler.getInstance().setChangeCommentPosition(i)
            }
        } else {
            Toast.makeText(this.activity, "No internet connection", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Names the list's host for screens opened from here: "homeTabFragment" for HomeFragment,
     * "discussForumFragment" for any other fragment, and "searchActivity" when there is no
     * fragment.
     */
    val callFrom: String
        get() = if (this.fragment != null) {
            if (this.fragment is HomeFragment) "homeTabFragment"
            else "discussForumFragment"
        } else {
            "searchActivity"
        }

    /**
     * Puts the HTML in a minimal document whose style keeps images within the web view's width.
     */
    fun wrapHtml(postHtml: String): String {
        return "<html><head><style>img{max-width: 100%; width:auto; height: auto;}</style></head>"
            .plus("<body>")
            .plus(postHtml)
            .plus("</body></html>")
    }

    /**
     * Resets loadFailed. More posts to come refreshes the whole list. No more posts refreshes only
     * the row at posts.size, which is the footer when there are two or more posts.
     */
    open fun setHasMore(hasMore: Boolean) {
        this.loadFailed = false
        this.hasMore = hasMore
        if (hasMore) {
            notifyDataSetChanged()
        } else {
            notifyItemChanged(this.posts!!.size)
        }
    }

    /**
     * Empty hook for the profile card. Subclasses override it to bind BindingViewHolder.
     */
    open fun bindProfile(q: BindingViewHolder) {
    }

    /**
     * Fills the header and footer shared by all post cards and sets their click listeners. poll
     * turns on the attempts count, showComments turns on the one-comment preview, and position is
     * used to read the like state from posts and is passed to the listeners. Any exception is
     * printed and logged to analytics, and the card stays part-bound.
     */
    fun bindPost(categoryText: TextView, letterIcon: MaterialLetterIcon, usernameText: TextView, dateText: TextView, likeLabelText: TextView, commentLayout: RelativeLayout, shareLayout: RelativeLayout, likeIconImageView: ImageView, likeCountText: TextView, commentCountText: TextView, simTestText: TextView, attemptsCountText: TextView, poll: Boolean, commentList: RecyclerView, menuIconImageView: ImageView, postHeader: RelativeLayout, post: Post, position: Int, showComments: Boolean, rankHolderLayout: RelativeLayout, rankText: TextView, rankIconImageView: ImageView) {
        try {
            var name: String?

            if (this.customCategory) {
                // Only hides the share area. Because it is never made visible again here, a
                // recycled card keeps whatever visibility it had before.
                shareLayout.visibility = View.INVISIBLE
            }
            // With a badge, the badge row shows its text and icon, and tapping it opens the
            // leaderboard for this author when online. Without a badge, the row is removed.
            if (post.getBadge() != null) {
                rankHolderLayout.visibility = View.VISIBLE
                rankText.text = post.getBadge()!!.getBadge()
                setBadgeIcon(rankIconImageView, post.getBadge()!!.getLevel())
                rankHolderLayout.setOnClickListener {
                    val connectivityManager = this@PostAdapter.activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val activeNetwork = connectivityManager.activeNetworkInfo
                    if (activeNetwork != null && activeNetwork.isConnected) {
                        val intent = Intent(this@PostAdapter.activity, DiscussLeaderBoardActivity::class.java)
                        intent.putExtra("_EXTRA_AUTHOR_ID", post.getUserid())
                        intent.putExtra("_CALL_FROM", callFrom)
                        this@PostAdapter.activity.startActivity(intent)
                    } else {
                        Toast.makeText(this@PostAdapter.activity, "No internet connection", Toast.LENGTH_SHORT).show()
                    }
                }
            } else {
                rankHolderLayout.visibility = View.GONE
            }
            // Tapping the header opens the post screen unless noNavigation is set. It records the
            // position first and clears the perma data in LargeDataHandler before starting the
            // screen. Errors are swallowed.
            postHeader.setOnClickListener {
                try {
                    if (!this@PostAdapter.noNavigation) {
                        LargeDataHandler.getInstance().setChangeCommentPosition(position)
                        val intent = Intent(this@PostAdapter.activity, DiscussViewPermaPostByAuthor::class.java)
                        intent.putExtra("_EXTRA_POST_ID", post.getPostId())
                        intent.putExtra("_EXTRA_CATEGORY", post.getCategory())
                        intent.putExtra("_EXTRA_IS_CUSTOM_CATEGORY", this@PostAdapter.customCategory)
                        intent.putExtra("_CALL_FROM", callFrom)
                        if (this@PostAdapter.restricted) {
                            intent.putExtra("_EXTRA_RESTRICT", true)
                        } else {
                            intent.putExtra("_EXTRA_RESTRICT", false)
                        }
                        LargeDataHandler.getInstance().setPermaData(null)
                        this@PostAdapter.activity.startActivity(intent)
                    }
                } catch (e: Exception) {
                }
            }
            // The username and the letter icon get separate listener classes for the author. The
            // date shares the single CourseRowClickListener instance.
            usernameText.setOnClickListener(PostAuthorClickListener(this, post))
            letterIcon.setOnClickListener(PostAuthorAltClickListener(this, post))
            dateText.setOnClickListener(CourseRowClickListener.instance)
            // scIdName replaces the category only when the category is "User Post" or empty and
            // scIdName is non-null. For example, "User Post" with scIdName "Banking" shows
            // "Banking", and "Maths" always shows "Maths".
            if (post.getCategory() == null || !(post.getCategory() == "User Post" || post.getCategory()!!.isEmpty()) || post.getScIdName() == null) {
                categoryText.text = post.getCategory()
            } else {
                categoryText.text = post.getScIdName()
            }
            name = post.getUsername()
            // Reuses the shared LayoutParams, creating it again if it has been set to null.
            val row = this.cellParams
            if (row != null) {
                usernameText.layoutParams = row
            } else {
                this.cellParams = TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1.0f)
                usernameText.layoutParams = this.cellParams
            }
            if (name != null && name.isNotEmpty()) {
                val initial = name.substring(0, 1).uppercase(Locale.getDefault())
                // For example, a name whose hashCode is 23 with 10 colours picks colours[3].
                letterIcon.setShapeColor(this.colors[Math.abs(name.hashCode()) % this.colors.size])
                letterIcon.setLetter(name)
                usernameText.text = initial + name.substring(1, name.length)
            } else {
                // Authors without a name all use this one fixed value, so they share one colour
                // and the label "Forum User".
                letterIcon.setShapeColor(this.colors[Math.abs(-2024602400) % this.colors.size])
                letterIcon.setLetter("Forum User")
                usernameText.text = "Forum User"
            }
            // Only the hour text is set here, followed by a comma.
            dateText.text = post.getCreatedHour() + ", "
            if (post.getNoOfLikes() == 1) {
                likeCountText.text = "1  Like"
            } else {
                likeCountText.text = post.getNoOfLikes().toString() + "  Likes"
            }
            if (post.getNoOfComments() == 1) {
                commentCountText.text = "1  Comment"
            } else {
                commentCountText.text = post.getNoOfComments().toString() + "  Comments"
            }
            // && binds before ||. The attempts count is hidden for non-polls, and for polls where
            // pollResult or voteResult is missing and there is also no voteResultPre. For example,
            // a poll with only voteResultPre set still shows attempts.
            if (!poll || (post.getPollResult() == null || post.getVoteResult() == null) && post.getVoteResultPre() == null) {
                simTestText.visibility = View.GONE
                attemptsCountText.visibility = View.GONE
            } else {
                var pollResult: PollResult? = null
                // A stored pollResult is used first. Otherwise voteResult is parsed, unless it is
                // null or the text "null", in which case voteResultPre is parsed.
                if (post.getPollResult() == null) {
                    if (post.getVoteResult() == null || post.getVoteResult() == "null") {
                        pollResult = com.google.gson.Gson().fromJson(post.getVoteResultPre(), PollResult::class.java)
                    } else {
                        pollResult = com.google.gson.Gson().fromJson(post.getVoteResult(), PollResult::class.java)
                    }
                } else {
                    pollResult = post.getPollResult()
                }
                if (pollResult != null) {
                    var attemptsSum = 0
                    // Adds up the vote counts of all options. For example, [3, 5, 2] gives "10
                    // Attempts", and a total of 1 gives "1  Attempt". Each entry must be an Int,
                    // or the cast throws.
                    for (value in pollResult.getNv()) {
                        attemptsSum += value as Int
                    }
                    if (attemptsSum == 1) {
                        attemptsCountText.text = "1  Attempt"
                    } else {
                        attemptsCountText.text = attemptsSum.toString() + "  Attempts"
                    }
                    simTestText.visibility = View.VISIBLE
                    attemptsCountText.visibility = View.VISIBLE
                } else {
                    simTestText.visibility = View.GONE
                    attemptsCountText.visibility = View.GONE
                }
            }
            // The comment count text and the whole comment area both open comments, with
            // showComments passed as the permission flag.
            commentCountText.setOnClickListener(PostFlagClickListener(this, position, post, showComments, commentCountText))
            commentLayout.setOnClickListener(PostFlagAltClickListener(this, position, post, showComments, commentCountText))
            shareLayout.setOnClickListener(OpenPostClickListener(this, post))
            // The like icon follows posts[position], so position must match this post's index in
            // the list.
            val liked: Int = this.posts!![position].getLiked()
            if (liked == 1) {
                val prefs = this.activity.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
                prefs.edit()
                if (prefs.getBoolean("nightmode", false)) {
                    likeIconImageView.colorFilter = null
                    likeIconImageView.setImageResource(R.mipmap.ic_disc_new_like_filled)
                } else {
                    likeIconImageView.colorFilter = null
                    likeIconImageView.setImageResource(R.mipmap.ic_disc_new_like_filled)
                }
            } else {
                val prefs = this.activity.getSharedPreferences("oliveboardpref", Context.MODE_PRIVATE)
                prefs.edit()
                if (prefs.getBoolean("nightmode", false)) {
                    likeIconImageView.setColorFilter(Color.parseColor("#ffffff"))
                    likeIconImageView.setImageResource(R.mipmap.ic_disc_new_like)
                } else {
                    likeIconImageView.setColorFilter(Color.parseColor("#000000"))
                    likeIconImageView.setImageResource(R.mipmap.ic_disc_new_like)
                }
            }
            // The preview shows only the first comment, wrapped in a one-item list.
            if (showComments) {
                if (post.getAllComments() != null && post.getAllComments().size > 0) {
                    val commentList2 = ArrayList<CommonComment>()
                    commentList2.add(post.getAllComments()[0] as CommonComment)
                    // The listener passed to CommentPreviewAdapter overrides nothing.
                    val commentListener = object : CommentListener {
                    }
                    commentList.adapter = CommentPreviewAdapter(this.activity, commentList2, commentListener)
                    commentList.visibility = View.VISIBLE
                } else {
                    commentList.visibility = View.GONE
                }
            } else {
                commentList.visibility = View.GONE
            }
            // The like label and the like icon get separate listener classes, each given the count
            // view and icon so they can be updated in place.
            likeLabelText.setOnClickListener(PostActionClickListener(this, position, post, likeCountText, likeIconImageView))
            likeIconImageView.setOnClickListener(PostImageClickListener(this, position, post, likeCountText, likeIconImageView))
            // In effect, the icon is visible exactly when getUnfollowable() is non-zero, and
            // restricted and noNavigation do not change the result here.
            val showPopup = !this.restricted && !this.noNavigation && post.getUnfollowable().toInt() != 0
            val noUnfollowable = post.getUnfollowable().toInt() == 0
            if (!showPopup && noUnfollowable) {
                menuIconImageView.visibility = View.INVISIBLE
            } else {
                menuIconImageView.visibility = View.VISIBLE
            }
            menuIconImageView.setOnClickListener(PostMenuClickListener(this, post, position))
            val helper = AppHelper.getInstance()!!
            val token = helper.getToken(App.getAppContext())
            // With no stored token, for example when logged out, the menu icon is removed whatever
            // was set above.
            if (token == null || token.length == 0) {
                menuIconImageView.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                AnalyticsTracker.getInstance().logEvent(this.activity, "DiscFragment", "catchAll", "CommonUiSetup")
            } catch (e2: Exception) {
            }
        }
    }
}
