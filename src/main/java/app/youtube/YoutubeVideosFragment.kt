/*
 * Lists one section's videos from the LargeDataHandler singleton, keeps the host activity's player
 * in step with taps, and shares links to videos. The "position" argument from newInstance picks
 * the section. setupListeners copies that section's videos and moves the playing one to the end of
 * the list, and onPositionClick does the same after each tap. onResume replays currentVideoId
 * through the activity's VideoPlayerCallback. onVideoClick shares a Firebase short dynamic link
 * and falls back to a plain link text if building it fails.
 */
package app.youtube

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.callbacks.ToggleListener
import app.ui.binding.RecyclerListBinding
import app.ui.list.VideoListAdapter2
import androidx.viewbinding.ViewBindings
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import `in`.quaralix.prep.data.dto.playerview.youtube.VideoInfo
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import `in`.quaralix.prep.ui.component.playerview.PlayerViewModel
import `in`.quaralix.regulatory.R
import java.net.URLDecoder

class YoutubeVideosFragment : HiltFragmentBase<PlayerViewModel, RecyclerListBinding>(),
    ToggleListener.ResultListener {

    companion object{
        const val DEFAULT_POSITION = 0
        /**
         * "position" selects the section in LargeDataHandler's item list and is also passed on to
         * playVideo.
         */
        fun newInstance(position: Int, sectionName: String?): YoutubeVideosFragment {
            val fragment = YoutubeVideosFragment()
            val args = Bundle()
            args.putString("pageTitle", sectionName)
            args.putInt("position", position)
            fragment.arguments = args
            return fragment
        }
    }
    /**
     * Set in onAttach; it stays null when the activity does not implement the callback.
     */
    var listener: VideoPlayerCallback? = null
    val videos = ArrayList<VideoInfo>()
    var adapter: VideoListAdapter2? = null
    /**
     * The id last handed to the player; onResume replays it and the share fallback text uses it.
     */
    var currentVideoId: String? = null
    /**
     * sectionId and sectionIndex both default to "0" and fill two path segments of the links built
     * in onVideoClick.
     */
    var sectionId = "0"
    var sectionIndex = "0"

    override fun inflateBinding(): RecyclerListBinding {
        val rootView: View = layoutInflater.inflate(R.layout.fragment_youtube_all_videos, null, false)
        val rvYoutubeAll: RecyclerView? = ViewBindings.findChildViewById(rootView, R.id.rv_youtube_all)
        // This fails fast with the resource name when the layout lacks the list view, instead of
        // building a binding with a null list.
        if (rvYoutubeAll == null) {
            val missingId: String = rootView.getResources().getResourceName(R.id.rv_youtube_all)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
        // The layout root must be a RelativeLayout or this cast throws.
        return RecyclerListBinding(rootView as RelativeLayout, rvYoutubeAll)
    }

    override fun getViewModelClass(): Class<PlayerViewModel> = PlayerViewModel::class.java

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // An activity that does not implement the callback throws here, and the catch leaves
            // listener null.
            listener = activity as VideoPlayerCallback?
        } catch (e: ClassCastException) {
            e.printStackTrace()
        }
    }

    override fun setupListeners() {
        try {
            // An out-of-range position, a null video list or an empty one throws inside the try
            // and is swallowed, leaving the list without an adapter.
            if(LargeDataHandler.getInstance()?.youtubeVideos != null && LargeDataHandler.getInstance()?.youtubeVideos?.itemlist?.get(requireArguments().getInt("position")) != null)
            {
                videos.clear()
                videos.addAll(LargeDataHandler.getInstance()?.youtubeVideos?.itemlist?.get(requireArguments().getInt("position"))?.allVideosItem!!)
                // The current id and subtitle come from the first video, before it is moved.
                currentVideoId = videos[0].videoid
                adapter = VideoListAdapter2(activity, videos, this, true, false)
                adapter!!.setSubtitle(videos[0].title)
                getBinding().list.layoutManager = LinearLayoutManager(activity)
                getBinding().list.adapter = adapter
                // This moves the playing video to the end: [A, B, C] becomes [B, C, A], so the
                // list body starts at B.
                if (videos.size > 0) {
                    videos.add(videos[0])
                    videos.removeAt(0)
                }
                // With the header shown, row 0 is the header and row i maps to videos[i - 1].
                if (adapter != null) adapter!!.setShowHeader(true)
                if (adapter != null) adapter!!.notifyDataSetChanged()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setupObservers() {

    }
    override fun onResume() {
        super.onResume()
        // This replays on every resume, with an empty topic and zero position and index.
        if (currentVideoId != null && listener != null) {
            listener!!.playVideo(currentVideoId.toString(), "", 0, 0)
        }
    }

    // The list reports only taps (onPositionClick, onVideoClick): it is never empty, tabbed or keyed.
    override fun onEmpty() {}
    override fun onTabIndex(tabIndex: Int) {}
    override fun onPair(key: String?, value: String?) {}

    /**
     * Implemented by the hosting activity, which plays the chosen video.
     */
    interface VideoPlayerCallback {
        fun playVideo(videoid: String?, topicName: String?, position: Int, index: Int)
    }

    override fun onPositionClick(index: Int) {
        try {
            // Index 0 is the header and is ignored. Any call while the fragment is not added is ignored too.
            if (!isAdded || index == 0) return
            if (listener != null) {
                // Row index minus 1 skips the header row.
                currentVideoId = videos[index - 1].videoid
                listener!!.playVideo(
                    videos[index - 1].videoid, videos[index - 1].title, requireArguments().getInt(
                        "position"), index - 1
                )
            }
            // The adapter is updated even when listener is null, so the list still reorders
            // without playback. Any exception in this method is swallowed by the empty catch.
            adapter!!.setLive(false)
            adapter!!.setSubtitle(videos[index - 1].title)
            // A null title throws here, which stops the method before the tapped video is moved.
            videos[index - 1].title!!
            // This moves the tapped video to the end: with [B, C, A], tapping row 2 plays C and
            // leaves [B, A, C].
            videos.add(videos[index - 1])
            videos.removeAt(index - 1)
            if (adapter != null) {
                adapter!!.setShowHeader(true)
            }
            if (adapter != null) adapter!!.notifyDataSetChanged()
        } catch (e: Exception) {
        }
    }

    override fun onVideoClick(videoId: String, filename: String) {
        if (isAdded) {
            // The dialog is dismissed in both the success and the failure listener.
            showProgressDialog("Please wait...")
            var topicName = ""
            try {
                // The filename is URL-decoded to serve as the topic, so "a%20b" becomes "a b". If
                // decoding fails, "Example Videos" is used instead.
                topicName = URLDecoder.decode(filename, "UTF-8")
            } catch (e: Exception) {
                e.printStackTrace()
                topicName = "Example Videos"
            }
            // The long link path joins the video id, sectionId, sectionIndex and the decoded
            // topic.
            val topicName2 = FirebaseDynamicLinks.getInstance()
                .createDynamicLink()
                .setLink(Uri.parse("https://watch.videoapp.example/ytvideos/" + videoId + "/" + sectionId + "/" + sectionIndex + "/" + topicName))
                .setDomainUriPrefix("https://links.videoapp.example")
                .setAndroidParameters(
                    DynamicLink.AndroidParameters.Builder("com.example.videoapp")
                        .setMinimumVersion(76)
                        .build())
                .setGoogleAnalyticsParameters(
                    DynamicLink.GoogleAnalyticsParameters.Builder()
                        .setSource("youtube")
                        .setMedium("social")
                        .setCampaign("youtube-links")
                        .setContent("testlinks")
                        .build())
                .buildShortDynamicLink()
            // The topic is captured for the failure listener below.
            val forEnd = topicName
            // These listeners are registered with the activity, so they are removed when it stops.
            topicName2.addOnSuccessListener(requireActivity()) { shortDynamicLink -> // Short link created
                dismissProgressDialog()
                val shortLink: Uri?= shortDynamicLink.getShortLink()
                Share
                    .with(getBinding().root.context)
                    .setTextToShare("Video: \n\n" + shortLink)
                    .setType("text/plain")
                    .setTitleText("Share")
                    .share(requireActivity())
            }
                .addOnFailureListener(requireActivity()) { e -> // Error
                    dismissProgressDialog()
                    // On failure a plain link is shared instead, built from currentVideoId rather
                    // than the tapped videoId.
                    Share
                        .with(getBinding().root.context)
                        .setTextToShare(
                            """
                                            Video link: $forEnd
        
                                            https://watch.videoapp.example/ytvideos/$currentVideoId/$sectionId/$sectionIndex/$forEnd
                                            """.trimIndent()
                        )
                        .setType("text/plain")
                        .setTitleText("Share")
                        .share(requireActivity())
                }
        }
    }


}
