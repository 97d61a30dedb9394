/*
 * Shows the comments on one discussion post, lets a logged-in user post a text comment or a
 * cropped image, and keeps a local list in step with the server's replies. The screen is built in
 * three steps: inflateBinding, setupUi and setupViews. Requests go out through DiscussViewModel.
 * Results come back in submitList, which takes a page of comments, and in showError, which takes a
 * string that is a failure code, an uploaded image URL or a new comment's ID. Older pages are
 * requested when a LoadMoreComment event arrives on the shared event bus. Image state is held in
 * the shared LargeDataHandler instance and in uploadState, which together tell showError how to
 * read its argument.
 */
package `in`.quaralix.prep.ui.component.discuss

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.Html
import android.text.SpannableString
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.discuss2.DiscussHostActivity
import bindings.DiscussCommentBinding
import bindings.HeaderLayoutBinding
import com.google.android.material.appbar.AppBarLayout
import app.ui.AppHelper
import app.ui.SharedClientHolder
import contract.CommentActionListener
import app.contract.ResultCallback
import app.discuss.CommentListObserver
import app.discuss.CommentSendObserver
import app.discuss.CommentUploadObserver
import app.discuss.DiscussCommentActivityBase
import app.home.HomeFragment
import `in`.quaralix.prep.App
import `in`.quaralix.prep.data.dto.discuss.CommonComment
import `in`.quaralix.prep.data.eventbus.CommentDataPass
import `in`.quaralix.prep.data.eventbus.LoadMoreComment
import `in`.quaralix.prep.data.manipulation.LargeDataHandler
import com.theartofdev.edmodo.cropper.CropImageActivity
import com.theartofdev.edmodo.cropper.CropImageView
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageOptions
import `in`.quaralix.regulatory.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import app.util.LoginUtils

/**
 * Activity behind the comment thread; it answers pull-to-refresh and the comment list's image and
 * user clicks.
 */
class DiscussCommentActivity : DiscussCommentActivityBase(), ResultCallback,
    SwipeRefreshLayout.OnRefreshListener, CommentActionListener {

    companion object {
        /**
         * Used as zero wherever a zero is needed: list index 0, lastpostid "0", the cleared
         * pendingAction and uploadState, View.VISIBLE (value 0) and the short Toast length (value
         * 0).
         */
        const val DEFAULT_INT = 0
    }

    /**
     * List adapter for comments; its setHasMore and loading flags drive the paging row, and it is
     * refreshed with notifyDataSetChanged after each change to comments.
     */
    var adapter: DiscussHostActivity? = null
    /**
     * Created once and reused for the first load; dismissLoadingDialog closes it when any result
     * arrives.
     */
    var loadingDialog: ProgressDialog? = null
    
    /**
     * Endpoint for list and send requests, chosen in setupViews from callFrom; it stays null when
     * callFrom is "zoneFragment" or "searchActivity".
     */
    var discussUrl: String? = null

    var layoutManager: LinearLayoutManager? = null

    var uploadDialog: ProgressDialog? = null
    var alertDialog: AlertDialog? = null
    var attachedImageUrl: String? = null
    /**
     * Ordered oldest first, because each page is reversed as it is put in, so index 0 is the
     * oldest loaded comment and the last index is the newest.
     */
    var comments = ArrayList<CommonComment>()
    /**
     * True only between onRefresh and the next submitList, which then replaces the list instead of
     * adding to it.
     */
    var refreshing = false
    /**
     * Tells submitList which scroll to apply after a page arrives; submitList resets it to zero
     * once it has been used.
     */
    var pendingAction = DEFAULT_INT
    val actionLoadMore = 50
    val actionInitialLoad = 51
    /**
     * Passed to LoginUtils.openAuthorPosts along with the clicked author; stays "0" without the
     * _EXTRA_AUTHOR_ID extra.
     */
    var authorId = "0"
    /**
     * Read in setupViews to pick discussUrl; empty unless the _CALL_FROM extra is present.
     */
    var callFrom = ""
    /**
     * Equals uploadStateUploading from the start of an upload until showError receives the next
     * result that is not a failure code.
     */
    var uploadState =
        DEFAULT_INT

    val uploadStateUploading =
        3
    /**
     * True only while a decoded bitmap is shown as the attachment; the send button then posts the
     * image instead of text.
     */
    var hasImageAttached = !true

    override fun getViewModelClass(): Class<DiscussViewModel> = DiscussViewModel::class.java

    /**
     * Builds the view binding by hand: each required child is looked up and cast to its expected
     * type, and the root is cast to LinearLayout.
     */
    override fun inflateBinding(): androidx.viewbinding.ViewBinding {
        val view = layoutInflater.inflate(R.layout.discuss_activity_comments, null, false)
        var id = R.id.appBar
        // every required child is looked up in turn; the first missing one ends in the exception below
        run {
            val appBar = androidx.viewbinding.ViewBindings.findChildViewById(view, id) as AppBarLayout? ?: return@run
            id = R.id.bind_attachment
            val attachButton = androidx.viewbinding.ViewBindings.findChildViewById(view, id) as ImageView? ?: return@run
            id = R.id.bind_iv_comment_image
            val attachedImage = androidx.viewbinding.ViewBindings.findChildViewById(view, id) as ImageView? ?: return@run
            id = R.id.bind_remove_attachment
            val removeAttachment = androidx.viewbinding.ViewBindings.findChildViewById(view, id) as ImageView? ?: return@run
            id = R.id.bind_rl_no_comments_layout
            val noCommentsLayout = androidx.viewbinding.ViewBindings.findChildViewById(view, id) as RelativeLayout? ?: return@run
            id = R.id.comment_edt
            val commentEdit = androidx.viewbinding.ViewBindings.findChildViewById(view, id) as EditText? ?: return@run
            id = R.id.comment_layer
            val commentLayer = androidx.viewbinding.ViewBindings.findChildViewById(view, id) as RelativeLayout? ?: return@run
            id = R.id.header_layout
            val headerView = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, id) ?: return@run
            val header = HeaderLayoutBinding.bind(headerView)
            id = R.id.no_comment_icon
            val noCommentIcon = androidx.viewbinding.ViewBindings.findChildViewById(view, id) as ImageView? ?: return@run
            id = R.id.recycler_view
            val recyclerView = androidx.viewbinding.ViewBindings.findChildViewById(view, id) as RecyclerView? ?: return@run
            id = R.id.send_comment
            val sendLayout = androidx.viewbinding.ViewBindings.findChildViewById(view, id) as RelativeLayout? ?: return@run
            id = R.id.send_icon
            val sendIcon = androidx.viewbinding.ViewBindings.findChildViewById(view, id) as ImageView? ?: return@run
            id = R.id.send_progress
            val sendProgress = androidx.viewbinding.ViewBindings.findChildViewById(view, id) as ProgressBar? ?: return@run
            id = R.id.toolbar
            val toolbar = androidx.viewbinding.ViewBindings.findChildViewById(view, id) as Toolbar? ?: return@run
            return DiscussCommentBinding(
                view as LinearLayout, appBar, attachButton,
                attachedImage, removeAttachment, noCommentsLayout, commentEdit, commentLayer, header,
                noCommentIcon, recyclerView, sendLayout, sendIcon, sendProgress, toolbar
            )
        }
        // id still holds the ID of the lookup that failed, so the message names the view that is
        // missing.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Picks the endpoint, attaches the adapter, starts the first page load behind a blocking
     * dialog, and wires the send button.
     */
    override fun setupViews() {

        // "homeTabFragment" uses HomeFragment's URL, the other unlisted callers use
        // LargeDataHandler's, and the two named callers leave discussUrl as it was.
        if (callFrom.equals("homeTabFragment", ignoreCase = true)) {
            discussUrl = HomeFragment.apiUrl
        } else if (!callFrom.equals(
                "zoneFragment",
                ignoreCase = true
            ) && !callFrom.equals("searchActivity", ignoreCase = true)
        ) {
            discussUrl = LargeDataHandler.getInstance().discussUrl
        }

        adapter = DiscussHostActivity(this, comments, false)

        layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        (binding as DiscussCommentBinding).recyclerView.layoutManager = layoutManager
        (binding as DiscussCommentBinding).recyclerView.adapter = adapter

        if (viewModel != null) {
            // A lastpostid of "0" asks for the newest page; loadData later sends the oldest loaded
            // ID to page backwards.
            val commentUrl = HashMap<String, String?>()
            commentUrl["taskid"] = "getmorecomments"
            commentUrl["postid"] =
                intent.extras!!.getString("_EXTRA_POST_ID")
            commentUrl["lastpostid"] = DEFAULT_INT.toString()

            // The dialog theme follows the "nightmode" flag in the "oliveboardpref" preferences,
            // as do the other dialogs on this screen.
            if (loadingDialog == null) {
                val sharedPreferences = getSharedPreferences("oliveboardpref", 0)
                sharedPreferences.edit()
                loadingDialog =
                    if (!sharedPreferences.getBoolean("nightmode", false)) ProgressDialog(
                        this,
                        R.style.MyDialogStyle
                    ) else ProgressDialog(this, R.style.MyDialogStyleNightMode)
            } else {
                if (loadingDialog!!.isShowing) loadingDialog!!.dismiss()
            }

            loadingDialog?.setMessage("Loading comments...")
            loadingDialog?.setCanceledOnTouchOutside(false)
            loadingDialog?.show()

            // Set before the request so that submitList scrolls to the newest comment once this
            // first page arrives.
            pendingAction = actionInitialLoad
            (viewModel as DiscussViewModel).loadComments(discussUrl, commentUrl)
        }

        (binding as DiscussCommentBinding).sendLayout.setOnClickListener {
            // Logged-out users get the login dialog instead of a request.
            if (LoginUtils.isUserLoggedIn) {
                // An image wins over text, but only once its URL has come back from the upload;
                // until then a press falls through to the text branch. The image is sent as an
                // HTML img tag whose src is that URL.
                if (hasImageAttached && attachedImageUrl != null && attachedImageUrl!!.isNotEmpty()) {
                    setSendProgressVisible(true)
                    val commentUrl = HashMap<String, String?>()
                    commentUrl["taskid"] = "addcomment"
                    commentUrl["posthtml"] = "<img src=\"" + attachedImageUrl + "\">"
                    commentUrl["postid"] =
                        intent.extras!!.getString("_EXTRA_POST_ID")
                    (binding as DiscussCommentBinding).sendLayout.isEnabled = !true
                    (viewModel as DiscussViewModel).addComment(discussUrl, commentUrl)
                } else if ((binding as DiscussCommentBinding).commentEdit.text.toString()
                        .trim { it <= ' ' }.isNotEmpty()
                ) {
                    // The send button is disabled after the request goes out, which blocks double
                    // posts; showError, submitList and onSelected enable it again.
                    setSendProgressVisible(true)
                    val commentUrl = HashMap<String, String?>()
                    commentUrl["taskid"] = "addcomment"
                    commentUrl["posthtml"] = (binding as DiscussCommentBinding).commentEdit.text.toString().trim { it <= ' ' }
                    commentUrl["postid"] =
                        intent.extras!!.getString("_EXTRA_POST_ID")
                    (binding as DiscussCommentBinding).sendLayout.isEnabled = !true
                    (viewModel as DiscussViewModel).addComment(discussUrl, commentUrl)
                }
            } else {
                LoginUtils.showLoginDialog(this, null, 2, null, null)
            }
        }

    }

    /**
     * Each LiveData result goes to an observer that is given this activity, so the results reach
     * it on the main thread while it is at least started.
     */
    override fun observeViewModel() {
        (viewModel as DiscussViewModel).commentsResult.observe(this, CommentListObserver(this))
        (viewModel as DiscussViewModel).sendResult.observe(this, CommentSendObserver(this))
        (viewModel as DiscussViewModel).uploadResult.observe(this, CommentUploadObserver(this))
    }

    /**
     * Sets up the toolbar, registers on the event bus, reads the intent extras and wires the
     * attachment controls.
     */
    override fun setupUi() {
        val drawable: Drawable = resources.getDrawable(R.drawable.icon_toolbar)
        drawable.setColorFilter(resources.getColor(R.color.black80), PorterDuff.Mode.SRC_ATOP)
        (binding as DiscussCommentBinding).toolbar.navigationIcon = drawable

        setSupportActionBar((binding as DiscussCommentBinding).toolbar)
        setHomeButtonEnabled(true)

        (binding as DiscussCommentBinding).toolbar.setNavigationOnClickListener { onBackPressed() }

        (binding as DiscussCommentBinding).header.toolbarText.text = getString(R.string.commenets_txt)
        try {
            // Registering is what lets loadData receive LoadMoreComment events; onDestroy
            // unregisters, and a failure is only logged.
            SharedClientHolder.getClient().register(this)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        dismissLoadingDialog()

        // Without a stored token the comment box is disabled; a RESULT_OK for request 101 enables
        // it again.
        if (AppHelper.getInstance()!!.getToken(App.getAppContext()).isNullOrEmpty()) {
            (binding as DiscussCommentBinding).commentEdit.hint = "Login to comment..."
            (binding as DiscussCommentBinding).commentEdit.isEnabled = false
        }

        if (intent.hasExtra("_EXTRA_AUTHOR_ID")) {
            // Uses toString so the extra may hold a number or a string.
            authorId = intent.extras!!["_EXTRA_AUTHOR_ID"].toString()
        }

        if (intent.hasExtra("_CALL_FROM")) {
            callFrom = intent.extras!!.getString("_CALL_FROM")!!
        }

        (binding as DiscussCommentBinding).commentEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // The attach button shows only while the box is empty, so a comment carries either
            // typed text or an image, never both.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString().isEmpty()) {
                    (binding as DiscussCommentBinding).attachButton.visibility = DEFAULT_INT
                } else {
                    (binding as DiscussCommentBinding).attachButton.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        (binding as DiscussCommentBinding).attachButton.setOnClickListener {
            // Storage permission is needed before cropping. With permission, the cropper opens at
            // once. Otherwise the rationale dialog shows, or the system request goes out with code
            // 701, which onRequestPermissionsResult handles.
            if (androidx.core.content.ContextCompat.checkSelfPermission(
                    this@DiscussCommentActivity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(
                        this@DiscussCommentActivity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    showPermissionDialog(true)
                } else {
                    androidx.core.app.ActivityCompat.requestPermissions(
                        this@DiscussCommentActivity,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        701
                    )
                }
            } else {
                startCropActivity()
            }
        }

        (binding as DiscussCommentBinding).removeAttachment.setOnClickListener {
            // The remove action asks for confirmation in a dialog that can't be cancelled, and
            // only "Remove" clears the attachment.
            if (alertDialog != null) {
                alertDialog!!.dismiss()
            }
            val sharedPreferences = getSharedPreferences("oliveboardpref", 0)
            sharedPreferences.edit()
            alertDialog = if (!sharedPreferences.getBoolean("nightmode", false)) {
                AlertDialog.Builder(this@DiscussCommentActivity, R.style.MyDialogStyle).create()
            } else {
                AlertDialog.Builder(
                    this@DiscussCommentActivity,
                    R.style.MyDialogStyleNightMode
                ).create()
            }
            alertDialog?.setMessage("Are you sure you want to remove this image ?")
            alertDialog?.setButton(
                AlertDialog.BUTTON_POSITIVE,
                "Remove",
                DialogInterface.OnClickListener { _, _ -> clearAttachedImage() })
            alertDialog?.setButton(
                AlertDialog.BUTTON_NEGATIVE,
                "Cancel",
                DialogInterface.OnClickListener { _, _ -> alertDialog?.dismiss() })
            alertDialog?.setCancelable(!true)
            alertDialog?.show()
        }
    }

    /**
     * Undoes everything uploadImage and the upload result set: the shared Uri and bitmap, the
     * uploaded URL and the preview. It also brings back the text box and the attach button.
     */
    fun clearAttachedImage() {
        hasImageAttached = !true
        LargeDataHandler.getInstance().mDiscUri = null
        LargeDataHandler.getInstance().mDiscussPostBitmap = null
        (binding as DiscussCommentBinding).attachedImage.setImageBitmap(null)
        (binding as DiscussCommentBinding).attachedImage.visibility = View.GONE
        attachedImageUrl = null
        (binding as DiscussCommentBinding).commentEdit.visibility = View.VISIBLE
        (binding as DiscussCommentBinding).attachButton.visibility = DEFAULT_INT
        (binding as DiscussCommentBinding).removeAttachment.visibility = View.INVISIBLE
    }

    /**
     * Explains why storage access is needed. With askPermission true, OK asks again with code 701;
     * with false, OK opens this app's system settings page, for when the system will no longer
     * show the prompt.
     */
    fun showPermissionDialog(askPermission: Boolean) {
        // Only one dialog lives in alertDialog at a time, so any earlier one is closed before it
        // is replaced.
        if (alertDialog != null) {
            alertDialog!!.dismiss()
        }
        val sharedPreferences = getSharedPreferences("oliveboardpref", 0)
        sharedPreferences.edit()
        alertDialog = if (!sharedPreferences.getBoolean("nightmode", false)) {
            AlertDialog.Builder(this, R.style.MyDialogStyle).create()
        } else {
            AlertDialog.Builder(this, R.style.MyDialogStyleNightMode).create()
        }

        alertDialog?.setTitle("Access Denied")
        alertDialog?.setMessage("Storage permission is required to add image from device memory. Please provide permission to proceed.")
        alertDialog?.setButton(
            AlertDialog.BUTTON_POSITIVE,
            "OK",
            DialogInterface.OnClickListener { _, _ ->
                alertDialog!!.dismiss()

                if (askPermission) androidx.core.app.ActivityCompat.requestPermissions(
                    this@DiscussCommentActivity,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    701
                ) else {
                    val settingsIntent = Intent()
                    settingsIntent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                    settingsIntent.data = Uri.fromParts("package", packageName, null)
                    startActivity(settingsIntent)
                }
            })
        alertDialog?.setButton(
            AlertDialog.BUTTON_NEGATIVE,
            "Cancel",
            DialogInterface.OnClickListener { _, _ -> alertDialog!!.dismiss() })
        alertDialog?.setCancelable(!true)
        alertDialog?.show()
    }

    /**
     * Turns a content Uri into a file path by reading the DATA column of the first row; if the
     * resolver returns no cursor, the Uri's own path is used.
     */
    fun getRealPathFromUri(tempUri: Uri): String? {
        val cursor: Cursor = contentResolver.query(tempUri, null, null, null, null) ?: return tempUri.path
        cursor.moveToFirst()
        val idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
        return cursor.getString(idx)
    }

    fun dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog!!.isShowing) loadingDialog!!.dismiss()
    }

    /**
     * Opens the cropper with no source image and a minimum result of 500 by 500 pixels; the result
     * comes back to onActivityResult under request code 203.
     */
    fun startCropActivity() {
        val options = CropImageOptions()
        options.guidelines = CropImageView.Guidelines.ON_TOUCH
        options.activityTitle = "Edit Image"
        options.cropShape = CropImageView.CropShape.RECTANGLE
        options.cropMenuCropButtonTitle = "Confirm"
        options.minCropResultWidth = 500
        options.minCropResultHeight = 500


        options.fixAspectRatio = true
        options.fixAspectRatio = !true
        options.validate()
        options.validate()

        val intent = Intent()
        intent.setClass(this, CropImageActivity::class.java)
        val bundle = Bundle()

        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", null)
        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options)

        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle)
        startActivityForResult(intent, 203)
    }


    /**
     * Re-enables sending and closes the loading dialog.
     */
    override fun onSelected(`object`: Any) {
        if ((binding as DiscussCommentBinding).sendLayout != null) (binding as DiscussCommentBinding).sendLayout.isEnabled = true
        dismissLoadingDialog()
    }

    /**
     * Swaps the send icon for a spinner while a send is in flight, and back.
     */
    fun setSendProgressVisible(visible: Boolean) {
        if (!visible) {
            (binding as DiscussCommentBinding).sendProgress.visibility = View.GONE
            (binding as DiscussCommentBinding).sendIcon.visibility = DEFAULT_INT
        } else {
            (binding as DiscussCommentBinding).sendIcon.visibility = View.GONE
            (binding as DiscussCommentBinding).sendProgress.visibility = DEFAULT_INT
        }
    }

    /**
     * Sorts the returned string into four cases: an upload URL while uploadState is set, the send
     * failure codes "comment.fail.send" or "-1", the list failure code "comment.fail.list", and
     * anything else, which is taken as the ID of a comment just posted.
     */
    override fun showError(e: String) {
        // while an image upload is pending, the result carries the uploaded image's URL
        if (uploadState == uploadStateUploading && e != "comment.fail.list" && e != "comment.fail.send" && e != "-1") {
            if (uploadDialog != null && uploadDialog!!.isShowing) {
                uploadDialog!!.dismiss()
            }
            attachedImageUrl = e.trim { it <= ' ' }
            // Clearing the state means the next non-failure string is read as a comment ID, not as
            // a URL.
            uploadState = DEFAULT_INT
            return
        }

        try {
            dismissLoadingDialog()
            if (e == "comment.fail.send" || e == "-1") {
                setSendProgressVisible(false)
                Toast.makeText(
                    applicationContext,
                    "Your comment could not be posted",
                    DEFAULT_INT
                ).show()
            } else if (e == "comment.fail.list") {
                // A failed page load while the list already holds the total from the
                // _EXTRA_COMMENT_COUNT extra turns off the load-more row.
                if (comments.size == intent.extras!!.getInt("_EXTRA_COMMENT_COUNT")) {
                    adapter!!.setHasMore(false)
                    adapter!!.notifyDataSetChanged()
                }

                // A toast shows only when there is no active network; other list failures end
                // silently.
                val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = cm.activeNetworkInfo
                val isConnected = (activeNetwork != null
                        && activeNetwork.isConnected)

                if (!isConnected) Toast.makeText(
                    applicationContext,
                    "No internet connection",
                    DEFAULT_INT
                ).show()
            } else {
                setSendProgressVisible(false)

                //add comment here:
                if ((binding as DiscussCommentBinding).commentEdit != null) {
                    hideKeyboard()
                    // The author name is the stored email up to the '@', so an '@' at index 4
                    // gives the first four characters. With no '@', indexOf gives -1, substring
                    // throws, and the name stays "me".
                    var displayName = "me"
                    try {
                        val sharedPreferences = applicationContext
                            .getSharedPreferences("oliveboardpref", 0)
                        sharedPreferences.edit()
                        val index: Int = sharedPreferences
                            .getString("email", "")!!
                            .indexOf('@')
                        val sharedPreferences1 = applicationContext
                            .getSharedPreferences("oliveboardpref", 0)
                        sharedPreferences1.edit()
                        displayName = sharedPreferences1
                            .getString("email", "")!!.substring(
                            DEFAULT_INT,
                            index
                        )
                    } catch (ignored: Exception) {
                    }

                    // Builds a local copy of the posted comment, so it shows at once without
                    // reloading the list.
                    val wroteComment = CommonComment()
                    wroteComment.commentID = e
                    wroteComment.commentBy = displayName
                    // The text is read before clearAttachedImage and setText("") run below, so it
                    // is still the sent text; for an image post it is empty and commentImage
                    // carries the URL.
                    wroteComment.commentText = Html.toHtml(
                        SpannableString(
                            (binding as DiscussCommentBinding).commentEdit.text
                                .toString()
                                .trim { it <= ' ' }
                        )
                    )


                    wroteComment.commentDate = "just now"
                    wroteComment.commentDateTimeAGo = System.currentTimeMillis()
                    wroteComment.commentedUserID = "-12345"
                    wroteComment.commentImage = attachedImageUrl

                    // Either way the new comment ends up at the end, which is the newest position
                    // under the oldest-first order.
                    if (comments.size > 0) {
                        comments.add(wroteComment)
                    } else {
                        comments.add(DEFAULT_INT, wroteComment)
                    }
                    clearAttachedImage()
                    (binding as DiscussCommentBinding).commentEdit.setText("")
                    adapter!!.notifyDataSetChanged()
                    (binding as DiscussCommentBinding).recyclerView.scrollToPosition(comments.size)

                    // The raised total is written back into the intent, so later comparisons
                    // against _EXTRA_COMMENT_COUNT in showError and submitList use it; the same
                    // total is posted on the bus with the comment and post ID.
                    val newTotal = intent.extras!!.getInt("_EXTRA_COMMENT_COUNT") + 1
                    intent.putExtra("_EXTRA_COMMENT_COUNT", newTotal)
                    SharedClientHolder.getClient().post(
                        CommentDataPass(
                            wroteComment,
                            newTotal,
                            intent.extras!!.getString("_EXTRA_POST_ID")
                        )
                    )

                    (binding as DiscussCommentBinding).noCommentsLayout.visibility = View.GONE
                }
            }
            // Shows the empty-state layout whenever no comments are held, whichever branch ran.
            if (comments.size == DEFAULT_INT) {
                (binding as DiscussCommentBinding).noCommentsLayout.visibility = DEFAULT_INT
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        // Runs after the try block, so sending is enabled again even if handling the result threw.
        if ((binding as DiscussCommentBinding).sendLayout != null) (binding as DiscussCommentBinding).sendLayout.isEnabled = true
    }

    /**
     * Loads the cropped image from LargeDataHandler's Uri, shows a preview for png, jpg or jpeg,
     * and uploads the file. It sets uploadState so the next result in showError is read as the
     * image URL. Without a Uri it only shows a toast.
     */
    fun uploadImage() {
        if (LargeDataHandler.getInstance().mDiscUri != null) {
            try {
                // Decoding failure only logs, leaving the bitmap null, so no preview is shown.
                LargeDataHandler.getInstance().mDiscussPostBitmap =
                    MediaStore.Images.Media.getBitmap(
                        contentResolver,
                        LargeDataHandler.getInstance().mDiscUri
                    )
            } catch (e: IOException) {
                e.printStackTrace()
            }

            // The extension comes from the Uri's last path segment, not from the file contents.
            val extension =
                org.apache.commons.io.FilenameUtils.getExtension(LargeDataHandler.getInstance().mDiscUri!!.lastPathSegment!!)


            if (extension.equals("png", ignoreCase = true) || extension.equals(
                    "jpg",
                    ignoreCase = true
                ) || extension.equals("jpeg", ignoreCase = true)
            ) {
                if (LargeDataHandler.getInstance().mDiscussPostBitmap != null) {
                    hasImageAttached = true
                    (binding as DiscussCommentBinding).attachedImage.visibility =
                        View.VISIBLE
                    (binding as DiscussCommentBinding).attachedImage
                        .setImageBitmap(
                            LargeDataHandler.getInstance().mDiscussPostBitmap
                        )
                    (binding as DiscussCommentBinding).removeAttachment.visibility = DEFAULT_INT
                    (binding as DiscussCommentBinding).attachButton.visibility = View.GONE
                    (binding as DiscussCommentBinding).commentEdit.visibility = View.INVISIBLE
                }
            } else {
                Toast.makeText(this, "Invalid image format", 1).show()
            }

            // The !! throws when no path can be found; onActivityResult's try then logs the error
            // before any upload starts.
            var file = File(
                    getRealPathFromUri(
                        LargeDataHandler.getInstance().mDiscUri!!
                    )!!
                )

            // Integer division by 1024 runs first, then division by 1024.0. For example, 6,000,000
            // bytes gives 5859 KB and then 5.72 MB, which takes the recompress branch below.
            val sizeInMB = file.length() / 1024 / 1024.toDouble()

            // The dialog can't be cancelled and stays up until showError takes the upload URL.
            if (uploadDialog == null) {
                val sharedPreferences = getSharedPreferences("oliveboardpref", 0)
                sharedPreferences.edit()
                uploadDialog =
                    if (!sharedPreferences.getBoolean("nightmode", false)) ProgressDialog(
                        this,
                        R.style.MyDialogStyle
                    ) else ProgressDialog(this, R.style.MyDialogStyleNightMode)
            } else {
                uploadDialog!!.dismiss()
            }

            uploadDialog?.setMessage("Uploading Image...")
            uploadDialog?.setCancelable(!true)
            uploadDialog?.setCanceledOnTouchOutside(!true)
            uploadDialog?.show()

            // files of 5 MB or more are recompressed in place before the upload
            if (sizeInMB >= 5.0) {
                file = File(
                    getRealPathFromUri(
                        LargeDataHandler.getInstance().mDiscUri!!
                    )!!
                )
                val fileSizeInMB = file.length() / 1024 / 1024
                try {
                    // Decodes the file and writes it back over itself as JPEG before the upload; a
                    // failure is logged and the file is sent as it is.
                    val bitmap = BitmapFactory.decodeFile(file.path)
                    val ostream = FileOutputStream(file)
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 2, ostream)
                } catch (throwable: Throwable) {
                    throwable.toString()
                    (throwable as java.lang.Throwable).printStackTrace()
                }

                val requestBody = okhttp3.RequestBody.create(
                    "image/*".toMediaTypeOrNull(), file
                )
                val fileToUpload = okhttp3.MultipartBody.Part.createFormData(
                    "fileToUpload",
                    file.name, requestBody
                )
                (viewModel as DiscussViewModel).uploadPostImage(
                    LargeDataHandler.getInstance().discussPostImageUrl, fileToUpload
                )

                // Set after the request is queued, so the next non-failure result is read as the
                // image URL.
                uploadState = uploadStateUploading
            } else {
                val requestBody = okhttp3.RequestBody.create(
                    "image/*".toMediaTypeOrNull(), file
                )
                val fileToUpload = okhttp3.MultipartBody.Part.createFormData(
                    "fileToUpload",
                    file.name, requestBody
                )
                (viewModel as DiscussViewModel).uploadPostImage(
                    LargeDataHandler.getInstance().discussPostImageUrl, fileToUpload
                )

                uploadState = uploadStateUploading
            }
        } else Toast.makeText(this, "Image has been corrupted. Please upload again.", 0).show()
    }

    /**
     * Reloads from the newest page (lastpostid "0"); the refreshing flag makes submitList replace
     * the list, not add to it.
     */
    override fun onRefresh() {
        if (viewModel != null) {
            refreshing = true

            val commentUrl = HashMap<String, String?>()
            commentUrl["taskid"] = "getmorecomments"
            commentUrl["postid"] =
                intent.extras!!.getString("_EXTRA_POST_ID")
            commentUrl["lastpostid"] = DEFAULT_INT.toString()

            (viewModel as DiscussViewModel).loadComments(discussUrl, commentUrl)
        }
    }

    /**
     * Merges a page of comments into the list, updates the load-more row, and scrolls as
     * pendingAction asks. Failures in here are swallowed, but the flags and the send button are
     * still reset afterwards.
     */
    override fun submitList(list: List<Any>) {
        // load comment list here:
        try {
            dismissLoadingDialog()
            comments.size
            if (list != null) {
                // On refresh the old list is cleared, so the result holds only this page.
                if (refreshing) comments.clear()
                val size = list.size
                // Each comment is put at index 0, which reverses the page and places it before all
                // held comments. A page of c1, c2, c3 in front of list x becomes c3, c2, c1, x.
                for (i in list.indices) {
                    if (list[i] is CommonComment) {
                        comments.add(DEFAULT_INT, list[i] as CommonComment)
                    }
                }

                // A full page of 10 suggests more may follow. Reaching the "_EXTRA_COMMENT_COUNT" extra
                // or a shorter page ends paging.
                if (intent.extras!!.getInt("_EXTRA_COMMENT_COUNT") == comments.size) {
                    adapter!!.setHasMore(false)
                } else if (size == 10) {
                    adapter!!.setHasMore(true)
                } else {
                    adapter!!.setHasMore(!true)
                }
                adapter!!.notifyDataSetChanged()

                if (pendingAction == actionLoadMore) {
                    // After loading older comments, the view jumps toward where the reader was.
                    // With 10 new items at the front, the first comment seen before is now at
                    // index 10, shown 40 pixels from the top; a shorter page scrolls to its last
                    // new item. With 10 or fewer in total, no scroll is made.
                    if (comments.size > 10)
                    {
                        if (size == 10) {
                            layoutManager!!.scrollToPositionWithOffset(size, 40)
                        } else {
                            layoutManager!!.scrollToPositionWithOffset(size - 1, 40)
                        }
                    }
                } else if (pendingAction == actionInitialLoad) {
                    (binding as DiscussCommentBinding).recyclerView.scrollToPosition(
                        comments.size
                    )
                }

                pendingAction = DEFAULT_INT
            }
        } catch (ex: Exception) {
        }

        // Cleared after the try block, so a failed merge does not leave the next page in replace
        // mode.
        refreshing = !true
        if ((binding as DiscussCommentBinding).sendLayout != null) (binding as DiscussCommentBinding).sendLayout.isEnabled = true

        if (comments != null && comments.size == 0) {
            if ((binding as DiscussCommentBinding).noCommentsLayout != null) (binding as DiscussCommentBinding).noCommentsLayout.visibility = DEFAULT_INT
        }
    }

    /**
     * Runs when a LoadMoreComment event arrives on the bus this activity registered with in
     * setupUi.
     */
    @com.squareup.otto.Subscribe
    fun loadData(comment: LoadMoreComment) {
        if (viewModel != null) {
            pendingAction = actionLoadMore
            // The loading flag lets the adapter show its progress row until the page arrives.
            adapter!!.loading = true
            adapter!!.notifyDataSetChanged()

            val commentUrl = HashMap<String, String?>()
            commentUrl["taskid"] = "getmorecomments"
            commentUrl["postid"] =
                intent.extras!!.getString("_EXTRA_POST_ID")

            // Pages backwards from the oldest held comment, which is at index 0; this needs at
            // least one loaded comment, or the index throws.
            commentUrl["lastpostid"] = comments[0].commentID
            (viewModel as DiscussViewModel).loadComments(discussUrl, commentUrl)
        }
    }

    /**
     * Request 101 enables the comment box after a successful login. Request 203 is the cropper's
     * result: any old attachment state is cleared first, and on RESULT_OK the cropped Uri is
     * stored and uploaded.
     */
    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        when (requestCode) {
            101 -> {
                if (resultCode == RESULT_OK) {
                    (binding as DiscussCommentBinding).commentEdit.hint = "Write a comment..."
                    (binding as DiscussCommentBinding).commentEdit.isEnabled = true
                }
            }

            203 -> {
                (binding as DiscussCommentBinding).commentEdit.setText("")
                var result: CropImage.ActivityResult? = null
                attachedImageUrl = null
                LargeDataHandler.getInstance().mDiscUri = null
                LargeDataHandler.getInstance().mDiscussPostBitmap = null

                // The crop result is read only when data came back; with no data, result stays
                // null and the !! below throws.
                if (intent != null) result = intent.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT")
                if (resultCode == RESULT_OK) {
                    try {
                        // The upload runs inside the try, so a failing path lookup or decode is
                        // only logged.
                        LargeDataHandler.getInstance().mDiscUri = result!!.uri
                        uploadImage()
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                } else if (resultCode == 204) {
                    Toast.makeText(this, "Cropping failed: " + result!!.error, 1).show()
                }
            }
        }
    }

    /**
     * Hides the soft keyboard through the root view's window token before the normal back
     * handling.
     */
    override fun onBackPressed() {
        val focusedView: View = (binding as DiscussCommentBinding).root
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(focusedView.windowToken, 0)

        super.onBackPressed()
    }


    /** Hides the soft keyboard of the comment box. */
    fun hideKeyboard() = app.ui.hideKeyboard((binding as DiscussCommentBinding).commentEdit)

    /**
     * Opens the full-screen viewer with the tapped image's URL in the "image" extra.
     */
    override fun onImageClicked(url: String) {
        startActivity(Intent(this, FullScreenImageActivity::class.java).putExtra("image", url))
    }

    /**
     * Passes the current loginPending flag and stores the value LoginUtils returns; onResume sets
     * it back to false.
     */
    override fun onUserClicked(name: String, authorId: String) {
        loginPending = LoginUtils.openAuthorPosts(this, name, authorId, loginPending, this.authorId)
    }

    override fun getScreenName(): String? = null

    override fun getScreenTitle(): String? = null

    /**
     * Unregisters from the event bus so no further LoadMoreComment events reach this activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            SharedClientHolder.getClient().unregister(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Handles only request 701. If the permission is granted, the cropper opens. If it is denied,
     * the ask-again dialog shows. If the system also reports that no rationale should be shown,
     * that dialog is replaced by the one that opens settings, since showPermissionDialog closes
     * the earlier dialog.
     */
    @SuppressLint("MissingSuperCall")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == 701) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (androidx.core.content.ContextCompat.checkSelfPermission(
                        this@DiscussCommentActivity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    startCropActivity()
                }
            } else {
                showPermissionDialog(true)
                if (!androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(
                        this@DiscussCommentActivity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    showPermissionDialog(!true)
                }
            }
        }
    }

    /**
     * Each return to the screen clears loginPending, so a later user tap starts fresh.
     */
    override fun onResume() {
        super.onResume()

        loginPending = !true
    }

    /**
     * Holds the flag passed to and returned from LoginUtils.openAuthorPosts between user taps.
     */
    var loginPending: Boolean = !true
}
